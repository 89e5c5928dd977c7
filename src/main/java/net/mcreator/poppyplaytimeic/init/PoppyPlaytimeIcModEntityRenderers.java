/*
 * A client-only mod-bus subscriber binds renderers to the two registered entity types and to the
 * heavy door block entity type when the renderer registration event fires.
 */
package net.mcreator.poppyplaytimeic.init;

import net.mcreator.poppyplaytimeic.block.renderer.HeavyDoorTileRenderer;
import net.mcreator.poppyplaytimeic.client.renderer.HelpEntityRenderer;
import net.mcreator.poppyplaytimeic.client.renderer.HuggyWuggyRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PoppyPlaytimeIcModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(PoppyPlaytimeIcModEntities.HUGGY_WUGGY.get(), HuggyWuggyRenderer::new);
		event.registerEntityRenderer(PoppyPlaytimeIcModEntities.HELP_ENTITY.get(), HelpEntityRenderer::new);
		// Unlike the entity renderers, this block entity renderer factory ignores the supplied
		// context and builds a HeavyDoorTileRenderer with no arguments.
		event.registerBlockEntityRenderer(PoppyPlaytimeIcModBlockEntities.HEAVY_DOOR.get(), context -> new HeavyDoorTileRenderer());
	}
}
