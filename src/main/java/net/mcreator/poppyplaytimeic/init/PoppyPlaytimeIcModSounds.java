/*
 * Registers seven sound events under the poppy_playtime_ic namespace, each created as a
 * variable-range event whose location repeats the namespace and its registry name.
 */
package net.mcreator.poppyplaytimeic.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PoppyPlaytimeIcModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "poppy_playtime_ic");
	/**
	 * A variable-range event lets the hearing distance grow with the volume the sound is played
	 * at, instead of using a fixed range.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> CHASE = REGISTRY.register("chase",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", "chase")));
	/**
	 * JUMPSCARE and JUMPSCARE2 are separate events with separate locations, and each needs its own
	 * sound definition.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> JUMPSCARE = REGISTRY.register("jumpscare",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", "jumpscare")));
	public static final DeferredHolder<SoundEvent, SoundEvent> VENT_STEP = REGISTRY.register("vent_step",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", "vent_step")));
	public static final DeferredHolder<SoundEvent, SoundEvent> JUMPSCARE2 = REGISTRY.register("jumpscare2",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", "jumpscare2")));
	public static final DeferredHolder<SoundEvent, SoundEvent> STEP = REGISTRY.register("step",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", "step")));
	public static final DeferredHolder<SoundEvent, SoundEvent> ATTACK = REGISTRY.register("attack",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", "attack")));
	/**
	 * The registry name and the path passed to fromNamespaceAndPath are written separately for
	 * each sound, so renaming one without the other leaves the event pointing at a location
	 * different from its id.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> NO_SOUND = REGISTRY.register("no_sound",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", "no_sound")));
}
