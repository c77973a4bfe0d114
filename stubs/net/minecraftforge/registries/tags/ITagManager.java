// Stand-in for Forge's ITagManager.
package net.minecraftforge.registries.tags;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.tags.TagKey;

public class ITagManager<T> {
    private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

    public Set<T> getTag(TagKey<T> key) {
        return tags.computeIfAbsent(key, k -> new HashSet<>());
    }
}
