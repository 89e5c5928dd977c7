/*
 * Mod entry point. The constructor registers this instance on the game event bus and attaches each
 * deferred registry to the mod event bus. A static delay queue lets any code schedule a Runnable
 * for a later server tick. queueServerWork adds entries, and the tick handler counts them down at
 * the end of every server tick, running each one that reaches zero.
 */
package net.mcreator.poppyplaytimeic;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModBlockEntities;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModBlocks;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModEntities;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModItems;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModSounds;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

@Mod("poppy_playtime_ic")
public class PoppyPlaytimeIcMod {
	/**
	 * The same id serves as the registry namespace, written as a literal in the init classes.
	 */
	public static final String MODID = "poppy_playtime_ic";

	public PoppyPlaytimeIcMod(IEventBus modEventBus) {
		// Without this call the @SubscribeEvent tick method below never receives server tick
		// events.
		NeoForge.EVENT_BUS.register(this);
		PoppyPlaytimeIcModSounds.REGISTRY.register(modEventBus);
		PoppyPlaytimeIcModBlocks.REGISTRY.register(modEventBus);
		PoppyPlaytimeIcModBlockEntities.REGISTRY.register(modEventBus);
		PoppyPlaytimeIcModItems.REGISTRY.register(modEventBus);
		PoppyPlaytimeIcModEntities.REGISTRY.register(modEventBus);
	}

	/**
	 * Each entry pairs an action with its remaining ticks. The concurrent queue accepts additions
	 * made while the tick handler is iterating over it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action once, the given number of server ticks from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The delay must be at least 1, because it is decremented before it is compared with zero.
		// For example, a delay of 3 becomes 2, 1, 0 and runs on the third tick after the call. A
		// delay of 0 or less goes negative and never matches.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		// Actions run only after the countdown pass has finished, and are removed afterwards. Work
		// that an action queues here is therefore first counted on the next tick.
		actions.forEach(e -> e.getKey().run());
		workQueue.removeAll(actions);
	}
}
