// Stand-in for Fabric Loader (host): the Environment annotation.
package net.fabricmc.api;

public @interface Environment {
    EnvType value();
}
