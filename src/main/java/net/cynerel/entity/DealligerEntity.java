/*
 * Ties a Dealliger variant of BetlligerEntity to a CasinoVillage record, which is looked up in
 * CynerelSavedData by village() and only on a server level. When the record exists, the entity's
 * home is the village center with a 12-block radius. On every twentieth value of field_6012 it
 * syncs the record's present flag with its position, and on death it marks the record killed; each
 * change calls markDirty. Using it as a server player opens the casino through CynerelCasino.
 */
package net.cynerel.entity;

import net.cynerel.casino.CynerelCasino;
import net.cynerel.casino.CynerelSavedData;
import net.cynerel.casino.CasinoVillage;
import net.chaoscore.CoreUtil;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

/**
 * The Dealliger guards its village: it is pinned inside (a leash to the village center),
 * and marks the village killed the moment it dies.
 */
public class DealligerEntity extends BetlligerEntity {

    public static final int VARIANT = 3;
    private static final int VILLAGE_RADIUS = 12;

    public DealligerEntity(class_1299<? extends DealligerEntity> type, class_1937 level) {
        super(type, level);
        method_5665(CoreUtil.tr("entity.cynerel.dealliger").method_27692(class_124.field_1065));
        method_5880(true);
    }

    public static class_5132.class_5133 createAttributes() {
        return BetlligerEntity.createAttributes().method_26868(class_5134.field_23716, 40.0);
    }

    @Override
    public int variant() {
        return VARIANT;
    }

    private CasinoVillage casinoVillage() {
        // Null on a non-server level or for an empty village id; callers treat null as no village.
        if (!(method_73183() instanceof class_3218 serverLevel) || village().isEmpty()) return null;
        return CynerelSavedData.get(serverLevel.method_8503()).village(village());
    }

    @Override
    protected void applyHome() {
        CasinoVillage village = casinoVillage();
        if (village != null) {
            method_18408(village.center(), VILLAGE_RADIUS);
        } else {
            super.applyHome();
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs the check only where method_8608 is false and field_6012 is a multiple of 20, such
        // as 0, 20 or 40.
        if (!method_73183().method_8608() && field_6012 % 20 == 0) updatePresence();
    }

    /** Keep the village's presence flag in step with whether this Dealliger stands inside it. */
    public void updatePresence() {
        CasinoVillage village = casinoVillage();
        // A killed village keeps the present = false that was set at death.
        if (village == null || village.killed) return;
        boolean near = village.contains(method_73183().method_27983().method_29177().toString(), method_24515());
        // Writes and marks dirty only on a change, so repeated checks that find no change leave
        // the saved data untouched.
        if (near != village.present) {
            village.present = near;
            CynerelSavedData.get(method_73183().method_8503()).markDirty();
        }
    }

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        CasinoVillage village = casinoVillage();
        // The killed check stops a second death call from marking the data dirty again.
        if (village != null && !village.killed) {
            village.killed = true;
            village.present = false;
            CynerelSavedData.get(method_73183().method_8503()).markDirty();
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (!method_5805()) return class_1269.field_5811;
        // Other players get field_5812 without anything being opened.
        if (player instanceof class_3222 serverPlayer) {
            CynerelCasino.openAtDealliger(serverPlayer, this);
        }
        return class_1269.field_5812;
    }

    @Override
    protected void method_7237(class_3218 level) {
    }
}
