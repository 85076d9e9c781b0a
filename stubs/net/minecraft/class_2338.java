// Stand-in for the game's BlockPos, written from this mod's calls.
package net.minecraft;

public final class class_2338 {
}
