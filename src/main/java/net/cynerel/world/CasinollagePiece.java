/*
 * Builds a whole Casinollage as one structure piece whose bounding box is its only stored state:
 * the tag constructor rebuilds from the box, and method_14943 writes nothing extra. method_14931
 * lays a foundation, then the plaza, casino, cabins and paths, and finally spawns entities. Every
 * block and spawn is checked against the box argument, so each call only touches positions inside
 * it. Local coordinates run from 0 to SIZE - 1 in x and z. When the Dealliger's cell is generated,
 * the village's bounds are queued into CynerelSavedData under an id taken from the box corner.
 */
package net.cynerel.world;

import net.cynerel.block.CynerelBlocks;
import net.cynerel.casino.CynerelSavedData;
import net.cynerel.casino.CasinoVillage;
import net.cynerel.entity.BetlligerEntity;
import net.cynerel.entity.CynerelEntities;
import net.cynerel.entity.ChipGolemEntity;
import net.minecraft.class_1297;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_2794;
import net.minecraft.class_3218;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3730;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6625;
import net.minecraft.server.MinecraftServer;

/**
 * One whole Casinollage: a 33×33 complex with the casino along the low-Z edge, a central
 * plaza, five cabins, and the Dealliger inside the casino. Generated as a single piece.
 */
public class CasinollagePiece extends class_3443 {

    public static final int SIZE = 33;
    private static final int HEIGHT = 12;

    // cabins: {x, z} anchors of their 5×5 footprints
    static final int[][] HOUSES = {{2, 13}, {26, 13}, {2, 25}, {26, 25}, {14, 26}};
    // machines: {x, z, kind} with kind 0 = slot, 1 = roulette, 2 = blackjack, otherwise a trim block
    static final int[][] CASINO = {{13, 2, 0}, {15, 2, 0}, {17, 2, 0}, {19, 2, 0}, {13, 6, 1}, {19, 6, 2}, {16, 6, 3}};
    /**
     * The Dealliger stands between the slot row at z 2 and the table row at z 6; the dealer and
     * banker spawn two blocks to either side of it.
     */
    public static final int DEALLIGER_X = 16;
    public static final int DEALLIGER_Z = 4;

    public CasinollagePiece(class_2338 start) {
        // The box spans SIZE blocks in x and z but HEIGHT + 1 in y, since HEIGHT is added without
        // subtracting one; start (0, 64, 0) gives (0, 64, 0) to (32, 76, 32).
        super(CynerelWorldgen.CASINOLLAGE_PIECE, 0,
                new class_3341(start.method_10263(), start.method_10264(), start.method_10260(),
                        start.method_10263() + SIZE - 1, start.method_10264() + HEIGHT, start.method_10260() + SIZE - 1));
        method_14926(class_2350.field_11035);
    }

    public CasinollagePiece(class_6625 context, class_2487 tag) {
        super(CynerelWorldgen.CASINOLLAGE_PIECE, tag);
        // Both constructors set the same value, so a piece rebuilt from a tag starts with the same
        // setting as a new one.
        method_14926(class_2350.field_11035);
    }

    @Override
    protected void method_14943(class_6625 context, class_2487 tag) {
        // everything is derived from the bounding box
    }

    /** Unique per village (two pieces can share an x or z, never both). */
    public String villageId() {
        // Joins the box's min x and min z; a box starting at x 100, z -48 gives 100_-48.
        return field_15315.method_35415() + "_" + field_15315.method_35417();
    }

    @Override
    public void method_14931(class_5281 level, class_5138 structures, class_2794 generator,
                      class_5819 random, class_3341 box, class_1923 chunk, class_2338 pivot) {
        // foundation: a top layer over three layers below, air cleared above
        for (int x = 0; x < SIZE; x++) {
            for (int z = 0; z < SIZE; z++) {
                method_14917(level, class_2246.field_10219.method_9564(), x, 0, z, box);
                for (int y = -3; y < 0; y++) {
                    method_14917(level, class_2246.field_10566.method_9564(), x, y, z, box);
                }
                for (int y = 1; y <= HEIGHT; y++) {
                    method_14917(level, class_2246.field_10124.method_9564(), x, y, z, box);
                }
            }
        }

        // Later stages overwrite what earlier ones placed wherever they meet, so the plaza and
        // buildings replace the foundation's top layer, and entities spawn only after every block
        // is set.
        plaza(level, box);
        casino(level, box);
        for (int[] house : HOUSES) house(level, box, house[0], house[1]);
        paths(level, box);
        spawnVillagers(level, box, random);
    }

    private void plaza(class_5281 level, class_3341 box) {
        // 9×9 paving with a 3×3 centre and a centre post
        method_14940(level, box, 12, 0, 12, 20, 0, 20, class_2246.field_10093.method_9564(),
                class_2246.field_10093.method_9564(), false);
        method_14940(level, box, 15, 0, 15, 17, 0, 17, class_2246.field_10205.method_9564(),
                class_2246.field_10205.method_9564(), false);
        // The post stands on the plaza centre, local (16, 16), which is also the golems' leash
        // point.
        method_14917(level, class_2246.field_10234.method_9564(), 16, 1, 16, box);
        method_14917(level, class_2246.field_16541.method_9564(), 16, 2, 16, box);
        // corner lamps
        for (int[] corner : new int[][]{{12, 12}, {20, 12}, {12, 20}, {20, 20}}) {
            lamp(level, box, corner[0], corner[1]);
        }
    }

    private void lamp(class_5281 level, class_3341 box, int x, int z) {
        // Each lamp is two field_10132 blocks with field_16541 on top, from y 1 to 3.
        method_14917(level, class_2246.field_10132.method_9564(), x, 1, z, box);
        method_14917(level, class_2246.field_10132.method_9564(), x, 2, z, box);
        method_14917(level, class_2246.field_16541.method_9564(), x, 3, z, box);
    }

    private void casino(class_5281 level, class_3341 box) {
        class_2680 wall = class_2246.field_10328.method_9564();
        class_2680 trim = class_2246.field_10205.method_9564();
        // shell z 0..9
        method_14940(level, box, 11, 0, 0, 21, 0, 9, class_2246.field_10360.method_9564(),
                class_2246.field_10360.method_9564(), false);
        // Passing wall for the outline and field_10124 for the inside gives an 11 by 10 walled
        // shell over y 1 to 5 with an air interior.
        method_14940(level, box, 11, 1, 0, 21, 5, 9, wall, class_2246.field_10124.method_9564(), false);
        // trim pillars
        for (int[] pillar : new int[][]{{11, 0}, {21, 0}, {11, 9}, {21, 9}}) {
            method_14940(level, box, pillar[0], 1, pillar[1], pillar[0], 5, pillar[1], trim, trim, false);
        }
        // roof with lights set into it
        method_14940(level, box, 11, 6, 0, 21, 6, 9, class_2246.field_10458.method_9564(),
                class_2246.field_10458.method_9564(), false);
        // x takes 13, 16 and 19, so three lights sit on the z 5 row of the roof.
        for (int x = 13; x <= 19; x += 3) {
            method_14917(level, class_2246.field_10171.method_9564(), x, 6, 5, box);
        }
        // inner floor layer
        method_14940(level, box, 12, 1, 1, 20, 1, 8, class_2246.field_10536.method_9564(),
                class_2246.field_10536.method_9564(), false);
        // doorway facing the plaza, lit on both sides, with a trim lintel
        method_14940(level, box, 15, 1, 9, 17, 3, 9, class_2246.field_10124.method_9564(),
                class_2246.field_10124.method_9564(), false);
        // The z 9 side faces the plaza, and the opening at x 15 to 17 lines up with the path stem
        // at x 16, z 10 to 11.
        for (int x : new int[]{13, 19}) {
            method_14917(level, class_2246.field_10049.method_9564(), x, 3, 9, box);
        }
        method_14940(level, box, 14, 5, 9, 18, 5, 9, trim, trim, false);
        // machines
        for (int[] spot : CASINO) {
            // Kind 3 in CASINO, at (16, 6), has no case and falls to default, giving a trim block
            // between the two tables.
            class_2680 machine = switch (spot[2]) {
                case 0 -> CynerelBlocks.SLOT_MACHINE.method_9564();
                case 1 -> CynerelBlocks.ROULETTE_TABLE.method_9564();
                case 2 -> CynerelBlocks.BLACKJACK_TABLE.method_9564();
                default -> class_2246.field_10205.method_9564();
            };
            // Only states that have the field_11177 property are turned; the default block is
            // placed as it is.
            if (machine.method_28498(class_2383.field_11177)) {
                machine = machine.method_11657(class_2383.field_11177, class_2350.field_11035);
            }
            // Machines sit at y 1, the inner floor layer, so each one replaces a floor block.
            method_14917(level, machine, spot[0], 1, spot[1], box);
        }
    }

    private void house(class_5281 level, class_3341 box, int x0, int z0) {
        class_2680 planks = class_2246.field_10161.method_9564();
        class_2680 log = class_2246.field_10244.method_9564();
        // floor
        method_14940(level, box, x0, 0, z0, x0 + 4, 0, z0 + 4, class_2246.field_10445.method_9564(),
                class_2246.field_10445.method_9564(), false);
        // walls y 1..3
        method_14940(level, box, x0, 1, z0, x0 + 4, 3, z0 + 4, planks, class_2246.field_10124.method_9564(), false);
        for (int[] corner : new int[][]{{0, 0}, {4, 0}, {0, 4}, {4, 4}}) {
            method_14940(level, box, x0 + corner[0], 1, z0 + corner[1], x0 + corner[0], 3, z0 + corner[1], log, log, false);
        }
        // roof with an overhang and a raised ridge
        method_14940(level, box, x0 - 1, 4, z0 - 1, x0 + 5, 4, z0 + 5, class_2246.field_10314.method_9564(),
                class_2246.field_10314.method_9564(), false);
        method_14940(level, box, x0 + 1, 5, z0 + 1, x0 + 3, 5, z0 + 3, class_2246.field_10490.method_9564(),
                class_2246.field_10490.method_9564(), false);
        // doorway facing the plaza
        int doorX = x0 < DEALLIGER_X ? x0 + 4 : x0;
        // Front-row cabins (z0 13) open on the side facing the centre: x0 2 gives doorX 6 on the
        // east side, and x0 26 gives doorX 26 on the west side, each level with the path at z 15.
        // Cabins with z0 above 24 ignore doorX.
        if (z0 > 24) {
            // back-row cabins open north
            method_14940(level, box, x0 + 2, 1, z0, x0 + 2, 2, z0, class_2246.field_10124.method_9564(),
                    class_2246.field_10124.method_9564(), false);
        } else {
            method_14940(level, box, doorX, 1, z0 + 2, doorX, 2, z0 + 2, class_2246.field_10124.method_9564(),
                    class_2246.field_10124.method_9564(), false);
        }
        // field_10285 sits in the middle of the z0 + 4 wall at y 2.
        method_14917(level, class_2246.field_10285.method_9564(), x0 + 2, 2, z0 + 4, box);
        method_14917(level, class_2246.field_16541.method_9564(), x0 + 2, 1, z0 + 2, box);
    }

    private void paths(class_5281 level, class_3341 box) {
        class_2680 path = class_2246.field_10194.method_9564();
        // stems from the plaza towards the casino and the cabins
        method_14940(level, box, 16, 0, 10, 16, 0, 11, path, path, false);
        method_14940(level, box, 7, 0, 15, 11, 0, 15, path, path, false);
        method_14940(level, box, 21, 0, 15, 25, 0, 15, path, path, false);
        method_14940(level, box, 16, 0, 21, 16, 0, 25, path, path, false);
        // These two fill 5 by 7 patches rather than single rows.
        method_14940(level, box, 7, 0, 21, 11, 0, 27, path, path, false);
        method_14940(level, box, 21, 0, 21, 25, 0, 27, path, path, false);
    }

    private void spawnVillagers(class_5281 level, class_3341 box, class_5819 random) {
        class_3218 serverLevel = level.method_8410();
        String villageId = villageId();

        // The Dealliger inside the casino, with the village's bounds recorded
        class_2338 dealligerPos = method_33781(DEALLIGER_X, 1, DEALLIGER_Z);
        // Runs only for a call whose box holds this position, so calls with other boxes neither
        // add the village again nor spawn a second Dealliger.
        if (box.method_14662(dealligerPos)) {
            // Bounds pad the piece box by 4 in x and z, 12 down and 20 up; box (0, 64, 0) to (32,
            // 76, 32) gives (-4, 52, -4) to (36, 96, 36).
            CasinoVillage data = new CasinoVillage(villageId, serverLevel.method_27983().method_29177().toString(),
                    field_15315.method_35415() - 4, field_15315.method_35416() - 12, field_15315.method_35417() - 4,
                    field_15315.method_35418() + 4, field_15315.method_35419() + 20, field_15315.method_35420() + 4);
            MinecraftServer server = serverLevel.method_8503();
            // addVillage is handed to server.execute instead of running here, inside generation.
            server.execute(() -> CynerelSavedData.get(server).addVillage(data));
            // The Dealliger gets DEALER and its own spawn cell as the position argument.
            add(level, BetlligerEntity.create(CynerelEntities.DEALLIGER, serverLevel, dealligerPos,
                    BetlligerEntity.DEALER, dealligerPos, villageId));
        }

        // two persistent chip golems, leashed to the plaza centre
        for (int x : new int[]{13, 19}) {
            class_2338 guard = method_33781(x, 1, 18);
            if (box.method_14662(guard)) {
                // A null from method_5883 skips that golem.
                ChipGolemEntity golem = CynerelEntities.CHIP_GOLEM.method_5883(serverLevel, class_3730.field_16474);
                if (golem != null) {
                    // Adding 0.5 centres the golem on the block.
                    golem.method_5808(guard.method_10263() + 0.5, guard.method_10264(), guard.method_10260() + 0.5, 0.0F, 0.0F);
                    // The leash point is local (16, 1, 16), the plaza post, with a radius of 16.
                    golem.method_18408(method_33781(16, 1, 16).method_10062(), 16);
                    golem.method_5971();
                    add(level, golem);
                }
            }
        }

        // two inside the casino, one in each cabin
        spawn(level, box, DEALLIGER_X - 2, DEALLIGER_Z, BetlligerEntity.DEALER, villageId);
        spawn(level, box, DEALLIGER_X + 2, DEALLIGER_Z, BetlligerEntity.BANKER, villageId);
        for (int i = 0; i < HOUSES.length; i++) {
            // the last cabin is occupied only half the time
            if (i == HOUSES.length - 1 && random.method_43056()) continue;
            // Each merchant spawns at its cabin's centre cell, two blocks in from the anchor.
            spawn(level, box, HOUSES[i][0] + 2, HOUSES[i][1] + 2, BetlligerEntity.MERCHANT, villageId);
        }
    }

    private void spawn(class_5281 level, class_3341 box, int x, int z, int profession, String villageId) {
        class_2338 pos = method_33781(x, 1, z);
        // The same box check as for the Dealliger and golems, so only a call whose box holds the
        // cell adds the entity.
        if (!box.method_14662(pos)) return;
        add(level, BetlligerEntity.create(CynerelEntities.BETLLIGER, level.method_8410(), pos,
                profession, pos, villageId));
    }

    private static void add(class_5281 level, class_1297 entity) {
        // add drops null entities instead of passing them to method_30771.
        if (entity != null) {
            level.method_30771(entity);
        }
    }
}
