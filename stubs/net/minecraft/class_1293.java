// Stand-in for the game's StatusEffectInstance, written from this mod's calls.
package net.minecraft;

public record class_1293(String effect, int duration, int amplifier) {
}
