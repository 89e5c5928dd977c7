/*
 * Runs poppyplaytimeicconfig subcommands in a TestWorld and checks both the world state and the
 * messages the player saw. Each message is recorded with a [Chat], [Action bar] or [Error] prefix.
 * The tests cover the spawn flag and its survival across a restart, corpse removal, god mode, the
 * operator requirement, the test number, and argument parse errors.
 */
package net.mcreator.poppyplaytimeic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimeic.network.PoppyPlaytimeIcModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;

public class ConfigCommandTest {
	/**
	 * Command prefix; each test appends the boolean value.
	 */
	private static final String CAN_SPAWN = "poppyplaytimeicconfig entities HuggyWuggy huggy_wuggy_can_spawn ";

	@Test
	public void canSpawnBroadcastsChangesAndPersistsWithTheWorld() {
		TestWorld world = new TestWorld();
		world.run(CAN_SPAWN + "true");
		// The second identical call must report that the flag is already set instead of
		// broadcasting again.
		world.run(CAN_SPAWN + "true");
		assertEquals(List.of("[Chat] <PPT-ICMod> Huggy Wuggy now can spawn!", "[Chat] Huggy Wuggy already can spawn."), world.seen);
		assertTrue(PoppyPlaytimeIcModVariables.MapVariables.get(world.level).HuggyWuggyIsLoose);
		world.server.saveAll();
		// A new server started from the saved world only sees the flag if the data was marked
		// dirty and written to disk.
		MinecraftServer reloaded = MinecraftServer.start(world.server.getWorldSave());
		assertTrue(PoppyPlaytimeIcModVariables.MapVariables.get(reloaded.overworld()).HuggyWuggyIsLoose);
		world.seen.clear();
		world.run(CAN_SPAWN + "false");
		world.run(CAN_SPAWN + "false");
		assertEquals(List.of("[Chat] <PPT-ICMod> Huggy Wuggy won't will spawn now!", "[Chat] Huggy Wuggy can no longer spawn."), world.seen);
		assertFalse(PoppyPlaytimeIcModVariables.MapVariables.get(world.level).HuggyWuggyIsLoose);
	}

	@Test
	public void theCorpseCommandRemovesDeadHuggyWuggiesOnly() {
		TestWorld world = new TestWorld();
		world.playerAway();
		HuggyWuggyEntity dead = world.summonHuggy(500.5, 64, 510.5);
		HuggyWuggyEntity living = world.summonHuggy(500.5, 64, 490.5);
		// Thirty ticks carry the dead body past deathTime 20, where vanilla would remove it. The
		// body must still exist for the command to have something to remove.
		dead.kill();
		world.tick(30);
		world.run("poppyplaytimeicconfig entities Corpse despawn_huggy_wuggy_corpse");
		// Only the living one remains, showing the command leaves living entities alone.
		assertEquals(List.of(living), world.huggies());
	}

	@Test
	public void godModeStopsDamageUntilTurnedOff() {
		TestWorld world = new TestWorld();
		HuggyWuggyEntity huggy = world.summonHuggy(1.5, 64, 0.5);
		// A mob attack from the Huggy Wuggy. With god mode on, hurt returns false and health stays
		// at 20; once it is off, 15 damage leaves 20 - 15 = 5.
		DamageSource swipe = new DamageSource(world.level.holderOrThrow(DamageTypes.MOB_ATTACK), huggy);
		world.run("poppyplaytimeicconfig dev Player player_god_mode true");
		assertFalse(world.player.hurt(swipe, 15));
		assertEquals(20, world.player.getHealth());
		world.run("poppyplaytimeicconfig dev Player player_god_mode false");
		assertTrue(world.player.hurt(swipe, 15));
		assertEquals(5, world.player.getHealth());
	}

	@Test
	public void aPlayerWhoIsNotAnOperatorIsRefused() {
		TestWorld world = new TestWorld();
		// Permission level 0 hides the operator-only command, so parsing fails as an unknown
		// command and the ability flag stays off.
		world.server.getCommands().performPrefixedCommand(world.player.createCommandSourceStack().withPermission(0), "poppyplaytimeicconfig dev Player player_god_mode true");
		assertEquals(List.of("[Error] Unknown command", "[Error] <--[HERE]"), world.seen);
		assertFalse(world.player.getAbilities().invulnerable);
	}

	@Test
	public void theTestNumberIsStoredAndShownInChatOrActionBar() {
		TestWorld world = new TestWorld();
		world.run("poppyplaytimeicconfig dev Values Number set_test_number1 2.5");
		// true shows the value in chat, and false shows it in the action bar, giving the three
		// recorded lines.
		world.run("poppyplaytimeicconfig dev Values Number get_test_number1 true");
		world.run("poppyplaytimeicconfig dev Values Number get_test_number1 false");
		assertEquals(List.of("[Chat] test_number1 set to 2.5", "[Chat] test_number1 = 2.5", "[Action bar] test_number1 = 2.5"), world.seen);
		assertEquals(2.5, PoppyPlaytimeIcModVariables.MapVariables.get(world.level).test_number1);
	}

	@Test
	public void aMalformedArgumentIsRefusedWithTheParseError() {
		TestWorld world = new TestWorld();
		world.run(CAN_SPAWN + "maybe");
		world.run("poppyplaytimeicconfig dev Values Number set_test_number1 lots");
		// Each malformed argument gives Brigadier's parse error plus a context line ending at the
		// bad argument. Since neither command runs, the flag keeps its default of false.
		assertEquals(List.of("[Error] Invalid boolean, expected 'true' or 'false' but found 'maybe'", "[Error] ...can_spawn <--[HERE]", "[Error] Expected double",
				"[Error] ...t_number1 <--[HERE]"), world.seen);
		assertFalse(PoppyPlaytimeIcModVariables.MapVariables.get(world.level).HuggyWuggyIsLoose);
	}
}
