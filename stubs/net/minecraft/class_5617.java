// Stand-in for Minecraft (host): EntityRendererFactory and its context, baking parts from the registered layers.
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;

public interface class_5617<T extends class_1308> {
    class_927<T, ?, ?> create(class_5618 context);

    class class_5618 {
        public class_630 method_32167(class_5601 layer) {
            return EntityModelLayerRegistry.LAYERS.get(layer).createModelData().createModel();
        }
    }
}
