// Stand-in for Minecraft (host): ServerWorld, a flat overworld; a tick ticks its entities.
package net.minecraft;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    public static final class_5321<class_1937> OVERWORLD = new class_5321<>(class_2960.of("dimension"), class_2960.of("overworld"));
    private final MinecraftServer server;
    public final class_2794 generator;
    private final class_26 persistentStates;

    public class_3218(MinecraftServer server, class_2794 generator, Path dataDir) {
        super(OVERWORLD);
        this.server = server;
        this.generator = generator;
        this.persistentStates = new class_26(dataDir);
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public class_26 method_17983() {
        return persistentStates;
    }

    @Override
    public class_3218 method_8410() {
        return this;
    }

    @Override
    public void method_30771(class_1297 entity) {
        method_8649(entity);
    }

    /**
     * Only entities are ticked here, each living one once from a copy, then dead ones are dropped;
     * Minecraft's tick does far more.
     */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (entity.method_5805()) {
                entity.method_5773();
            }
        }
        entities.removeIf(entity -> !entity.method_5805());
    }
}
