// Stand-in for the game's tooltip display component, written from this mod's calls.
package net.minecraft;

public final class class_10712 {
}
