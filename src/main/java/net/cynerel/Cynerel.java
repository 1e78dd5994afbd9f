/*
 * Initializes the mod. onInitialize runs each registration step and then hooks CynerelAdvancements
 * into the end of every server tick and into living-entity deaths. The id and lootTable helpers
 * put paths into the "cynerel" namespace for the other registration classes. legacyAliases points
 * ids in the "chaosmod" namespace at the same registry entries.
 */
package net.cynerel;

import java.util.List;

import net.cynerel.advancement.CynerelAdvancements;
import net.cynerel.block.CynerelBlocks;
import net.cynerel.casino.CynerelCasino;
import net.cynerel.casino.CynerelConfig;
import net.cynerel.compat.CynerelViewerData;
import net.cynerel.entity.CynerelEntities;
import net.cynerel.world.CynerelWorldgen;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2960;
import net.minecraft.class_52;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Entry point. Registration order: sounds → blocks → entities → items →
 *  worldgen, then config, casino, legacy aliases and viewer data. */
public final class Cynerel implements ModInitializer {

    public static final String MOD_ID = "cynerel";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Blocks, block items, spawn eggs, sounds and the item group are all keyed through this, so
     * changing MOD_ID changes every one of those ids. For example, id("card_deal") gives
     * cynerel:card_deal.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    /**
     * Wraps id(path) as a key of the registry named by class_7924.field_50079. For example,
     * lootTable("x") keys cynerel:x there.
     */
    public static class_5321<class_52> lootTable(String path) {
        return class_5321.method_29179(class_7924.field_50079, id(path));
    }

    /** The casino blocks and the betlliger and chip golem entities (with their
     *  spawn eggs) also answer to their old {@code chaosmod:} ids, so data
     *  saved under those ids still resolves. */
    private static void legacyAliases() {
        for (String block : List.of("slot_machine", "roulette_table", "blackjack_table")) {
            class_7923.field_41175.addAlias(legacy(block), id(block));
            // Each casino block's item is registered under the block's own id (see
            // CynerelBlocks.register), so the item registry field_41178 needs the same alias as
            // the block registry.
            class_7923.field_41178.addAlias(legacy(block), id(block));
        }
        for (String entity : List.of("betlliger", "chip_golem")) {
            class_7923.field_41177.addAlias(legacy(entity), id(entity));
            // Egg ids follow the "<entity>_spawn_egg" pattern that CynerelItems builds, so the old
            // egg id maps onto the new egg.
            class_7923.field_41178.addAlias(legacy(entity + "_spawn_egg"), id(entity + "_spawn_egg"));
        }
    }

    private static class_2960 legacy(String path) {
        return class_2960.method_60655("chaosmod", path);
    }

    @Override
    public void onInitialize() {
        CynerelSounds.register();
        CynerelBlocks.register();
        CynerelEntities.register();
        CynerelItems.register();
        CynerelWorldgen.register();
        CynerelConfig.load();
        CynerelCasino.register();
        legacyAliases();
        CynerelViewerData.register();
        ServerTickEvents.END_SERVER_TICK
                .register(CynerelAdvancements::tick);
        ServerLivingEntityEvents.AFTER_DEATH
                .register(CynerelAdvancements::onDeath);
    }
}
