// Stand-in for the game's TagKey; block tags are read from data/<ns>/tags/block/<path>.json on the classpath.
package net.minecraft.tags;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
	private static final Map<ResourceLocation, Set<ResourceLocation>> BLOCK_TAGS = new HashMap<>();

	public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new TagKey<>(registry, location);
	}

	/** The ids of the blocks in a block tag, with the tags it names resolved. */
	public static synchronized Set<ResourceLocation> blocks(ResourceLocation tag) {
		Set<ResourceLocation> known = BLOCK_TAGS.get(tag);
		if (known != null)
			return known;
		Set<ResourceLocation> ids = new HashSet<>();
		BLOCK_TAGS.put(tag, ids);
		try {
			Enumeration<URL> files = TagKey.class.getClassLoader().getResources("data/" + tag.getNamespace() + "/tags/block/" + tag.getPath() + ".json");
			while (files.hasMoreElements()) {
				try (InputStreamReader reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
					// Every matching file on the classpath is merged and "replace" is ignored, and
					// each entry must be a plain string; the game honours replace and also accepts
					// entries written as objects with id and required.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String entry = value.getAsString();
						if (entry.startsWith("#"))
							ids.addAll(blocks(ResourceLocation.parse(entry.substring(1))));
						else
							ids.add(ResourceLocation.parse(entry));
					}
				}
			}
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Cannot read block tag " + tag, e);
		}
		return ids;
	}
}
