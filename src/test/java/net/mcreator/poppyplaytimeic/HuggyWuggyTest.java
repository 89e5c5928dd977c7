/*
 * Drives the Huggy Wuggy mob through a live server tick loop and checks its synced entity data,
 * position, hitbox, the blocks around it, the player's health and the lines the player sees. Each
 * test builds a fresh TestWorld, summons or spawns the mob, ticks the server and reads values back
 * through getEntityData. Sounds and damage are checked as text lines collected in world.seen, and
 * rendering is checked through the GeckoLib bone values left in the renderer's animation
 * processor.
 */
package net.mcreator.poppyplaytimeic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.poppyplaytimeic.client.renderer.HuggyWuggyRenderer;
import net.mcreator.poppyplaytimeic.entity.HelpEntityEntity;
import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModEntities;
import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModItems;
import net.mcreator.poppyplaytimeic.network.PoppyPlaytimeIcModVariables;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.animation.AnimationProcessor;

public class HuggyWuggyTest {
	@Test
	public void theSpawnEggSpawnsHuggyWuggyWithAHelperItFollows() {
		TestWorld world = new TestWorld();
		world.playerAway();
		ItemStack egg = new ItemStack(PoppyPlaytimeIcModItems.HUGGY_WUGGY_SPAWN_EGG.get());
		// Clicking the top face of (5,63,5) puts the mob on that block, centred at (5.5, 64, 5.5);
		// the positions are compared as strings.
		egg.getItem().useOn(new UseOnContext(world.level, world.player, InteractionHand.MAIN_HAND, egg, new BlockHitResult(new Vec3(5, 64, 5), Direction.UP, new BlockPos(5, 63, 5), false)));
		HuggyWuggyEntity huggy = world.huggies().get(0);
		assertEquals(new Vec3(5.5, 64, 5.5).toString(), huggy.position().toString());
		// The helper's UUID is kept as a string in synced data, so it is parsed before the level
		// lookup.
		var helper = world.level.getEntity(UUID.fromString(huggy.getEntityData().get(HuggyWuggyEntity.DATA_HuggyWuggyMovementEntityUUID)));
		assertTrue(helper instanceof HelpEntityEntity);
		// Moving the helper 3 blocks along x must bring Huggy Wuggy to the same x and z within one
		// tick.
		helper.teleportTo(8.5, 64, 5.5);
		world.tick(1);
		assertEquals(8.5, huggy.getX(), 1e-9);
		assertEquals(5.5, huggy.getZ(), 1e-9);
	}

	@Test
	public void farFromTheOriginItsFirstPathTraceAimsAtThePlayerItSighted() {
		TestWorld world = new TestWorld();
		world.player.teleportTo(960.5, 64, 60.5);
		HuggyWuggyEntity huggy = world.summonHuggy(900.5, 64, 0.5);
		// Player and mob are 60 blocks apart on both x and z; the value set here must be copied
		// into the helper-entity counter by the next tick.
		huggy.getEntityData().set(HuggyWuggyEntity.DATA_pathtrace_to_player, 399);
		world.tick(1);
		assertEquals(399, huggy.getEntityData().get(HuggyWuggyEntity.DATA_pathtrace_to_player_witkhelpentity));
		assertEquals(960.5, huggy.getPersistentData().getDouble("PathTraceTargetX"), 1e-9);
		// X must match exactly, but Z may be off by up to 0.35 × 60 + 1 = 22 blocks, a tolerance
		// scaled to the 60-block offset.
		assertEquals(60.5, huggy.getPersistentData().getDouble("PathTraceTargetZ"), 0.35 * 60 + 1);
	}

	@Test
	public void itCrouchesUnderCeilingsAndItsHitboxFollows() {
		TestWorld world = new TestWorld();
		world.playerAway();
		HuggyWuggyEntity huggy = world.summonHuggy(0.5, 64, 0.5);
		world.tick(1);
		// With open sky the height data is 39, which is the 3.9-block hitbox in tenths.
		assertEquals(39, huggy.getEntityData().get(HuggyWuggyEntity.DATA_height));
		assertEquals(3.9f, huggy.getBbHeight(), 1e-6);
		// A stone layer 3 blocks above the feet (y 67 over y 64) lowers it by one block, to 29 and
		// 2.9.
		world.run("fill -2 67 -2 2 67 2 minecraft:stone");
		world.tick(1);
		assertEquals(29, huggy.getEntityData().get(HuggyWuggyEntity.DATA_height));
		assertTrue(huggy.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_3_blocks_up));
		assertFalse(huggy.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up));
		assertEquals(2.9f, huggy.getBbHeight(), 1e-6);
		// A second layer 2 blocks above the feet sets the lower flag too and drops the values to
		// 19 and 1.9.
		world.run("fill -2 66 -2 2 66 2 minecraft:stone");
		world.tick(1);
		assertEquals(19, huggy.getEntityData().get(HuggyWuggyEntity.DATA_height));
		assertTrue(huggy.getEntityData().get(HuggyWuggyEntity.DATA_have_a_solid_block_2_blocks_up));
		assertEquals(1.9f, huggy.getBbHeight(), 1e-6);
	}

	@Test
	public void aSwipeHurtsItsTarget15SevenTicksLaterWithTheSweepSound() {
		TestWorld world = new TestWorld();
		HuggyWuggyEntity huggy = world.summonHuggy(1.5, 64, 0.5);
		int ticks = 0;
		while (huggy.getEntityData().get(HuggyWuggyEntity.DATA_attack_animation_play) <= 0 && ticks++ < 100)
			world.tick(1);
		assertEquals(world.player, huggy.getTarget());
		// Five ticks in, the sweep sound has played but the player still has 20 health; the sixth
		// tick takes 15, leaving 5.
		world.tick(5);
		assertEquals(20, world.player.getHealth());
		assertTrue(world.seen.contains("[Sound] minecraft:entity.player.attack.sweep (neutral)"));
		world.tick(1);
		assertEquals(5, world.player.getHealth());
	}

	@Test
	public void aJumpscareCatchesHoldsAndKillsItsTarget() {
		TestWorld world = new TestWorld();
		HuggyWuggyEntity huggy = world.summonHuggy(1.5, 64, 0.5);
		huggy.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare, -200);
		Set<Integer> animations = new HashSet<>();
		// Runs at most 60 ticks and stops once the player dies; the jumpscare animation values
		// seen along the way must include 1 and 4.
		for (int i = 0; i < 60 && world.player.isAlive(); i++) {
			world.tick(1);
			animations.add(huggy.getEntityData().get(HuggyWuggyEntity.DATA_jumpscare_animation));
		}
		assertTrue(animations.contains(1) && animations.contains(4), animations.toString());
		assertTrue(world.seen.contains("[Sound] poppy_playtime_ic:jumpscare (hostile)"), world.seen.toString());
		assertTrue(world.seen.stream().anyMatch(line -> line.startsWith("[Damage] 200.0")), world.seen.toString());
		assertFalse(world.player.isAlive());
	}

	@Test
	public void itBreaksTaggedBlocksAheadAndSmashesGlassWhileRunning() {
		TestWorld world = new TestWorld();
		world.player.teleportTo(0.5, 64, 40.5);
		// Two door blocks stand straight ahead of the mob, between it and the player 40 blocks
		// south, with stone just behind the upper one.
		world.set(0, 64, 1, "minecraft:oak_door");
		world.set(0, 65, 1, "minecraft:oak_door");
		world.set(0, 65, 2, "minecraft:stone");
		HuggyWuggyEntity huggy = world.summonHuggy(0.5, 64, 0.5);
		world.tick(30);
		assertTrue(world.level.isEmptyBlock(new BlockPos(0, 64, 1)));
		assertTrue(world.level.isEmptyBlock(new BlockPos(0, 65, 1)));
		// After 30 ticks the doors are gone but the stone remains, so only some kinds of block are
		// broken.
		assertFalse(world.level.isEmptyBlock(new BlockPos(0, 65, 2)));
		BlockPos ahead = huggy.blockPosition().offset(0, 0, 1);
		world.level.setBlock(ahead, TestWorld.block("minecraft:glass").defaultBlockState(), 3);
		world.level.setBlock(ahead.above(), TestWorld.block("minecraft:glass_pane").defaultBlockState(), 3);
		// With this timer at -300, running must be on two ticks later, and the glass ahead and the
		// pane above it must be gone.
		huggy.getEntityData().set(HuggyWuggyEntity.DATA_timer_before_start_run, -300);
		world.tick(2);
		assertTrue(huggy.getEntityData().get(HuggyWuggyEntity.DATA_running));
		assertTrue(world.level.isEmptyBlock(ahead));
		assertTrue(world.level.isEmptyBlock(ahead.above()));
	}

	@Test
	public void aFallSetsAndClearsFalling() {
		TestWorld world = new TestWorld();
		world.playerAway();
		HuggyWuggyEntity huggy = world.summonHuggy(0.5, 100, 0.5);
		boolean fell = false;
		for (int i = 0; i < 80; i++) {
			world.tick(1);
			// The |= keeps whether falling was ever true during the 80 ticks; by the end the mob
			// has landed at y 64 with the flag cleared.
			fell |= huggy.getEntityData().get(HuggyWuggyEntity.DATA_falling);
		}
		assertTrue(fell);
		assertFalse(huggy.getEntityData().get(HuggyWuggyEntity.DATA_falling));
		assertEquals(64, huggy.getY(), 1e-9);
	}

	@Test
	public void itIsDarkAtTheHeadUnderARoof() {
		TestWorld world = new TestWorld();
		world.playerAway();
		HuggyWuggyEntity huggy = world.summonHuggy(0.5, 64, 0.5);
		world.tick(1);
		assertFalse(huggy.getEntityData().get(HuggyWuggyEntity.DATA_is_dark_at_head));
		// A roof 6 blocks above the feet is enough to turn the dark-at-head flag on.
		world.run("fill -2 70 -2 2 70 2 minecraft:stone");
		world.tick(1);
		assertTrue(huggy.getEntityData().get(HuggyWuggyEntity.DATA_is_dark_at_head));
	}

	@Test
	public void standingStillItRunsTheIdleCycle() {
		TestWorld world = new TestWorld();
		world.playerAway();
		HuggyWuggyEntity huggy = world.summonHuggy(0.5, 64, 0.5);
		world.tick(50);
		// The idle counter reaches 50 after 50 still ticks and is back to 0 after 100, and by then
		// a cooldown between 100 and 200 is set.
		assertEquals(50, huggy.getEntityData().get(HuggyWuggyEntity.DATA_IdleAnimationPlay));
		world.tick(50);
		assertEquals(0, huggy.getEntityData().get(HuggyWuggyEntity.DATA_IdleAnimationPlay));
		int cooldown = huggy.getEntityData().get(HuggyWuggyEntity.DATA_IdleCooldown);
		assertTrue(cooldown >= 100 && cooldown <= 200, "cooldown " + cooldown);
	}

	@Test
	public void aKilledHuggyWuggyStaysAsABody() {
		TestWorld world = new TestWorld();
		world.playerAway();
		HuggyWuggyEntity huggy = world.summonHuggy(0.5, 64, 0.5);
		world.run("kill @e[type=poppy_playtime_ic:huggy_wuggy]");
		// 40 ticks is past the 20 ticks after which a dead mob is normally removed, yet the body
		// is still present and found by huggies().
		world.tick(40);
		assertFalse(huggy.isAlive());
		assertFalse(huggy.isRemoved());
		assertEquals(1, world.huggies().size());
	}

	@Test
	public void itSpawnsOnlyWhileLooseUnderTheSkyRule() {
		TestWorld world = new TestWorld();
		var type = PoppyPlaytimeIcModEntities.HUGGY_WUGGY.get();
		BlockPos open = new BlockPos(0, 64, 0), covered = new BlockPos(0, 30, 0);
		RandomSource random = RandomSource.create();
		for (int i = 0; i < 100; i++) {
			// Before the loose flag is set, 100 tries at both spots never allow a natural spawn.
			assertFalse(SpawnPlacements.checkSpawnRules(type, world.level, MobSpawnType.NATURAL, open, random));
			assertFalse(SpawnPlacements.checkSpawnRules(type, world.level, MobSpawnType.NATURAL, covered, random));
		}
		PoppyPlaytimeIcModVariables.MapVariables.get(world.level).HuggyWuggyIsLoose = true;
		Set<Boolean> underSky = new HashSet<>(), underRock = new HashSet<>();
		for (int i = 0; i < 300; i++) {
			underSky.add(SpawnPlacements.checkSpawnRules(type, world.level, MobSpawnType.NATURAL, open, random));
			underRock.add(SpawnPlacements.checkSpawnRules(type, world.level, MobSpawnType.NATURAL, covered, random));
		}
		// Once the flag is set, 300 tries at each spot give both outcomes, so the rule has a
		// random part and the covered spot at y 30 can pass too.
		assertEquals(Set.of(true, false), underSky);
		assertEquals(Set.of(true, false), underRock);
	}

	@Test
	public void itRendersWithItsModelTurningTheHeadAndGlowingOnlyInTheDark() {
		TestWorld world = new TestWorld();
		world.playerAway();
		HuggyWuggyEntity huggy = world.summonHuggy(0.5, 64, 0.5);
		world.tick(1);
		HuggyWuggyRenderer renderer = (HuggyWuggyRenderer) EntityRenderers.create(PoppyPlaytimeIcModEntities.HUGGY_WUGGY.get());
		huggy.yHeadRot = huggy.yBodyRot + 30;
		renderer.render(huggy, 0, 1, new PoseStack(), null, 0);
		AnimationProcessor bones = renderer.getGeoModel().getAnimationProcessor();
		assertEquals(Math.toRadians(30), bones.getBone("head").getRotY(), 1e-5);
		// In the light the glow bone is scaled to 0, and the movement controller plays
		// idle_special.
		assertEquals(0, bones.getBone("left_glow").getScaleX());
		assertEquals("idle_special", huggy.getAnimatableInstanceCache().getManagerForId(huggy.getId()).getAnimationControllers().get("movement").getCurrentRawAnimation()
				.getAnimationStages().get(0).animationName());
		world.run("fill -2 70 -2 2 70 2 minecraft:stone");
		world.tick(1);
		// Under the roof and with jumpscare animation 4, the glow is scaled up to 2, the head turn
		// is 0 and the 30 degrees move to the all bone.
		huggy.getEntityData().set(HuggyWuggyEntity.DATA_jumpscare_animation, 4);
		renderer.render(huggy, 0, 1, new PoseStack(), null, 0);
		bones = renderer.getGeoModel().getAnimationProcessor();
		assertEquals(2, bones.getBone("right_glow").getScaleY());
		assertEquals(0, bones.getBone("head").getRotY());
		assertEquals(Math.toRadians(30), bones.getBone("all").getRotY(), 1e-5);
	}
}
