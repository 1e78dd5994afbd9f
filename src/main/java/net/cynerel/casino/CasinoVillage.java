/*
 * Describes one casino as a dimension string, an inclusive integer box and a mutable dealliger
 * record, and serializes it through CODEC. Decoding goes through the private constructor, which
 * reads the box from a six-entry list. The public constructor starts the casino with an empty
 * dealliger, not killed and present, which makes isOpen true. contains and center only read the
 * box, and contains also checks the dimension.
 */
package net.cynerel.casino;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.class_2338;

/**
 * A casino inside a village: its bounding box and the state of its Dealliger.
 * The casino is closed while the Dealliger is killed or missing.
 */
public final class CasinoVillage {
    /**
     * The box is stored as one list in the order minX, minY, minZ, maxX, maxY, maxZ, and the three
     * optional fields default to the same values the public constructor uses.
     */
    public static final Codec<CasinoVillage> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("id").forGetter(v -> v.id),
            Codec.STRING.fieldOf("dim").forGetter(v -> v.dimension),
            Codec.INT.listOf().fieldOf("box")
                    .forGetter(v -> List.of(v.minX, v.minY, v.minZ, v.maxX, v.maxY, v.maxZ)),
            Codec.STRING.optionalFieldOf("dealliger", "").forGetter(v -> v.dealliger),
            Codec.BOOL.optionalFieldOf("killed", false).forGetter(v -> v.killed),
            Codec.BOOL.optionalFieldOf("present", true).forGetter(v -> v.present)
    ).apply(instance, (id, dim, box, dealliger, killed, present) -> new CasinoVillage(
            id, dim, box, dealliger, killed, present)));

    public final String id;
    public final String dimension;
    public final int minX;
    public final int minY;
    public final int minZ;
    public final int maxX;
    public final int maxY;
    public final int maxZ;
    /**
     * Empty when no value was set or the saved field is missing.
     */
    public String dealliger;
    /** The Dealliger was killed; the casino stays closed. */
    public boolean killed;
    /** Whether the Dealliger is in place; the casino is closed without it. */
    public boolean present;

    public CasinoVillage(String id, String dimension, int minX, int minY, int minZ,
            int maxX, int maxY, int maxZ) {
        this(id, dimension, List.of(minX, minY, minZ, maxX, maxY, maxZ), "", false, true);
    }

    private CasinoVillage(String id, String dimension, List<Integer> box, String dealliger,
            boolean killed, boolean present) {
        this.id = id;
        this.dimension = dimension;
        // Any list that does not hold exactly six entries turns every bound into 0; for example,
        // five entries give a box that matches only a position whose three values are all 0.
        this.minX = box.size() == 6 ? box.get(0) : 0;
        this.minY = box.size() == 6 ? box.get(1) : 0;
        this.minZ = box.size() == 6 ? box.get(2) : 0;
        this.maxX = box.size() == 6 ? box.get(3) : 0;
        this.maxY = box.size() == 6 ? box.get(4) : 0;
        this.maxZ = box.size() == 6 ? box.get(5) : 0;
        this.dealliger = dealliger;
        this.killed = killed;
        this.present = present;
    }

    public boolean contains(String dim, class_2338 pos) {
        // Both ends are inclusive on each axis, so a box with min and max equal still contains
        // that one position.
        return dimension.equals(dim)
                && pos.method_10263() >= minX && pos.method_10263() <= maxX
                && pos.method_10264() >= minY && pos.method_10264() <= maxY
                && pos.method_10260() >= minZ && pos.method_10260() <= maxZ;
    }

    public boolean isOpen() {
        return !killed && present;
    }

    public class_2338 center() {
        // Integer division truncates toward zero, so minX -5 and maxX 0 give a centre of -2, not
        // -3.
        return new class_2338((minX + maxX) / 2, (minY + maxY) / 2, (minZ + maxZ) / 2);
    }
}
