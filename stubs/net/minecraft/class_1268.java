// Stand-in for the game's Hand, written from this mod's calls.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND
}
