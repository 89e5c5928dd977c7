// Stand-in for the game's Mob: goals, a target, navigation and the first-spawn hook.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Each server tick runs the target goals, then the goals, then navigation, and then turns only the
 * head toward any target.
 */
public abstract class Mob extends LivingEntity {
	protected final GoalSelector goalSelector = new GoalSelector();
	protected final GoalSelector targetSelector = new GoalSelector();
	protected final PathNavigation navigation;
	private LivingEntity target;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		navigation = new PathNavigation(this);
		registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16);
	}

	/** The default ground rule: something solid to stand on. */
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// The reason argument is ignored, so spawners get no exemption, unlike the game, which
		// also asks the block below whether it allows the spawn.
		return level.getBlockState(pos.below()).canOcclude();
	}

	protected void registerGoals() {
	}

	@Nullable
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData) {
		return spawnData;
	}

	@Override
	public void aiStep() {
		if (!isDeadOrDying() && !level().isClientSide())
			serverAiStep();
		super.aiStep();
	}

	protected void serverAiStep() {
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		if (target != null) {
			float bodyYaw = getYRot();
			lookAt(EntityAnchorArgument.Anchor.EYES, target.position().add(0, target.getEyeY() - target.getY(), 0));
			yHeadRot = getYRot();
			setYRot(bodyYaw);
		}
	}

	@Nullable
	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	/** Set by melee attack goals in the game; the stand-in has none. */
	public boolean isAggressive() {
		return false;
	}

	public PathNavigation getNavigation() {
		return navigation;
	}
}
