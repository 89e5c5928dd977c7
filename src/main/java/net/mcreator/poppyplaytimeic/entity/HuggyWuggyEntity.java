/*
 * Hostile GeckoLib monster whose state lives mostly in synced entity data: procedures write it and
 * two animation controllers read it. When spawned, it creates a helper mob and stores the helper's
 * UUID. Each tick baseTick snaps this entity to the helper's position and yaw, so its movement
 * comes from whatever steers the helper. Its AI goals start only while
 * HuggyWuggyCanMoveReturnProcedure allows it. Its hitbox height follows DATA_height. After death
 * the body is kept, and a procedure fires once at twenty death ticks.
 */
package net.mcreator.poppyplaytimeic.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.poppyplaytimeic.init.PoppyPlaytimeIcModEntities;
import net.mcreator.poppyplaytimeic.procedures.HuggyWuggyCanMoveReturnProcedure;
import net.mcreator.poppyplaytimeic.procedures.HuggyWuggyDeathTimeReachedProcedure;
import net.mcreator.poppyplaytimeic.procedures.KissyMissySpawnConditionProcedure;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HuggyWuggyEntity extends Monster implements GeoEntity {
	/**
	 * Name of the animation a procedure asks for. procedurePredicate reads it, and "empty" is the
	 * default.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.STRING);
	/**
	 * Hitbox height in tenths of a block. The default 39 gives 3.9 blocks, and any change resizes
	 * the hitbox through onSyncedDataUpdated.
	 */
	public static final EntityDataAccessor<Integer> DATA_height = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * These accessors are synced from the server to clients. Procedures set them, and
	 * movementPredicate reads the animation-related ones.
	 */
	public static final EntityDataAccessor<Boolean> DATA_have_a_solid_block_3_blocks_up = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_have_a_solid_block_2_blocks_up = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_running = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_running_number = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_timer_before_start_run = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_can_move = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Boolean> DATA_falling = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_falling_number = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_falled = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	public static final EntityDataAccessor<Integer> DATA_falled_number = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * A value above 0 makes the movement controller loop "get_up", unless a jumpscare, attack or
	 * fall takes priority.
	 */
	public static final EntityDataAccessor<Integer> DATA_down_animation = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_entity_hurt = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_have_a_target = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_can_attack = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_attack_animation = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * A value above 0 plays the attack animation whose number is held in DATA_attack_animation.
	 */
	public static final EntityDataAccessor<Integer> DATA_attack_animation_play = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_jumpscare = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_jumpscareType = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * This value is both the switch and the animation number. For example, 2 loops "jumpscare2",
	 * and 0 disables it.
	 */
	public static final EntityDataAccessor<Integer> DATA_jumpscare_animation = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_TargetPosX = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_TargetPosY = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_TargetPosZ = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_IdleAnimation = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	/**
	 * A value above 0 loops "idle_special". It only applies when no jumpscare, attack, fall or
	 * get-up is active.
	 */
	public static final EntityDataAccessor<Integer> DATA_IdleAnimationPlay = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_IdleCooldown = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_pathtrace_to_player = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Integer> DATA_pathtrace_to_player_witkhelpentity = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.INT);
	public static final EntityDataAccessor<Boolean> DATA_is_dark_at_head = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.BOOLEAN);
	/**
	 * String form of the helper's UUID. finalizeSpawn writes it and movementEntity parses it.
	 */
	public static final EntityDataAccessor<String> DATA_HuggyWuggyMovementEntityUUID = SynchedEntityData.defineId(HuggyWuggyEntity.class, EntityDataSerializers.STRING);
	/**
	 * GeckoLib keeps the animation state for this entity here. getAnimatableInstanceCache must
	 * keep returning this same instance.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public HuggyWuggyEntity(EntityType<HuggyWuggyEntity> type, Level world) {
		super(type, world);
		// The superclass constructor has already defined the entity data, so this call can read
		// DATA_height and size the hitbox at 0.7 by 3.9.
		refreshDimensions();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		// "empty" is the sentinel value that procedurePredicate treats as no procedure animation.
		builder.define(ANIMATION, "empty");
		builder.define(DATA_height, 39);
		builder.define(DATA_have_a_solid_block_3_blocks_up, false);
		builder.define(DATA_have_a_solid_block_2_blocks_up, false);
		builder.define(DATA_running, false);
		builder.define(DATA_running_number, 0);
		builder.define(DATA_timer_before_start_run, 0);
		builder.define(DATA_can_move, true);
		builder.define(DATA_falling, false);
		builder.define(DATA_falling_number, 0);
		builder.define(DATA_falled, false);
		builder.define(DATA_falled_number, 0);
		builder.define(DATA_down_animation, 0);
		builder.define(DATA_entity_hurt, 0);
		builder.define(DATA_have_a_target, 0);
		builder.define(DATA_can_attack, 0);
		builder.define(DATA_attack_animation, 0);
		builder.define(DATA_attack_animation_play, 0);
		builder.define(DATA_jumpscare, 0);
		builder.define(DATA_jumpscareType, 0);
		builder.define(DATA_jumpscare_animation, 0);
		builder.define(DATA_TargetPosX, 0);
		builder.define(DATA_TargetPosY, 0);
		builder.define(DATA_TargetPosZ, 0);
		builder.define(DATA_IdleAnimation, 0);
		builder.define(DATA_IdleAnimationPlay, 0);
		builder.define(DATA_IdleCooldown, 0);
		builder.define(DATA_pathtrace_to_player, 0);
		builder.define(DATA_pathtrace_to_player_witkhelpentity, 0);
		builder.define(DATA_is_dark_at_head, false);
		// This stays empty until finalizeSpawn stores the helper's UUID. Until then movementEntity
		// finds no helper, and baseTick leaves the position alone.
		builder.define(DATA_HuggyWuggyMovementEntityUUID, "");
	}

	public String getTexture() {
		return "huggy_wuggy";
	}

	/**
	 * A procedure animation, played once by the second controller; "empty" means none.
	 */
	public void setAnimation(String animation) {
		this.entityData.set(ANIMATION, animation);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Every goal adds the same procedure check to canUse, so no target or wander goal can
		// start while HuggyWuggyCanMoveReturnProcedure returns false. Lower numbers have priority,
		// so revenge targeting (1) comes before players (2) and villagers (3).
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}
		});
		// The two false arguments drop the line-of-sight and reachable-path requirements. A player
		// can therefore be targeted through walls anywhere within the 64-block follow range.
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, false, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}
		});
		this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, Villager.class, false, false) {
			@Override
			public boolean canUse() {
				return super.canUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}
		});
		// A speed modifier of 1 wanders at the base MOVEMENT_SPEED of 0.3.
		this.goalSelector.addGoal(4, new RandomStrollGoal(this, 1) {
			@Override
			public boolean canUse() {
				return super.canUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}
		});
		this.goalSelector.addGoal(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean canUse() {
				return super.canUse() && HuggyWuggyCanMoveReturnProcedure.execute(HuggyWuggyEntity.this);
			}
		});
	}

	/**
	 * Spawns the helper that walks for this entity, and keeps its UUID.
	 */
	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// The vanilla setup runs first, and its result is returned unchanged.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		// The helper is created in the server level behind the accessor and placed at this
		// entity's position and yaw, with pitch 0.
		HelpEntityEntity helper = PoppyPlaytimeIcModEntities.HELP_ENTITY.get().create(world.getLevel());
		helper.moveTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0);
		world.addFreshEntity(helper);
		// baseTick follows a helper only if it can find it through this UUID.
		this.entityData.set(DATA_HuggyWuggyMovementEntityUUID, helper.getStringUUID());
		return retval;
	}

	/**
	 * Looks up the helper by the stored UUID in the server level. It returns null on the client,
	 * and when no entity with that UUID is loaded. It also returns null when the string is empty
	 * or not a UUID, because UUID.fromString then throws IllegalArgumentException.
	 */
	private Entity movementEntity() {
		try {
			return this.level() instanceof ServerLevel _level ? _level.getEntity(UUID.fromString(this.entityData.get(DATA_HuggyWuggyMovementEntityUUID))) : null;
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The procedures steer the helper; this entity follows it.
		Entity _helper = movementEntity();
		// A dead body, or an entity with no helper found, keeps its own position. Otherwise the
		// helper's position and yaw are copied every tick, while this entity's own pitch is kept.
		if (this.isAlive() && _helper != null) {
			this.moveTo(_helper.getX(), _helper.getY(), _helper.getZ(), _helper.getYRot(), this.getXRot());
			// The body yaw is set directly, so the body faces the helper's heading at once instead
			// of turning toward it over several ticks.
			this.yBodyRot = _helper.getYRot();
		}
		// This is written every tick, with or without a helper, so code reading the YBodyRotation
		// key always gets the latest body yaw.
		this.getPersistentData().putDouble("YBodyRotation", this.yBodyRot);
	}

	@Override
	public EntityDimensions getDefaultDimensions(Pose pose) {
		// Width stays 0.7, and height is DATA_height divided by ten. For example, 39 gives 3.9 and
		// 20 gives 2.0.
		return EntityDimensions.scalable(0.7f, this.entityData.get(DATA_height) / 10f);
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
		super.onSyncedDataUpdated(key);
		// Only a change of height refreshes the hitbox; all other keys are left to the superclass.
		if (DATA_height.equals(key))
			this.refreshDimensions();
	}

	/**
	 * The body stays after death, until the corpse command removes it.
	 */
	@Override
	protected void tickDeath() {
		// This replaces the vanilla death tick, which removes the entity once deathTime reaches
		// 20. Here deathTime just keeps rising, so the equality test fires the procedure exactly
		// once and the body stays in the world.
		++this.deathTime;
		if (this.deathTime == 20)
			HuggyWuggyDeathTimeReachedProcedure.execute();
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Natural spawns on the ground are allowed only where KissyMissySpawnConditionProcedure
		// returns true for the block coordinates. REPLACE overrides any rule registered earlier
		// for this type.
		event.register(PoppyPlaytimeIcModEntities.HUGGY_WUGGY.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> KissyMissySpawnConditionProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ()), RegisterSpawnPlacementsEvent.Operation.REPLACE);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		// Sets 100 health, with the same speed and 64-block follow range as the helper. The follow
		// range also limits how far the target goals search.
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 100);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}

	/**
	 * Chooses one looping animation by a fixed priority, and the first check that holds wins. For
	 * example, with jumpscare_animation 0, attack_animation_play 1 and attack_animation 2, it
	 * loops "attack2" even while running or falling.
	 */
	private PlayState movementPredicate(AnimationState<HuggyWuggyEntity> event) {
		int jumpscare = this.entityData.get(DATA_jumpscare_animation);
		if (jumpscare > 0)
			return event.setAndContinue(RawAnimation.begin().thenLoop("jumpscare" + jumpscare));
		if (this.entityData.get(DATA_attack_animation_play) > 0)
			return event.setAndContinue(RawAnimation.begin().thenLoop("attack" + this.entityData.get(DATA_attack_animation)));
		if (this.entityData.get(DATA_falling))
			return event.setAndContinue(RawAnimation.begin().thenLoop("fall"));
		if (this.entityData.get(DATA_down_animation) > 0)
			return event.setAndContinue(RawAnimation.begin().thenLoop("get_up"));
		if (this.entityData.get(DATA_IdleAnimationPlay) > 0)
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle_special"));
		if (this.entityData.get(DATA_running))
			return event.setAndContinue(RawAnimation.begin().thenLoop("run"));
		// Walk and idle are reached only when none of the procedure states above is set.
		if (event.isMoving())
			return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
		return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
	}

	private PlayState procedurePredicate(AnimationState<HuggyWuggyEntity> event) {
		String animation = this.entityData.get(ANIMATION);
		// "empty" stops only this controller, leaving the movement animation running. Any other
		// name is played once, not looped.
		if (animation.equals("empty"))
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Both controllers run side by side with 4-tick blends. "movement" always has an
		// animation, while "procedure" has one only while ANIMATION is not "empty".
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
