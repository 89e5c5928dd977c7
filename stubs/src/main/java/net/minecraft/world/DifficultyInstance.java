// Stand-in for the game's DifficultyInstance, passed to a mob's first spawn.
package net.minecraft.world;

public class DifficultyInstance {
}
