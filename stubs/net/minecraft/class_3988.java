// Stand-in for Minecraft (host): MerchantEntity; offers fill through fillRecipes the first time.
package net.minecraft;

public abstract class class_3988 extends class_1296 {
    private class_1657 customer;
    private class_1916 offers;

    protected class_3988(class_1299<? extends class_3988> type, class_1937 world) {
        super(type, world);
    }

    public class_1657 method_8257() {
        return customer;
    }

    public void method_8259(class_1657 customer) {
        this.customer = customer;
    }

    public boolean method_18009() {
        return customer != null;
    }

    public class_1916 method_8264() {
        if (offers == null) {
            offers = new class_1916();
            method_7237((class_3218) world);
        }
        return offers;
    }

    public void method_17449(class_1657 player, class_2561 name, int level) {
    }

    public boolean method_19270() {
        return true;
    }

    /**
     * Only counts a use and calls method_18008; the game's trade also resets the ambient sound and
     * triggers the trade criterion.
     */
    public void trade(class_1914 offer) {
        offer.uses++;
        method_18008(offer);
    }

    protected abstract void method_7237(class_3218 world);

    protected abstract void method_18008(class_1914 offer);
}
