/*
 * Defines a trading mob whose profession selects a chip-priced trade list and which can be tied to
 * a home position and a named casino village. Profession, home and village are kept as prefixed
 * strings in the entity's tag set, and the profession is also mirrored into a synced data value
 * that variant() and offers() read. setup() writes these tags and applies the home, and the
 * periodic tick re-copies the tag profession into the data value and reapplies the home. On
 * interaction, casino goods are disabled while the village is closed and restocked after it
 * reopens. The trade lists themselves come from static builders that convert chip amounts into
 * chip items.
 */
package net.cynerel.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.cynerel.advancement.CynerelAdvancements;
import net.cynerel.block.CynerelBlocks;
import net.cynerel.casino.CynerelSavedData;
import net.cynerel.casino.CasinoVillage;
import net.chaoscore.item.CoreItems;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1364;
import net.minecraft.class_1370;
import net.minecraft.class_1376;
import net.minecraft.class_1390;
import net.minecraft.class_1394;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_3988;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_9306;

public class BetlligerEntity extends class_3988 {
    /**
     * Profession ids; setup and the tick clamp any stored value into DEALER..MERCHANT, so
     * PROFESSIONS is the count of these ids.
     */
    public static final int DEALER = 0;
    public static final int BANKER = 1;
    public static final int MERCHANT = 2;
    public static final int PROFESSIONS = 3;

    /**
     * Synced profession value; it starts at MERCHANT until setup or the tick copies in the tag
     * value.
     */
    private static final class_2940<Integer> DATA_PROFESSION =
            class_2945.method_12791(BetlligerEntity.class, class_2943.field_13327);

    /**
     * Tag prefixes: the stored tag is the prefix followed directly by the value, for example
     * "cynerel_profession:0". CLOSED_TAG is a plain flag with no value.
     */
    private static final String PROFESSION_TAG = "cynerel_profession:";
    private static final String HOME_TAG = "cynerel_home:";
    public static final String VILLAGE_TAG = "cynerel_village:";
    private static final String CLOSED_TAG = "cynerel_closed";

    public BetlligerEntity(class_1299<? extends BetlligerEntity> type, class_1937 level) {
        super(type, level);
    }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.5)
                .method_26868(class_5134.field_23717, 32.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DATA_PROFESSION, MERCHANT);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(1, new class_1390(this));
        this.field_6201.method_6277(1, new class_1338<>(this, class_1588.class, 8.0f, 0.6, 0.8));
        this.field_6201.method_6277(2, new class_1364(this));
        this.field_6201.method_6277(4, new class_1370(this, 0.6));
        this.field_6201.method_6277(6, new class_1394(this, 0.45));
        this.field_6201.method_6277(8, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(9, new class_1376(this));
    }

    public void setup(int profession, class_2338 home, String village) {
        // Clamped once for the tag and once for the synced value, so both agree: 7 becomes
        // MERCHANT and -1 becomes DEALER.
        setTag(PROFESSION_TAG, String.valueOf(Math.clamp(profession, DEALER, MERCHANT)));
        this.field_6011.method_12778(DATA_PROFESSION, Math.clamp(profession, DEALER, MERCHANT));
        if (home != null) {
            // The home is stored as a packed long via method_10063 and unpacked by applyHome.
            setTag(HOME_TAG, String.valueOf(home.method_10063()));
        }
        // A null or empty village leaves any earlier village tag in place.
        if (village != null && !village.isEmpty()) {
            setTag(VILLAGE_TAG, village);
        }
        method_5971();
        applyHome();
    }

    private void setTag(String prefix, String value) {
        // Removing every tag with the prefix first keeps at most one value per prefix.
        this.method_5752().removeIf(tag -> tag.startsWith(prefix));
        this.method_5780(prefix + value);
    }

    protected String tag(String prefix) {
        // Returns the suffix of the first matching tag, or an empty string when no tag has the
        // prefix.
        for (String tag : this.method_5752()) {
            if (tag.startsWith(prefix)) {
                return tag.substring(prefix.length());
            }
        }
        return "";
    }

    public int profession() {
        return this.field_6011.method_12789(DATA_PROFESSION);
    }

    /** Texture variant; follows the profession. */
    public int variant() {
        return profession();
    }

    public String village() {
        return tag(VILLAGE_TAG);
    }

    /** Restricts movement around the stored home position, if one is set. */
    protected void applyHome() {
        String home = tag(HOME_TAG);
        if (home.isEmpty()) {
            return;
        }
        try {
            // Restriction radius is 16 around the stored home; a malformed number in the tag is
            // silently ignored.
            this.method_18408(class_2338.method_10092(Long.parseLong(home)), 16);
        } catch (NumberFormatException ignored) {
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Runs only when field_6012 % 40 == 1, that is at age 1, 41, 81 and so on, and not when
        // method_8608() is true.
        if (this.method_73183().method_8608() || this.field_6012 % 40 != 1) {
            return;
        }
        // Mirror the saved profession tag into the synced data.
        String saved = this.tag(PROFESSION_TAG);
        if (!saved.isEmpty()) {
            try {
                int profession = Math.clamp(Integer.parseInt(saved), DEALER, MERCHANT);
                // The tag value wins over the data value, so a data value still at its MERCHANT
                // default is corrected within 40 ticks.
                if (profession != this.profession()) {
                    this.field_6011.method_12778(DATA_PROFESSION, profession);
                }
            } catch (NumberFormatException ignored) {
            }
        }
        // When method_18410() reports false, the stored home is applied again.
        if (!this.method_18410()) {
            this.applyHome();
        }
    }

    /** True when this Betlliger belongs to a casino village that is closed. */
    protected boolean villageClosed() {
        // Only on a server level and only for a mob with a village tag; a village name missing
        // from the saved data counts as open.
        if (method_73183() instanceof class_3218 serverLevel && !village().isEmpty()) {
            CasinoVillage village = CynerelSavedData.get(serverLevel.method_8503()).village(village());
            return village != null && !village.isOpen();
        }
        return false;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        if (!this.method_5805() || this.method_18009() || this.method_6109()) {
            return super.method_5992(player, hand);
        }
        if (!this.method_73183().method_8608()) {
            // With an empty offer list, the interaction returns field_21466 without opening
            // trading.
            if (this.method_8264().isEmpty()) {
                return class_1269.field_21466;
            }
            if (villageClosed()) {
                // Casino goods are out of stock while the village is closed.
                for (class_1914 offer : this.method_8264()) {
                    if (isCasinoGood(offer.method_8250())) {
                        // Each casino-good offer is disabled in place; other offers stay
                        // tradeable. The flag tag records that stock was withdrawn.
                        offer.method_8254();
                    }
                }
                this.method_5780(CLOSED_TAG);
            } else if (this.method_5752().remove(CLOSED_TAG)) {
                // Back in stock once the village reopens.
                class_1916 offers = this.method_8264();
                // A fresh list is generated, and casino-good offers are replaced by the offer at
                // the same index in it. This matches the right goods only when the new list keeps
                // the old order, as the fixed DEALER list does.
                List<class_1914> stock = offers(profession(), method_59922());
                for (int i = 0; i < offers.size() && i < stock.size(); i++) {
                    if (isCasinoGood(offers.get(i).method_8250())) {
                        offers.set(i, stock.get(i));
                    }
                }
            }
            this.method_8259(player);
            this.method_17449(player, this.method_5476(), 1);
        }
        return class_1269.field_5812;
    }

    private static boolean isCasinoGood(class_1799 stack) {
        // Casino goods are the three table or machine blocks plus the free spin ticket.
        return stack.method_31574(CynerelBlocks.SLOT_MACHINE.method_8389())
                || stack.method_31574(CynerelBlocks.ROULETTE_TABLE.method_8389())
                || stack.method_31574(CynerelBlocks.BLACKJACK_TABLE.method_8389())
                || stack.method_31574(CoreItems.FREE_SPIN_TICKET);
    }

    /** A price expressed in chips, preferring the largest chip that fits in one stack. */
    static class_9306 price(int chips) {
        // Picks the largest chip whose count divides the amount and fits in 64. For example, 300
        // gives 3 CHIP_100, 250 gives 25 CHIP_10 and 70 gives 7 CHIP_10. Anything else falls to
        // CHIP_1 with the count clamped to 1..64, so 25 gives 25 CHIP_1.
        if (chips % 100 == 0 && chips / 100 <= 64) {
            return new class_9306(CoreItems.CHIP_100, chips / 100);
        }
        if (chips % 10 == 0 && chips / 10 <= 64) {
            return new class_9306(CoreItems.CHIP_10, chips / 10);
        }
        return new class_9306(CoreItems.CHIP_1, Math.clamp(chips, 1, 64));
    }

    private static class_1914 sell(int chips, class_1799 result, int uses) {
        // uses is the maximum number of trades for the offer.
        return new class_1914(price(chips), result, uses, 1, 0.05f);
    }

    private static class_1914 buy(class_1792 item, int count, int chips) {
        // The payout uses the same chip choice as price() but without the 64 limit: 30 gives 3
        // CHIP_10 and 40 gives 4 CHIP_10.
        return new class_1914(new class_9306(item, count),
                new class_1799(chips >= 100 && chips % 100 == 0 ? CoreItems.CHIP_100
                        : chips >= 10 && chips % 10 == 0 ? CoreItems.CHIP_10 : CoreItems.CHIP_1,
                        chips >= 100 && chips % 100 == 0 ? chips / 100
                                : chips >= 10 && chips % 10 == 0 ? chips / 10 : chips),
                16, 1, 0.05f);
    }

    /** Trading is priced in casino chips; dealers sell the machines and tickets. */
    public static List<class_1914> offers(int profession, class_5819 random) {
        List<class_1914> list = new ArrayList<>();
        switch (profession) {
            case DEALER -> {
                list.add(sell(300, new class_1799(CynerelBlocks.SLOT_MACHINE), 2));
                list.add(sell(250, new class_1799(CynerelBlocks.ROULETTE_TABLE), 2));
                list.add(sell(200, new class_1799(CynerelBlocks.BLACKJACK_TABLE), 2));
                list.add(sell(30, new class_1799(CoreItems.FREE_SPIN_TICKET, 3), 12));
            }
            case BANKER -> {
                // Banker exchanges convert both ways at 10 to 1 between neighbouring chip sizes,
                // with 9999 uses each.
                list.add(new class_1914(new class_9306(CoreItems.CHIP_100, 1), new class_1799(CoreItems.CHIP_10, 10), 9999, 0, 0f));
                list.add(new class_1914(new class_9306(CoreItems.CHIP_10, 10), new class_1799(CoreItems.CHIP_100, 1), 9999, 0, 0f));
                list.add(new class_1914(new class_9306(CoreItems.CHIP_10, 1), new class_1799(CoreItems.CHIP_1, 10), 9999, 0, 0f));
                list.add(new class_1914(new class_9306(CoreItems.CHIP_1, 10), new class_1799(CoreItems.CHIP_10, 1), 9999, 0, 0f));
                list.add(buy(class_1802.field_8695, 4, 30));
                list.add(buy(class_1802.field_8477, 1, 40));
                list.add(buy(class_1802.field_8687, 4, 40));
                list.add(sell(70, new class_1799(class_1802.field_8477), 8));
            }
            default -> {
                List<class_1914> pool = merchantPool();
                // The shuffle uses a java.util.Random seeded from the mob's random, so the same
                // random state yields the same four picks out of the eight-entry pool.
                Collections.shuffle(pool, new Random(random.method_43055()));
                list.addAll(pool.subList(0, 4));
                // Optional extras: a 1 in 10 chance of the 1500-chip offer and a 1 in 5 chance of
                // a 2000-chip offer, whose item is chosen by a coin flip.
                if (random.method_43048(10) == 0) {
                    list.add(sell(1500, new class_1799(class_1802.field_8833), 1));
                }
                if (random.method_43048(5) == 0) {
                    list.add(sell(2000, new class_1799(random.method_43056() ? class_1802.field_8547 : class_1802.field_8207), 1));
                }
            }
        }
        return list;
    }

    /** The merchant's pool of possible offers. */
    private static List<class_1914> merchantPool() {
        // Wrapped in a new ArrayList because List.of is immutable; offers() shuffles it and
        // allOffers() appends to it.
        return new ArrayList<>(List.of(
                sell(300, new class_1799(class_1802.field_8288), 1),
                sell(400, new class_1799(class_1802.field_8367), 1),
                sell(40, new class_1799(class_1802.field_8448), 4),
                sell(30, new class_1799(class_1802.field_8175), 4),
                sell(40, new class_1799(class_1802.field_8287, 8), 8),
                sell(200, new class_1799(class_1802.field_22021), 2),
                sell(60, new class_1799(class_1802.field_8634, 4), 6),
                sell(100, new class_1799(class_1802.field_8815), 2)));
    }

    /** The full trade list for a profession, built with a fixed seed. */
    public static List<class_1914> allOffers(int profession) {
        // DEALER and BANKER lists do not use the random, so a fixed seed gives their usual list.
        // MERCHANT instead gets the whole pool plus all three rare offers, 11 in total.
        if (profession != MERCHANT) {
            return offers(profession, class_5819.method_43049(0L));
        }
        List<class_1914> list = merchantPool();
        list.add(sell(1500, new class_1799(class_1802.field_8833), 1));
        list.add(sell(2000, new class_1799(class_1802.field_8547), 1));
        list.add(sell(2000, new class_1799(class_1802.field_8207), 1));
        return list;
    }

    @Override
    protected void method_7237(class_3218 level) {
        class_1916 offers = method_8264();
        // New offers are appended to the existing list rather than replacing it.
        offers.addAll(offers(profession(), method_59922()));
    }

    @Override
    protected void method_18008(class_1914 offer) {
        // The advancement is granted only when method_8257() returns a server player.
        if (this.method_8257() instanceof class_3222 player) {
            CynerelAdvancements.grant(player, CynerelAdvancements.TRADE);
        }
    }

    /** Never despawns. */
    @Override
    public boolean method_5974(double distance) {
        return false;
    }

    @Override
    public class_1296 method_5613(class_3218 level, class_1296 partner) {
        return null;
    }

    @Override
    public boolean method_19270() {
        return false;
    }

    @Override
    protected class_3414 method_5994() {
        return method_18009() ? class_3417.field_14933 : class_3417.field_15175;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15225;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15139;
    }

    @Override
    public float method_6017() {
        // Pitch varies between 0.85 and 0.95.
        return 0.85f + field_5974.method_43057() * 0.1f;
    }

    /** Creates one at a position and sets up its profession, home and village. */
    public static <T extends BetlligerEntity> T create(class_1299<T> type, class_3218 level, class_2338 pos, int profession, class_2338 home, String village) {
        // Returns null when method_5883 yields no entity.
        T betlliger = type.method_5883(level, class_3730.field_16474);
        if (betlliger == null) {
            return null;
        }
        // Centred on the block at x and z, with a random yaw from 0 to 360 and zero pitch, before
        // setup writes the tags.
        betlliger.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, level.method_8409().method_43057() * 360.0f, 0.0f);
        betlliger.setup(profession, home, village);
        return betlliger;
    }
}
