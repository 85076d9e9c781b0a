// Stand-in for the game's data component types, written from this mod's calls; T is the component's value.
package net.minecraft;

public final class class_9334<T> {
    public static final class_9334<class_9279> field_49628 = new class_9334<>();
}
