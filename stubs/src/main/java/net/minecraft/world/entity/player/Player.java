// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Abilities abilities = new Abilities();
	private final String name;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public Abilities getAbilities() {
		return abilities;
	}

	/** Sends the abilities to the client; the stand-in has none. */
	public void onUpdateAbilities() {
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Invulnerability blocks every source here, while the game lets damage tagged to bypass
		// invulnerability through.
		return !abilities.invulnerable && super.hurt(source, amount);
	}

	public void displayClientMessage(Component message, boolean actionBar) {
	}

	@Override
	public Component getName() {
		return Component.literal(name);
	}
}
