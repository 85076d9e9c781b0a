// Stand-in for the game's block tags, written from this mod's calls: plain ids.
package net.minecraft;

public final class class_3481 {
    public static final String field_44469 = "sword_efficient", field_33716 = "mineable/shovel",
            field_33715 = "mineable/pickaxe", field_33713 = "mineable/axe";
}
