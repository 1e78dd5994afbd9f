/*
 * A block with one facing property that opens a casino game for the player who uses it, passing
 * the block's position and its game number to CynerelCasino.open. Each instance keeps its game
 * number and outline shape. The codec rebuilds a block with those same two values around new
 * settings.
 */
package net.cynerel.block;

import com.mojang.serialization.MapCodec;

import net.cynerel.casino.CynerelCasino;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * The three casino games share one block class; {@code game} tells the server
 * which game to open when a player uses the block.
 */
public class CasinoBlock extends class_2383 {

    private final int game;
    private final class_265 shape;
    private final MapCodec<CasinoBlock> codec;

    public CasinoBlock(int game, class_265 shape, class_4970.class_2251 properties) {
        super(properties);
        this.game = game;
        this.shape = shape;
        // The codec's factory captures game and shape, so a block recreated through it keeps both,
        // and only the settings come from the codec.
        this.codec = method_54094(settings -> new CasinoBlock(game, shape, settings));
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    public int game() {
        return game;
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return codec;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        // The placed block faces the opposite way to the direction that context.method_8042()
        // reports, turned around by method_10153.
        return method_9564().method_11657(field_11177, context.method_8042().method_10153());
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        // One fixed shape serves every state, so the outline does not turn with the facing. For
        // example, the slot machine's box stays between 2 and 14 on both horizontal axes whichever
        // way it faces.
        return shape;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        // The game is opened only when the player is a class_3222. In every case the same
        // class_1269.field_5812 result is returned.
        if (player instanceof class_3222 serverPlayer) {
            CynerelCasino.open(serverPlayer, pos, game);
        }
        return class_1269.field_5812;
    }
}
