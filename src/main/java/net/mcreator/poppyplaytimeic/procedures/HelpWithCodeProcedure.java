/*
 * Holds a single procedure whose execute takes no arguments and does nothing.
 */
package net.mcreator.poppyplaytimeic.procedures;

public class HelpWithCodeProcedure {
	public static void execute() {

	}
}
