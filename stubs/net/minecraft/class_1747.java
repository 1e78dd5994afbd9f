// Stand-in for Minecraft (host): BlockItem; place sets the block's placement state.
package net.minecraft;

public class class_1747 extends class_1792 {
    public final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public class_1269 place(class_1750 context) {
        context.world().method_8652(context.pos(), block.method_9605(context), 3);
        return class_1269.field_5812;
    }
}
