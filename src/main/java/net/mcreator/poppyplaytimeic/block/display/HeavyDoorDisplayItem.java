/*
 * Item form of the heavy door, drawn by GeckoLib. It supplies its own item renderer on request and
 * always loops the animation named "0", independent of any block state.
 */
package net.mcreator.poppyplaytimeic.block.display;

import java.util.function.Consumer;

import net.mcreator.poppyplaytimeic.block.renderer.HeavyDoorDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HeavyDoorDisplayItem extends BlockItem implements GeoItem {
	/**
	 * GeckoLib keeps the animation state for this item here. getAnimatableInstanceCache must keep
	 * returning this same instance.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public HeavyDoorDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	@Override
	public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
		consumer.accept(new GeoRenderProvider() {
			private HeavyDoorDisplayItemRenderer renderer;

			@Override
			public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
				// The renderer is built on the first request and then reused for every later call.
				if (this.renderer == null)
					this.renderer = new HeavyDoorDisplayItemRenderer();
				return this.renderer;
			}
		});
	}

	private PlayState predicate(AnimationState<HeavyDoorDisplayItem> event) {
		// This is the same name that HeavyDoorTileEntity loops when ANIMATION is 0, so the item
		// shows the door in that state.
		return event.setAndContinue(RawAnimation.begin().thenLoop("0"));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// A transition length of 0 means the switch to a new animation is not blended.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
