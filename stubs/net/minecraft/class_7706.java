// Stand-in for the game's item groups, written from this mod's calls: plain group keys.
package net.minecraft;

public final class class_7706 {
    public static final String field_40202 = "field_40202", field_41060 = "field_41060";
}
