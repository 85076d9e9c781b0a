// Stand-in for the game's Registry, written from this mod's calls: its entries by id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2378<T> {
    public final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries.put(key.value(), entry);
        return entry;
    }
}
