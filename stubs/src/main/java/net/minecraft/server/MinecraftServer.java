// Stand-in for the game's integrated server: an overworld, one joined player, commands and the tick.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final Map<String, CompoundTag> worldSave;
	private final ServerLevel overworld;
	private final PlayerList playerList = new PlayerList();
	private final Commands commands = new Commands();

	private MinecraftServer(Map<String, CompoundTag> worldSave) {
		this.worldSave = worldSave;
		this.overworld = new ServerLevel(this, worldSave);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	/** Loads the mod, then starts a new world with the player Dev standing at 0.5 64 0.5. */
	public static MinecraftServer start() {
		return start(new HashMap<>());
	}

	/** Starts the world whose saved data is in the given save, which later saves write to. */
	public static MinecraftServer start(Map<String, CompoundTag> worldSave) {
		ModLoader.load();
		MinecraftServer server = new MinecraftServer(worldSave);
		ServerPlayer player = new ServerPlayer(server, server.overworld, "Dev");
		player.moveTo(0.5, 64, 0.5, 0, 0);
		server.overworld.addFreshEntity(player);
		server.playerList.add(player);
		return server;
	}

	public void tickServer() {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
		overworld.tick();
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
	}

	public void saveAll() {
		overworld.getDataStorage().save();
	}

	public Map<String, CompoundTag> getWorldSave() {
		return worldSave;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}

	public Commands getCommands() {
		return commands;
	}
}
