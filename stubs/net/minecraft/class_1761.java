// Stand-in for Minecraft (host): ItemGroup, its builder and entry collector.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2561 displayName;
    public final Supplier<class_1799> icon;
    private final class_7914 entries;

    private class_1761(class_7913 builder) {
        this.displayName = builder.displayName;
        this.icon = builder.icon;
        this.entries = builder.entries;
    }

    public List<class_1799> displayStacks() {
        class_7704 output = new class_7704();
        // Rebuilt on every call with a null display context, where Minecraft passes a real one.
        entries.accept(null, output);
        return output.stacks;
    }

    public static class class_7913 {
        private class_2561 displayName;
        private Supplier<class_1799> icon;
        private class_7914 entries;

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47317(class_7914 entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(this);
        }
    }

    public interface class_7914 {
        void accept(Object displayContext, class_7704 entries);
    }

    public static class class_7704 {
        final List<class_1799> stacks = new ArrayList<>();

        /**
         * There is no duplicate check here, whereas Minecraft's collector throws on a repeated
         * stack.
         */
        public void method_45421(class_1935 item) {
            stacks.add(new class_1799(item));
        }

        public void method_45423(Collection<class_1799> added) {
            stacks.addAll(added);
        }
    }
}
