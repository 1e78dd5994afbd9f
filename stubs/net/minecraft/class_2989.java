// Stand-in for Minecraft (host): ServerAdvancementLoader, reading data/<namespace>/advancement/*.json from the class path.
package net.minecraft;

import com.google.gson.JsonParser;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class class_2989 {
    public final Map<class_2960, class_8779> advancements = new HashMap<>();

    public class_2989() throws Exception {
        for (URL url : Collections.list(class_2989.class.getClassLoader().getResources("data"))) {
            // Resources inside jars are skipped, unlike Minecraft, which loads advancements from
            // every data pack. Only the criteria names of each advancement are kept.
            if (!url.getProtocol().equals("file")) {
                continue;
            }
            try (Stream<Path> files = Files.walk(Path.of(url.toURI()), 3)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    String name = file.getFileName().toString();
                    if (file.getParent().getFileName().toString().equals("advancement") && name.endsWith(".json")) {
                        class_2960 id = new class_2960(file.getParent().getParent().getFileName().toString(), name.replace(".json", ""));
                        advancements.put(id, new class_8779(id, JsonParser.parseString(Files.readString(file))
                                .getAsJsonObject().getAsJsonObject("criteria").keySet()));
                    }
                }
            }
        }
    }

    public class_8779 method_12896(class_2960 id) {
        return advancements.get(id);
    }
}
