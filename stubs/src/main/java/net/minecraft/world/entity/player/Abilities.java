// Stand-in for the game's Abilities: an invulnerable player takes no damage.
package net.minecraft.world.entity.player;

public class Abilities {
	public boolean invulnerable;
}
