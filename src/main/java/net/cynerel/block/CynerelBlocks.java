/*
 * Creates and registers the three casino blocks, each with a block item under the same id, in
 * static fields that stay null until register runs. Each one is a CasinoBlock with game number 0,
 * 1 or 2 and its own outline box. The private helper keys the block, hands the keyed settings to
 * the factory, and then registers the matching item.
 */
package net.cynerel.block;

import java.util.function.Function;

import net.cynerel.Cynerel;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public final class CynerelBlocks {

    public static class_2248 SLOT_MACHINE;
    public static class_2248 ROULETTE_TABLE;
    public static class_2248 BLACKJACK_TABLE;

    private CynerelBlocks() {}

    public static void register() {
        // method_9541 takes coordinates in sixteenths of a block. The slot machine's box is
        // therefore 12 wide and deep and 24 tall, which reaches half a block above its own space.
        SLOT_MACHINE = register("slot_machine",
                settings -> new CasinoBlock(0, class_2248.method_9541(2, 0, 2, 14, 24, 14), settings),
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_16020)
                        .method_9629(2.5f, 6.0f)
                        .method_9626(class_2498.field_11533)
                        .method_9631(state -> 10)
                        .method_22488());

        // The roulette table fills the whole footprint and is 14 sixteenths high.
        ROULETTE_TABLE = register("roulette_table",
                settings -> new CasinoBlock(1, class_2248.method_9541(0, 0, 0, 16, 14, 16), settings),
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_15995)
                        .method_9632(2.0f)
                        .method_9626(class_2498.field_11547)
                        .method_22488());

        // Same footprint and settings as the roulette table, but 13 sixteenths high and game
        // number 2.
        BLACKJACK_TABLE = register("blackjack_table",
                settings -> new CasinoBlock(2, class_2248.method_9541(0, 0, 0, 16, 13, 16), settings),
                class_4970.class_2251.method_9637()
                        .method_31710(class_3620.field_15995)
                        .method_9632(2.0f)
                        .method_9626(class_2498.field_11547)
                        .method_22488());
    }

    private static class_2248 register(String name, Function<class_4970.class_2251, class_2248> factory,
                                  class_4970.class_2251 properties) {
        class_5321<class_2248> blockKey = class_5321.method_29179(class_7924.field_41254, Cynerel.id(name));
        // The settings receive the block key (method_63500) before the factory runs, so the new
        // block is built with the same key it is then registered under.
        class_2248 block = class_2378.method_39197(class_7923.field_41175, blockKey, factory.apply(properties.method_63500(blockKey)));
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, Cynerel.id(name));
        // Because the item reuses the block's id, Cynerel's legacy aliases add each old id to both
        // the block and the item registries.
        class_2378.method_39197(class_7923.field_41178, itemKey,
                new class_1747(block, new class_1792.class_1793().method_63686(itemKey).method_63685()));
        return block;
    }
}
