// Stand-in for Fabric API (host): TriState.
package net.fabricmc.fabric.api.util;

public enum TriState {
    TRUE, FALSE, DEFAULT
}
