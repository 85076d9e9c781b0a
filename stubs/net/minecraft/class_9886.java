// Stand-in for the game's ToolMaterial, written from this mod's calls.
package net.minecraft;

public enum class_9886 {
    field_52590
}
