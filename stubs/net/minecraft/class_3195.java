// Stand-in for Minecraft (host): Structure with its config, context and position.
package net.minecraft;

import com.mojang.serialization.MapCodec;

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

    protected int method_41610(class_7149 context, int width, int depth) {
        return context.comp_562().surfaceY();
    }

    public abstract class_7151<?> method_41618();

    public record class_7302() {
    }

    public record class_7149(class_2794 comp_562, class_1923 comp_568) {
    }

    public record class_7150(class_2338 position, Consumer<class_6130> generator) {
    }
}
