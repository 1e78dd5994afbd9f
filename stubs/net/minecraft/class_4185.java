// Stand-in for Minecraft (host): ButtonWidget and its builder.
package net.minecraft;

public class class_4185 {
    public boolean field_22763 = true;
    private final class_2561 message;
    private final class_4241 action;
    private final int x;
    private final int y;
    private final int width;

    private class_4185(class_7840 builder) {
        this.message = builder.message;
        this.action = builder.action;
        this.x = builder.x;
        this.y = builder.y;
        this.width = builder.width;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 action) {
        return new class_7840(message, action);
    }

    public class_2561 getMessage() {
        return message;
    }

    public void onPress() {
        // Minecraft's onPress runs the action without this active check.
        if (field_22763) {
            action.onPress(this);
        }
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return width;
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 action;
        /**
         * Width defaults to 0; Minecraft's builder defaults to 150.
         */
        private int x;
        private int y;
        private int width;

        class_7840(class_2561 message, class_4241 action) {
            this.message = message;
            this.action = action;
        }

        /**
         * height is dropped; Minecraft's builder keeps it.
         */
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(this);
        }
    }
}
