// Stand-in for the game's World, written from this mod's calls: a time the game sets and the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean client) {
        this.field_9236 = client;
    }

    public long method_8510() {
        return time;
    }

    public void method_43128(class_1657 except, double x, double y, double z, String sound, String category, float volume, float pitch) {
        sounds.add(sound);
    }
}
