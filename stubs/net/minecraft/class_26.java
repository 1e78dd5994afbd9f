// Stand-in for Minecraft (host): PersistentStateManager; saved data is written through its codec and read back.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path dir;
    private final Map<class_10741<?>, class_18> loaded = new HashMap<>();

    public class_26(Path dir) {
        this.dir = dir;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_10741<T> type) {
        return (T) loaded.computeIfAbsent(type, key -> {
            // Stored as JSON text in id.json, where Minecraft writes compressed NBT to .dat files.
            Path file = dir.resolve(type.id() + ".json");
            try {
                return type.codec() != null && Files.exists(file)
                        ? type.codec().decode(JsonParser.parseString(Files.readString(file))) : type.constructor().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public void save() throws IOException {
        Files.createDirectories(dir);
        for (Map.Entry<class_10741<?>, class_18> entry : loaded.entrySet()) {
            class_10741<class_18> type = (class_10741<class_18>) entry.getKey();
            if (type.codec() != null && entry.getValue().dirty) {
                Files.writeString(dir.resolve(type.id() + ".json"), type.codec().encode(entry.getValue()).toString());
                entry.getValue().dirty = false;
            }
        }
    }
}
