// Stand-in for Fabric Loader's EnvType, written from this mod's calls.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
