// Stand-in for the game's TooltipType, written from this mod's calls: method_8035 tells advanced tooltips.
package net.minecraft;

public record class_1836(boolean method_8035) {
}
