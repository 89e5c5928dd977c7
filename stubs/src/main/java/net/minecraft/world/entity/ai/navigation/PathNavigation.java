// Stand-in for the game's PathNavigation: walks straight toward the target at the mob's speed.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
	private final Mob mob;
	private Vec3 target;
	private double speedModifier;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean moveTo(double x, double y, double z, double speedModifier) {
		target = new Vec3(x, y, z);
		this.speedModifier = speedModifier;
		// Always true here, while the game's moveTo returns false when it finds no path to the
		// point.
		return true;
	}

	public boolean isDone() {
		return target == null;
	}

	public void stop() {
		target = null;
	}

	public void tick() {
		if (target == null)
			return;
		double dx = target.x - mob.getX(), dz = target.z - mob.getZ(), distance = Math.sqrt(dx * dx + dz * dz);
		if (distance < 0.01) {
			stop();
			return;
		}
		double step = Math.min(distance, mob.getAttributeValue(Attributes.MOVEMENT_SPEED) * speedModifier);
		mob.setDeltaMovement(new Vec3(dx / distance * step, mob.getDeltaMovement().y, dz / distance * step));
		if (step > 0)
			mob.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
	}
}
