// Stand-in for the game's RandomLookAroundGoal: now and then turns the head to a random side.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

/**
 * Sets the head yaw directly each tick, up to 60 degrees either side of the body, with no look
 * control.
 */
public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private float relativeYaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		setFlags(EnumSet.of(Flag.LOOK));
	}

	@Override
	public boolean canUse() {
		return mob.getTarget() == null && mob.getRandom().nextFloat() < 0.02f;
	}

	@Override
	public boolean canContinueToUse() {
		return lookTime > 0 && mob.getTarget() == null;
	}

	@Override
	public void start() {
		relativeYaw = mob.getRandom().nextFloat() * 120 - 60;
		lookTime = 20 + mob.getRandom().nextInt(20);
	}

	@Override
	public void tick() {
		lookTime--;
		mob.yHeadRot = mob.getYRot() + relativeYaw;
	}
}
