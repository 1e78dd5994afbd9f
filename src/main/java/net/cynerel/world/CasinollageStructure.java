/*
 * Decides for each chunk whether a casino structure can be placed there. Surface height is sampled
 * over a square area, and any spot at or below the level from method_16398 is rejected. Otherwise
 * one CasinollagePiece is started at the chunk's corner at that height. CODEC builds instances
 * from settings, and method_41618 ties this structure to CynerelWorldgen.CASINOLLAGE.
 */
package net.cynerel.world;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_3195;
import net.minecraft.class_7151;

/** Casinollage — a casino village generated as a single piece, only above sea level. */
public class CasinollageStructure extends class_3195 {
    public static final MapCodec<CasinollageStructure> CODEC = method_42699(CasinollageStructure::new);

    public CasinollageStructure(class_3195.class_7302 settings) {
        super(settings);
    }

    @Override
    protected Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        class_1923 chunk = context.comp_568();
        // Height comes from method_41610 over a CasinollagePiece.SIZE by SIZE square, not from a
        // single column.
        int surfaceY = method_41610(context, CasinollagePiece.SIZE, CasinollagePiece.SIZE);
        // skip spots at or below sea level
        if (surfaceY <= context.comp_562().method_16398()) {
            return Optional.empty();
        }
        // x and z come from the chunk's method_8326 and method_8328, and y is the sampled
        // surfaceY.
        class_2338 start = new class_2338(chunk.method_8326(), surfaceY, chunk.method_8328());
        return Optional.of(new class_3195.class_7150(start,
                builder -> builder.method_35462(new CasinollagePiece(start))));
    }

    @Override
    public class_7151<?> method_41618() {
        return CynerelWorldgen.CASINOLLAGE;
    }
}
