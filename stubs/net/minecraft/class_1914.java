// Stand-in for Minecraft (host): TradeOffer.
package net.minecraft;

public class class_1914 {
    private final class_9306 firstBuy;
    private final class_1799 sell;
    public final int maxUses;
    public int uses;

    /**
     * Experience and price multiplier are dropped here, and no second price is kept.
     */
    public class_1914(class_9306 firstBuy, class_1799 sell, int maxUses, int experience, float priceMultiplier) {
        this.firstBuy = firstBuy;
        this.sell = sell;
        this.maxUses = maxUses;
    }

    public class_1799 method_8246() {
        return firstBuy.itemStack();
    }

    public class_1799 method_8247() {
        return class_1799.field_8037;
    }

    public class_1799 method_8250() {
        return sell;
    }

    public void method_8254() {
        uses = maxUses;
    }

    public boolean isDisabled() {
        return uses >= maxUses;
    }
}
