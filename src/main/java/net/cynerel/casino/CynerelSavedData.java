/*
 * Holds the list of casino villages, encoded under "villages" with an empty list when that key is
 * missing. addVillage and markDirty both call method_80, and callers that change a CasinoVillage
 * in place must call markDirty themselves. Both lookups scan in list order and return the first
 * match, or null.
 */
package net.cynerel.casino;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.server.MinecraftServer;

/** Server-wide Cynerel state: the casino villages, each with its id. */
public final class CynerelSavedData extends class_18 {
    public static final Codec<CynerelSavedData> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            CasinoVillage.CODEC.listOf().optionalFieldOf("villages", List.of())
                    .forGetter(d -> List.copyOf(d.villages))
    ).apply(instance, CynerelSavedData::new));

    public static final class_10741<CynerelSavedData> TYPE =
            new class_10741<>("cynerel", CynerelSavedData::new, CODEC, null);

    private final List<CasinoVillage> villages;

    private CynerelSavedData() {
        this(List.of());
    }

    private CynerelSavedData(List<CasinoVillage> villages) {
        // A copy-on-write list lets the unsynchronized lookups iterate a snapshot while addVillage
        // changes the list.
        this.villages = new CopyOnWriteArrayList<>(villages);
    }

    public static CynerelSavedData get(MinecraftServer server) {
        return server.method_30002().method_17983().method_17924(TYPE);
    }

    public synchronized void addVillage(CasinoVillage village) {
        // Removing any entry with the same id first keeps ids unique, and the replacement moves to
        // the end of the list.
        villages.removeIf(v -> v.id.equals(village.id));
        villages.add(village);
        method_80();
    }

    public CasinoVillage village(String id) {
        for (CasinoVillage v : villages) {
            if (v.id.equals(id)) {
                return v;
            }
        }
        return null;
    }

    public CasinoVillage villageAt(String dimension, class_2338 pos) {
        // Where boxes overlap, the village that sits earlier in the list wins.
        for (CasinoVillage v : villages) {
            if (v.contains(dimension, pos)) {
                return v;
            }
        }
        return null;
    }

    /** For in-place village changes. */
    public void markDirty() {
        method_80();
    }
}
