// Stand-in for the game's LivingEntity, written from this mod's calls: hands, sneaking, position, effects.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1309 {
    public final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    public boolean sneaking;
    public double x, y, z;
    public final List<class_1293> effects = new ArrayList<>();

    public class_1799 method_5998(class_1268 hand) {
        return hands.get(hand);
    }

    public boolean method_5715() {
        return sneaking;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Always appends; the game merges the effect with an existing one of the same type.
     */
    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }
}
