// Stand-in for Fabric Loader's Environment annotation, written from this mod's calls.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
