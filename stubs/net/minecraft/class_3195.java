// Stand-in for Minecraft (host): Structure with its config, context and position.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class class_3195 {
    public final class_7302 config;

    protected class_3195(class_7302 config) {
        this.config = config;
    }

    protected static <S extends class_3195> MapCodec<S> method_42699(Function<class_7302, S> factory) {
        return MapCodec.unit(() -> factory.apply(new class_7302()));
    }

    protected abstract Optional<class_7150> method_38676(class_7149 context);

    /**
     * Width and depth are ignored here, whereas Minecraft samples the terrain heights across that
     * footprint.
     */
    protected int method_41610(class_7149 context, int width, int depth) {
        return context.comp_562().surfaceY();
    }

    public abstract class_7151<?> method_41618();

    public boolean place(class_3218 world, class_1923 chunk) {
        Optional<class_7150> position = method_38676(new class_7149(world.generator, chunk));
        List<class_3443> pieces = new ArrayList<>();
        position.ifPresent(p -> p.generator().accept(pieces::add));
        for (class_3443 piece : pieces) {
            class_3341 box = piece.field_15315;
            // Clips to the piece's whole x-z footprint rather than to the chunk, as Minecraft
            // does.
            piece.method_14931(world, null, world.generator, world.method_8409(),
                    new class_3341(box.minX(), -64, box.minZ(), box.maxX(), 319, box.maxZ()), chunk, position.get().position());
        }
        return position.isPresent();
    }

    public record class_7302() {
    }

    public record class_7149(class_2794 comp_562, class_1923 comp_568) {
    }

    public record class_7150(class_2338 position, Consumer<class_6130> generator) {
    }
}
