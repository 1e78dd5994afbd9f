/*
 * Registers the Casinollage structure type and its piece type under the same id in two registries;
 * the CasinollagePiece constructors read CASINOLLAGE_PIECE, so register() must run before any
 * piece is built.
 */
package net.cynerel.world;

import net.cynerel.Cynerel;
import net.minecraft.class_2378;
import net.minecraft.class_3773;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

/** Structure + piece registration for Casinollage. */
public final class CynerelWorldgen {
    private CynerelWorldgen() {}

    public static class_7151<CasinollageStructure> CASINOLLAGE;
    public static class_3773 CASINOLLAGE_PIECE;

    public static void register() {
        CASINOLLAGE = class_2378.method_10230(class_7923.field_41147,
                Cynerel.id("casinollage"), () -> CasinollageStructure.CODEC);
        CASINOLLAGE_PIECE = class_2378.method_10230(class_7923.field_41146,
                Cynerel.id("casinollage"), CasinollagePiece::new);
    }
}
