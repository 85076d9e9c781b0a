// Stand-in for the game's status effects, written from this mod's calls: plain ids.
package net.minecraft;

public final class class_1294 {
    public static final String field_5924 = "regeneration", field_5898 = "absorption";
}
