// Stand-in for the game's particle types, written from this mod's calls: plain ids.
package net.minecraft;

public final class class_2398 {
    public static final String field_11215 = "field_11215", field_11201 = "field_11201";
}
