// Stand-in for the game's Entity: position, motion with block collisions, synched and persistent data.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

/**
 * Position, motion and rotation are plain fields, and tick only counts ticks and records the old
 * position. Motion moves the entity only when a subclass calls move, and move has no step-up,
 * unlike the game's entity.
 */
public abstract class Entity implements CommandSource {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	protected final SynchedEntityData entityData;
	protected final RandomSource random = RandomSource.create();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private float yRot, xRot;
	private boolean onGround;
	private EntityDimensions dimensions;
	private Vec3 stuckSpeedMultiplier;
	private RemovalReason removalReason;
	public int tickCount;
	/** The position at the start of the tick, so renderers can tell movement. */
	public double xo, yo, zo;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.dimensions = type.getDimensions();
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		this.entityData = builder.build();
	}

	protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		tickCount++;
		xo = x;
		yo = y;
		zo = z;
	}

	/** Moves by the given motion; full blocks stop it, landing on one sets it on the ground. */
	public void move(Vec3 movement) {
		if (stuckSpeedMultiplier != null) {
			movement = movement.multiply(stuckSpeedMultiplier);
			stuckSpeedMultiplier = null;
			deltaMovement = Vec3.ZERO;
		}
		AABB box = getBoundingBox();
		double dy = movement.y;
		onGround = false;
		if (dy < 0) {
			for (int row = (int) Math.ceil(box.minY) - 1; row >= Math.floor(box.minY + dy); row--) {
				if (collides(new AABB(box.minX, row, box.minZ, box.maxX, row + 0.5, box.maxZ))) {
					dy = row + 1 - box.minY;
					onGround = true;
					break;
				}
			}
		} else if (dy > 0 && collides(new AABB(box.minX, box.maxY, box.minZ, box.maxX, box.maxY + dy, box.maxZ))) {
			dy = 0;
		}
		double dx = movement.x, dz = movement.z;
		AABB feet = new AABB(box.minX, box.minY + dy + 0.01, box.minZ, box.maxX, box.minY + dy + 1, box.maxZ);
		if (collides(feet.move(dx, 0, 0)))
			dx = 0;
		if (collides(feet.move(dx, 0, dz)))
			dz = 0;
		if (dx != movement.x || dz != movement.z || dy != movement.y)
			deltaMovement = new Vec3(dx != movement.x ? 0 : deltaMovement.x, dy != movement.y ? 0 : deltaMovement.y, dz != movement.z ? 0 : deltaMovement.z);
		setPos(x + dx, y + dy, z + dz);
	}

	/**
	 * Any block that is not air counts as a full solid cube here, unlike the game, which uses each
	 * block's own collision shape.
	 */
	private boolean collides(AABB box) {
		for (int bx = (int) Math.floor(box.minX); bx < box.maxX; bx++)
			for (int by = (int) Math.floor(box.minY); by < box.maxY; by++)
				for (int bz = (int) Math.floor(box.minZ); bz < box.maxZ; bz++)
					if (!level.getBlockState(new BlockPos(bx, by, bz)).isAir())
						return true;
		return false;
	}

	public void makeStuckInBlock(BlockState state, Vec3 multiplier) {
		stuckSpeedMultiplier = multiplier;
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public void kill() {
		remove(RemovalReason.KILLED);
	}

	public void discard() {
		remove(RemovalReason.DISCARDED);
	}

	public void remove(RemovalReason reason) {
		removalReason = reason;
		if (level instanceof ServerLevel serverLevel)
			serverLevel.removeEntity(this);
	}

	public boolean isRemoved() {
		return removalReason != null;
	}

	public boolean isAlive() {
		return !isRemoved();
	}

	public void refreshDimensions() {
		dimensions = getDimensions(Pose.STANDING);
	}

	public EntityDimensions getDimensions(Pose pose) {
		return type.getDimensions();
	}

	public float getBbHeight() {
		return dimensions.height();
	}

	public AABB getBoundingBox() {
		return dimensions.makeBoundingBox(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public void teleportTo(double x, double y, double z) {
		setPos(x, y, z);
	}

	/** Turns to face the point from the anchor (eyes or feet). */
	public void lookAt(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.x - x, dy = target.y - (anchor == EntityAnchorArgument.Anchor.EYES ? getEyeY() : y), dz = target.z - z;
		setXRot((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
		setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
	}

	public double getEyeY() {
		return y + dimensions.height() * 0.85;
	}

	public Vec3 getLookAngle() {
		double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
		return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public double distanceToSqr(Vec3 pos) {
		return pos.distanceToSqr(x, y, z);
	}

	public double distanceToSqr(double ox, double oy, double oz) {
		return new Vec3(ox, oy, oz).distanceToSqr(x, y, z);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.x, other.y, other.z);
	}

	public CommandSourceStack createCommandSourceStack() {
		// Permission level is fixed at 4 here, unlike the game, whose plain entities get level 0.
		return new CommandSourceStack(this, position(), getRotationVector(), level instanceof ServerLevel s ? s : null, 4, getName().getString(), getDisplayName(), getServer(), this);
	}

	@Override
	public void sendSystemMessage(Component message) {
	}

	public Component getName() {
		// This is the entity type's registry id, unlike the game, which gives the type's display
		// name or a custom name.
		return Component.literal(String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
	}

	public Component getDisplayName() {
		return getName();
	}

	public MinecraftServer getServer() {
		return level.getServer();
	}

	public Level level() {
		return level;
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getId() {
		return id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public RandomSource getRandom() {
		return random;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public Vec2 getRotationVector() {
		return new Vec2(xRot, yRot);
	}

	public boolean onGround() {
		return onGround;
	}

	/** The stand-in's players never sprint. */
	public boolean isSprinting() {
		return false;
	}

	public enum RemovalReason {
		KILLED, DISCARDED
	}
}
