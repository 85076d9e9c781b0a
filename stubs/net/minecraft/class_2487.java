// Stand-in for the game's NBT compound, written from this mod's calls.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Stores only numbers by key; the game's compound also holds strings, lists and compounds.
 */
public final class class_2487 {
    private final Map<String, Number> values = new HashMap<>();

    public Optional<Integer> method_10550(String key) {
        return Optional.ofNullable(values.get(key)).map(Number::intValue);
    }

    public Optional<Long> method_10537(String key) {
        return Optional.ofNullable(values.get(key)).map(Number::longValue);
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public boolean method_33133() {
        return values.isEmpty();
    }

    public class_2487 copy() {
        class_2487 copy = new class_2487();
        copy.values.putAll(values);
        return copy;
    }
}
