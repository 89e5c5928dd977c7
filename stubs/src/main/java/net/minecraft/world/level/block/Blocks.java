// Stand-in for the game's Blocks: the few vanilla blocks this stand-in world and its tags know.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", BlockBehaviour.Properties.of().air());
	public static final Block STONE = register("stone", BlockBehaviour.Properties.of());
	public static final Block OAK_PLANKS = register("oak_planks", BlockBehaviour.Properties.of());
	public static final Block GLASS = register("glass", BlockBehaviour.Properties.of().noOcclusion());
	/**
	 * Plain Blocks here have no states, unlike the game's pane and door, whose states record
	 * connections or being open.
	 */
	public static final Block GLASS_PANE = register("glass_pane", BlockBehaviour.Properties.of().noOcclusion());
	public static final Block OAK_DOOR = register("oak_door", BlockBehaviour.Properties.of().noOcclusion());

	private static Block register(String name, BlockBehaviour.Properties properties) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), new Block(properties));
	}
}
