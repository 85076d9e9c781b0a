// Stand-in for the game's sound events, written from this mod's calls: plain ids.
package net.minecraft;

public final class class_3417 {
    public static final String field_14627 = "field_14627", field_19149 = "field_19149";
}
