// Replacement for chaoscore (the casino core library): opens casino screens and routes payloads to them.
package net.chaoscore.client.screen;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.chaoscore.casino.Casino;
import net.chaoscore.network.CasinoOpenPayload;
import net.chaoscore.network.CasinoResultPayload;
import net.chaoscore.network.CoreNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public final class CasinoScreens {
    private static final Map<Integer, Entry> SCREENS = new LinkedHashMap<>();

    public static void register(int game, class_2561 title, Function<CasinoOpenPayload, ? extends CasinoScreen> factory) {
        SCREENS.put(game, new Entry(title, factory));
    }

    public static void receive(class_3222 player, Object payload) {
        class_310 client = class_310.getInstance();
        if (payload instanceof CasinoOpenPayload open) {
            client.setScreen(open.game() < 0 ? chooser(player, open) : screen(player, open));
        } else if (client.currentScreen instanceof CasinoScreen screen) {
            if (payload instanceof CasinoResultPayload result) {
                screen.onResult(result);
            } else if (payload instanceof CoreNetworking.Notice notice) {
                if (notice.text() != null) {
                    screen.message = notice.text();
                }
                screen.refused();
            }
        }
    }

    private static CasinoScreen screen(class_3222 player, CasinoOpenPayload open) {
        Entry entry = SCREENS.get(open.game());
        if (entry == null) {
            return null;
        }
        CasinoScreen screen = entry.factory().apply(open);
        screen.player = player;
        return screen;
    }

    private static class_437 chooser(class_3222 player, CasinoOpenPayload open) {
        return new class_437(class_2561.method_43471("chaoscore.casino.choose")) {
            @Override
            protected void method_25426() {
                int y = field_22790 / 2 - SCREENS.size() * 12;
                for (Map.Entry<Integer, Entry> e : SCREENS.entrySet()) {
                    int game = e.getKey();
                    method_37063(class_4185.method_46430(e.getValue().title(), b -> {
                        class_310.getInstance().setScreen(screen(player,
                                new CasinoOpenPayload(open.entityId(), open.pos(), game, open.maxBet())));
                        Casino.opened(player, game);
                    }).method_46434(field_22789 / 2 - 60, y, 120, 20).method_46431());
                    y += 24;
                }
            }
        };
    }

    private record Entry(class_2561 title, Function<CasinoOpenPayload, ? extends CasinoScreen> factory) {
    }
}
