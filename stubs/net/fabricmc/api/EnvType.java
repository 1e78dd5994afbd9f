// Stand-in for Fabric Loader (host): EnvType.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
