package net.mcreator.poppyplaytimeic;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.poppyplaytimeic.entity.HuggyWuggyEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;

/**
 * A new world on the stand-in server, with the joined player Dev and what it sees.
 */
public class TestWorld {
	public final MinecraftServer server = MinecraftServer.start();
	public final ServerLevel level = server.overworld();
	public final ServerPlayer player = server.getPlayerList().getPlayers().get(0);
	public final List<String> seen = new ArrayList<>();

	public TestWorld() {
		player.screen = seen::add;
	}

	/** Runs a command line as the player, as typed in the console. */
	public void run(String command) {
		server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	public HuggyWuggyEntity summonHuggy(double x, double y, double z) {
		run("summon poppy_playtime_ic:huggy_wuggy " + x + " " + y + " " + z);
		List<HuggyWuggyEntity> huggies = huggies();
		return huggies.get(huggies.size() - 1);
	}

	public List<HuggyWuggyEntity> huggies() {
		return level.getEntitiesOfClass(HuggyWuggyEntity.class, new AABB(-1000, -100, -1000, 1000, 400, 1000), e -> true);
	}

	public void set(int x, int y, int z, String block) {
		level.setBlock(new BlockPos(x, y, z), block(block).defaultBlockState(), 3);
	}

	public static Block block(String id) {
		return BuiltInRegistries.BLOCK.get(ResourceLocation.parse(id));
	}

	/** Sends the player far out of every range of the mod's procedures. */
	public void playerAway() {
		player.teleportTo(500, 64, 500);
	}
}
