// Stand-in for Minecraft (host): TradedItem.
package net.minecraft;

public record class_9306(class_1792 item, int count) {
    public class_1799 itemStack() {
        return new class_1799(item, count);
    }
}
