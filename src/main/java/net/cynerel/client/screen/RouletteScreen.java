/*
 * Renders a client-side roulette betting board and sends the player's bets to the server, then
 * animates the spin until the server's result is revealed. Each board button is stored in fields
 * under a key packed from a bet type and argument, and clicking it adds the current chip value to
 * bets under that same key. Spinning flattens bets into an argument list for send(). onResult
 * stores the reply in pending and starts the tick counter in spin. method_25393 then flickers
 * random numbers until SPIN_TICKS and shows the first result value. While a spin is pending,
 * placing, clearing and spinning are all blocked.
 */
package net.cynerel.client.screen;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.cynerel.CynerelSounds;
import net.cynerel.casino.RouletteMath;
import net.chaoscore.CoreSounds;
import net.chaoscore.client.screen.CasinoScreen;
import net.chaoscore.network.CasinoOpenPayload;
import net.chaoscore.network.CasinoResultPayload;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/** Roulette layout where every cell is a bet field. */
@Environment(EnvType.CLIENT)
public class RouletteScreen extends CasinoScreen {
    /**
     * Horizontal and vertical pitch of the board grid; each button is 2 px smaller than its pitch,
     * which leaves a gap between neighbours.
     */
    private static final int CELL = 24;
    private static final int ROW = 18;
    /**
     * Number of ticks between receiving the result and revealing it.
     */
    private static final int SPIN_TICKS = 50;
    private static final int[] CHIPS = {1, 10, 100};

    /**
     * Bet amounts keyed by key(type, arg); insertion order is kept, so spin() sends bets in the
     * order they were first placed.
     */
    private final Map<Long, Integer> bets = new LinkedHashMap<>();
    /**
     * Same keys as bets, mapped to the board buttons so render can find where to draw each bet
     * marker.
     */
    private final Map<Long, class_4185> fields = new LinkedHashMap<>();
    private final Random random = new Random();

    private int chip = 10;
    /**
     * Number currently displayed in the wheel box; -1 means none yet and draws as "?" on grey.
     */
    private int shown = -1;
    /**
     * Animation tick counter: -1 when idle, 0 or more while a result is being animated.
     */
    private int spin = -1;
    private CasinoResultPayload pending;
    private class_4185 spinButton;

    public RouletteScreen(CasinoOpenPayload data) {
        super("chaoscore.casino.roulette", data);
    }

    /**
     * Packs the bet type into the high 32 bits and the argument into the low 32 bits. The mask
     * stops a negative arg from sign-extending over the type half. For example, type 1 with arg 5
     * gives 0x0000000100000005, and spin() splits it back with >> 32 and an int cast.
     */
    private static long key(int type, int arg) {
        return (long) type << 32 | arg & 0xffffffffL;
    }

    /** Left edge of the whole betting board (0 column + 12 number columns at CELL pitch). */
    private int left() {
        // With a width of 400 this gives 200 - 312 / 2 = 44, which centres the 13-cell-wide board.
        return field_22789 / 2 - CELL * 13 / 2;
    }

    private int boardTop() {
        return 62;
    }

    private void field(int type, int arg, class_4185 button) {
        fields.put(key(type, arg), method_37063(button));
    }

    @Override
    protected void method_25426() {
        // Cleared so a repeated init does not keep buttons from an earlier layout; bets is kept,
        // so placed bets rebind to the new buttons through the same keys.
        fields.clear();
        int x0 = left();
        int top = boardTop();

        // The zero cell fills the first column and spans all three number rows.
        field(RouletteMath.STRAIGHT, 0,
                class_4185.method_46430(class_2561.method_43470("0").method_27692(class_124.field_1060), b -> place(RouletteMath.STRAIGHT, 0))
                        .method_46434(x0, top, CELL - 2, ROW * 3 - 2).method_46431());
        for (int n = 1; n <= 36; n++) {
            int number = n;
            // Numbers run up each column from the bottom: n = 1 lands at column 0, row 2, and n =
            // 5 at column 1, row 1.
            int column = (n - 1) / 3;            // betting-table rows become columns
            int row = 2 - (n - 1) % 3;
            class_124 color = RouletteMath.isRed(n) ? class_124.field_1061 : class_124.field_1068;
            field(RouletteMath.STRAIGHT, number,
                    class_4185.method_46430(class_2561.method_43470(String.valueOf(n)).method_27692(color), b -> place(RouletteMath.STRAIGHT, number))
                            .method_46434(x0 + CELL + column * CELL, top + row * ROW, CELL - 2, ROW - 2).method_46431());
        }

        // The outside bets sit in rows below the numbers, each spanning the 12 number columns: 3
        // dozens of 4 cells, 6 even-money fields of 2 cells, then 3 column bets of 2 cells
        // followed by the chip selectors.
        int y = top + ROW * 3 + 2;
        for (int d = 1; d <= 3; d++) {
            int dozen = d;
            field(RouletteMath.DOZEN, dozen,
                    class_4185.method_46430(class_2561.method_43469("chaoscore.casino.dozen", d), b -> place(RouletteMath.DOZEN, dozen))
                            .method_46434(x0 + CELL + (d - 1) * CELL * 4, y, CELL * 4 - 2, ROW - 2).method_46431());
        }

        y += ROW;
        int[] outside = {RouletteMath.LOW, RouletteMath.EVEN, RouletteMath.RED, RouletteMath.BLACK, RouletteMath.ODD, RouletteMath.HIGH};
        for (int i = 0; i < outside.length; i++) {
            int type = outside[i];
            class_124 color = type == RouletteMath.RED ? class_124.field_1061
                    : type == RouletteMath.BLACK ? class_124.field_1063 : class_124.field_1068;
            field(type, 0, class_4185.method_46430(class_2561.method_43471("chaoscore.casino.bet_type." + type).method_27692(color), b -> place(type, 0))
                    .method_46434(x0 + CELL + i * CELL * 2, y, CELL * 2 - 2, ROW - 2).method_46431());
        }

        y += ROW;
        for (int c = 1; c <= 3; c++) {
            int column = c;
            field(RouletteMath.COLUMN, column,
                    class_4185.method_46430(class_2561.method_43469("chaoscore.casino.column", c), b -> place(RouletteMath.COLUMN, column))
                            .method_46434(x0 + CELL + (c - 1) * CELL * 2, y, CELL * 2 - 2, ROW - 2).method_46431());
        }

        for (int i = 0; i < CHIPS.length; i++) {
            int value = CHIPS[i];
            class_4185 chipButton = method_37063(class_4185.method_46430(class_2561.method_43470(String.valueOf(value)).method_27692(class_124.field_1065), b -> {
                        chip = value;
                        method_41843();
                    })
                    .method_46434(x0 + CELL + (6 + i * 2) * CELL, y, CELL * 2 - 2, ROW - 2).method_46431());
            // The button for the chip already selected is made inactive, which marks the current
            // choice.
            chipButton.field_22763 = chip != value;
        }

        y += ROW + 4;
        spinButton = method_37063(class_4185.method_46430(class_2561.method_43471("chaoscore.casino.spin").method_27692(class_124.field_1065), b -> spin())
                .method_46434(field_22789 / 2 - 104, y, 100, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("chaoscore.casino.clear"), b -> {
                    // Clearing is ignored mid-spin so the board cannot change while a result is
                    // pending.
                    if (spin >= 0) return;
                    bets.clear();
                    updateSpinButton();
                })
                .method_46434(field_22789 / 2 + 4, y, 100, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> method_25419())
                .method_46434(field_22789 / 2 - 50, field_22790 - 28, 100, 20).method_46431());
        updateSpinButton();
    }

    private void updateSpinButton() {
        // Spin is usable only when idle, with no result waiting and at least one bet placed.
        if (spinButton != null) spinButton.field_22763 = spin < 0 && pending == null && !bets.isEmpty();
    }

    @Override
    protected void refused() {
        // After the server refuses a spin, the button is re-enabled through the same rule, since
        // spin() disabled it.
        updateSpinButton();
    }

    private void place(int type, int arg) {
        if (spin >= 0) return;
        long key = key(type, arg);
        // At most 10 distinct bet fields; a full board still accepts more chips on fields already
        // bet on.
        if (!bets.containsKey(key) && bets.size() >= 10) return;
        // Adding to an existing field is capped at data.maxBet(): with a max of 100, 95 plus a 10
        // chip gives 100.
        bets.merge(key, chip, (old, added) -> Math.min(data.maxBet(), old + added));
        sound(CoreSounds.CHIP_PLACE, 1f);
        message = class_2561.method_43473();
        updateSpinButton();
    }

    private int total() {
        return bets.values().stream().mapToInt(Integer::intValue).sum();
    }

    private void spin() {
        if (bets.isEmpty() || spin >= 0) return;
        List<Integer> args = new ArrayList<>();
        // Each bet becomes three ints, type, arg and amount, so two bets send a list of six
        // values.
        bets.forEach((key, amount) -> {
            args.add((int) (key >> 32));
            args.add((int) (long) key);
            args.add(amount);
        });
        send(0, 0, args);
        // Stays disabled until onResult or refused() runs updateSpinButton again.
        spinButton.field_22763 = false;
    }

    @Override
    public void onResult(CasinoResultPayload result) {
        update(result);
        pending = result;
        // Setting spin to 0 starts the animation in method_25393; pending holds the outcome until
        // the reveal.
        spin = 0;
        message = class_2561.method_43473();
        if (spinButton != null) spinButton.field_22763 = false;
    }

    @Override
    public void method_25393() {
        super.method_25393();
        if (spin < 0 || pending == null) return;
        spin++;
        // The flicker slows as the counter grows: the number changes every tick for spin 1 to 9,
        // every 2 ticks from 10, and every 5 ticks from 40 to 49.
        int interval = 1 + spin / 10;
        if (spin < SPIN_TICKS && spin % interval == 0) {
            shown = random.nextInt(RouletteMath.NUMBERS);
            sound(CynerelSounds.ROULETTE_TICK, 1.2f);
        }
        if (spin >= SPIN_TICKS) {
            // The first result value is the winning number; the win sound plays only when the
            // payout exceeds the total bet.
            shown = pending.values().getFirst();
            message = resultLine(pending);
            sound(pending.payout() > pending.bet() ? CoreSounds.CASINO_WIN : CynerelSounds.ROULETTE_STOP, 1f);
            spin = -1;
            pending = null;
            updateSpinButton();
        }
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float delta) {
        super.method_25394(graphics, mouseX, mouseY, delta);
        int cx = field_22789 / 2;
        // Grey before any number, green for 0, otherwise red or black by RouletteMath.isRed.
        int color = shown < 0 ? 0xFF333333
                : shown == 0 ? 0xFF1E7A3C
                : RouletteMath.isRed(shown) ? 0xFFC41A33 : 0xFF151515;
        graphics.method_25294(cx - 16, 22, cx + 16, 50, 0xFFE8B020);
        graphics.method_25294(cx - 14, 24, cx + 14, 48, color);
        graphics.method_25300(field_22793, shown < 0 ? "?" : String.valueOf(shown), cx, 32, 0xFFFFFFFF);

        graphics.method_27535(field_22793, class_2561.method_43469("chaoscore.casino.chip", chip).method_27692(class_124.field_1065), 6, 26, 0xFFFFFFFF);
        graphics.method_27535(field_22793, class_2561.method_43469("chaoscore.casino.total", total(), bets.size()), 6, 38, 0xFFCCCCCC);

        bets.forEach((key, amount) -> {
            class_4185 b = fields.get(key);
            if (b == null) return;
            // Each bet's marker is an 8 x 8 square in the top-right corner of its field button.
            int bx = b.method_46426() + b.method_25368() - 8;
            int bz = b.method_46427();
            graphics.method_25294(bx, bz, bx + 8, bz + 8, 0xFFFFD700);
            graphics.method_25294(bx + 1, bz + 1, bx + 7, bz + 7, 0xFFE8B020);
        });

        if (bets.isEmpty() && spin < 0) {
            graphics.method_27534(field_22793, class_2561.method_43471("chaoscore.casino.place_chips").method_27692(class_124.field_1080), cx, boardTop() - 10, 0xFFFFFFFF);
        }
    }
}
