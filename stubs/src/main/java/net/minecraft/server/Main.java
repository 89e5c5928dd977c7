// Stand-in for the game's start: the console. Reads commands from standard input and runs each as the
// player, printing what the player sees and hears.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.level.ServerPlayer;

public class Main {
	public static void main(String[] args) throws IOException {
		MinecraftServer server = MinecraftServer.start();
		ServerPlayer player = server.getPlayerList().getPlayers().get(0);
		player.screen = System.out::println;
		System.out.println("Dev joined the world at 0.5 64 0.5; time moves only with 'tick step <n>'.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (line.isBlank())
				continue;
			System.out.println("> " + line);
			server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line.strip());
		}
	}
}
