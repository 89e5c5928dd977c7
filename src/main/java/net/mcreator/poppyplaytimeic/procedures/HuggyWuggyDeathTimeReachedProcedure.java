/*
 * Holds a no-argument procedure whose body is empty, so calling it has no effect.
 */
package net.mcreator.poppyplaytimeic.procedures;

public class HuggyWuggyDeathTimeReachedProcedure {
	public static void execute() {
	}
}
