// Stand-in for the game's sound categories, written from this mod's calls: plain ids.
package net.minecraft;

public final class class_3419 {
    public static final String field_15248 = "field_15248";
}
