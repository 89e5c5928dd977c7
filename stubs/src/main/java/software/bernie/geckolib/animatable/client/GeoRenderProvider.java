// Stand-in for GeckoLib's GeoRenderProvider: gives the client a GeoItem's renderer.
package software.bernie.geckolib.animatable.client;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.Item;
import software.bernie.geckolib.animatable.GeoItem;

public interface GeoRenderProvider {
	@Nullable
	default BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
		return null;
	}

	/** The provider the item hands over, or null for an item that is no GeoItem or hands none. */
	@Nullable
	static GeoRenderProvider of(Item item) {
		AtomicReference<GeoRenderProvider> provider = new AtomicReference<>();
		if (item instanceof GeoItem geoItem)
			geoItem.createGeoRenderer(provider::set);
		return provider.get();
	}
}
