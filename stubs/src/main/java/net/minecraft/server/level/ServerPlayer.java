// Stand-in for the game's ServerPlayer: what the player sees and hears goes to its screen.
package net.minecraft.server.level;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
	/** Each line the player would see or hear: chat, action bar, sounds, damage, block changes, errors. */
	public Consumer<String> screen = line -> {
	};

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
		super(level, name);
	}

	public void show(String line) {
		screen.accept(line);
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		show((actionBar ? "[Action bar] " : "[Chat] ") + message.getString());
	}

	@Override
	public void sendSystemMessage(Component message) {
		show("[Chat] " + message.getString());
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		boolean hurt = super.hurt(source, amount);
		if (hurt)
			show("[Damage] " + amount + " (" + source.type().msgId() + "), health " + getHealth() + (isDeadOrDying() ? ", you died" : ""));
		return hurt;
	}

	/** A dead player stays where it fell; the stand-in has no respawn. */
	@Override
	protected void tickDeath() {
		deathTime++;
	}
}
