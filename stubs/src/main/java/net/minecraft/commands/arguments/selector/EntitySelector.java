// Stand-in for the game's EntitySelector: @s, @p, @a, @e with type=, distance=..N and limit=, a UUID or a player name.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private final char kind;
	private final String name;
	private final ResourceLocation type;
	private final double maxDistance;
	private final int limit;

	public EntitySelector(char kind, String name, ResourceLocation type, double maxDistance, int limit) {
		this.kind = kind;
		this.name = name;
		this.type = type;
		this.maxDistance = maxDistance;
		this.limit = limit;
	}

	public List<Entity> findEntities(CommandSourceStack source) {
		List<Entity> found = new ArrayList<>();
		switch (kind) {
			case 's' -> {
				if (source.getEntity() != null)
					found.add(source.getEntity());
			}
			case 'p', 'a' -> found.addAll(source.getServer().getPlayerList().getPlayers());
			case 'e' -> found.addAll(source.getLevel().getAllEntities());
			default -> {
				UUID uuid = parseUuid(name);
				if (uuid != null && source.getLevel().getEntity(uuid) != null)
					found.add(source.getLevel().getEntity(uuid));
				// Names match case-sensitively here, unlike the game's player lookup by name,
				// which ignores case.
				source.getServer().getPlayerList().getPlayers().stream().filter(p -> p.getName().getString().equals(name)).forEach(found::add);
			}
		}
		found.removeIf(e -> e.isRemoved() || type != null && !type.equals(BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()))
				|| e.distanceToSqr(source.getPosition()) > maxDistance * maxDistance);
		if (kind == 'p')
			found.sort(Comparator.comparingDouble(e -> e.distanceToSqr(source.getPosition())));
		return found.size() > limit ? found.subList(0, limit) : found;
	}

	private static UUID parseUuid(String text) {
		try {
			return UUID.fromString(text);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
