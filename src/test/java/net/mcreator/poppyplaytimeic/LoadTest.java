/*
 * Checks that starting the server registers every block, item, entity type, block entity type and
 * sound the mod declares. It also checks that attributes, spawn placement, renderers and a config
 * command are in place. Registry ids are checked by path under the poppy_playtime_ic namespace,
 * and renderers by the class each renderer factory returns. A second test checks that work queued
 * with queueServerWork runs after the requested number of ticks.
 */
package net.mcreator.poppyplaytimeic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.poppyplaytimeic.block.renderer.HeavyDoorDisplayItemRenderer;
import net.mcreator.poppyplaytimeic.block.renderer.HeavyDoorTileRenderer;
import net.mcreator.poppyplaytimeic.client.renderer.HelpEntityRenderer;
import net.mcreator.poppyplaytimeic.client.renderer.HuggyWuggyRenderer;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModBlockEntities;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModEntities;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModItems;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;

public class LoadTest {
	/**
	 * If a path is missing, the failure message is that path.
	 */
	private static void assertIds(Registry<?> registry, String... paths) {
		for (String path : paths)
			assertTrue(registry.containsKey(ResourceLocation.fromNamespaceAndPath("poppy_playtime_ic", path)), path);
	}

	@Test
	public void theLoaderRegistersEverythingTheModDeclares() {
		// The server is started before any registry is read; the world itself is used only for the
		// command check at the end.
		TestWorld world = new TestWorld();
		assertIds(BuiltInRegistries.BLOCK, "heavy_door");
		assertIds(BuiltInRegistries.ITEM, "iron_key", "battery", "heavy_door", "huggy_wuggy_spawn_egg");
		assertIds(BuiltInRegistries.ENTITY_TYPE, "huggy_wuggy", "help_entity");
		assertIds(BuiltInRegistries.BLOCK_ENTITY_TYPE, "heavy_door");
		assertIds(BuiltInRegistries.SOUND_EVENT, "chase", "jumpscare", "vent_step", "jumpscare2", "step", "attack", "no_sound");
		// Both mob types need a default attribute supplier and ground spawn placement.
		for (var type : List.of(PoppyPlaytimeIcModEntities.HUGGY_WUGGY.get(), PoppyPlaytimeIcModEntities.HELP_ENTITY.get())) {
			assertTrue(DefaultAttributes.hasSupplier(type), type.toString());
			assertEquals(SpawnPlacementTypes.ON_GROUND, SpawnPlacements.getPlacementType(type));
		}
		assertInstanceOf(HuggyWuggyRenderer.class, EntityRenderers.create(PoppyPlaytimeIcModEntities.HUGGY_WUGGY.get()));
		assertInstanceOf(HelpEntityRenderer.class, EntityRenderers.create(PoppyPlaytimeIcModEntities.HELP_ENTITY.get()));
		assertInstanceOf(HeavyDoorTileRenderer.class, BlockEntityRenderers.create(PoppyPlaytimeIcModBlockEntities.HEAVY_DOOR.get()));
		assertInstanceOf(HeavyDoorDisplayItemRenderer.class, GeoRenderProvider.of(PoppyPlaytimeIcModItems.HEAVY_DOOR.get()).getGeoItemRenderer());
		// The config command has to be a literal child of the dispatcher root.
		assertNotNull(world.server.getCommands().getDispatcher().getRoot().getChild("poppyplaytimeicconfig"));
	}

	@Test
	public void queuedServerWorkRunsOnceThatManyTicksLater() {
		TestWorld world = new TestWorld();
		List<Integer> ran = new ArrayList<>();
		// A one-element array lets the lambda read the tick number that the loop keeps updating.
		int[] tick = {0};
		PoppyPlaytimeIcMod.queueServerWork(3, () -> ran.add(tick[0]));
		for (tick[0] = 1; tick[0] <= 6; tick[0]++)
			world.tick(1);
		// Work queued for 3 ticks runs exactly once, during the third tick, and not again in ticks
		// 4 to 6.
		assertEquals(List.of(3), ran);
	}
}
