// Replacement for chaoscore (the casino core library): the base screen of a casino game.
package net.chaoscore.client.screen;

import java.util.ArrayList;
import java.util.List;

import net.chaoscore.casino.Casino;
import net.chaoscore.network.CasinoActionPayload;
import net.chaoscore.network.CasinoOpenPayload;
import net.chaoscore.network.CasinoResultPayload;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_3414;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public abstract class CasinoScreen extends class_437 {
    protected CasinoOpenPayload data;
    protected class_2561 message = class_2561.method_43473();
    protected int bet;
    protected long jackpot;
    protected int freeSpins;
    class_3222 player;

    protected CasinoScreen(String titleKey, CasinoOpenPayload data) {
        super(class_2561.method_43471(titleKey));
        this.data = data;
        this.bet = Math.min(10, data.maxBet());
    }

    protected void send(int action, int bet, List<Integer> args) {
        Casino.receive(player, new CasinoActionPayload(data.entityId(), data.pos(), data.game(), action, bet, args));
    }

    protected void update(CasinoResultPayload r) {
        jackpot = r.jackpot();
        freeSpins = r.freeSpins();
    }

    protected class_2561 resultLine(CasinoResultPayload r) {
        class_124 color = r.payout() > r.bet() ? class_124.field_1060
                : r.payout() == r.bet() ? class_124.field_1080 : class_124.field_1061;
        return class_2561.method_43469("chaoscore.casino.result", r.bet(), r.payout()).method_27692(color);
    }

    protected List<class_4185> addBetButtons(int y) {
        int[] steps = {-100, -10, -1, 1, 10, 100};
        List<class_4185> buttons = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) {
            int step = steps[i];
            buttons.add(method_37063(class_4185.method_46430(
                            class_2561.method_43470(step > 0 ? "+" + step : String.valueOf(step)),
                            b -> bet = Math.clamp((long) bet + step, 1, data.maxBet()))
                    .method_46434(field_22789 / 2 - 102 + i * 34, y, 32, 20).method_46431()));
        }
        return buttons;
    }

    protected void renderBet(class_332 g, int y) {
        g.method_27534(field_22793, class_2561.method_43469("chaoscore.casino.bet", bet).method_27692(class_124.field_1065),
                field_22789 / 2, y, 0xFFFFFFFF);
    }

    protected void sound(class_3414 event, float pitch) {
        class_310.getInstance().playSound(event, pitch);
    }

    protected void refused() {
    }

    public abstract void onResult(CasinoResultPayload result);

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float delta) {
        super.method_25394(g, mouseX, mouseY, delta);
        g.method_27534(field_22793, title, field_22789 / 2, 8, 0xFFFFFFFF);
        g.method_27534(field_22793, message, field_22789 / 2, field_22790 - 42, 0xFFFFFFFF);
    }

    @Override
    public void method_25393() {
    }
}
