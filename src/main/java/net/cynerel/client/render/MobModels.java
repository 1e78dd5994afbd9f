package net.cynerel.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_630;

/** Shared leg swing and head turn for the mob models. */
@Environment(EnvType.CLIENT)
final class MobModels {
	private MobModels() {
	}

	/** Alternating limb swing; {@code amount} scales how far the limbs swing. */
	static void walk(CynerelRenderState state, class_630 right, class_630 left, float amount) {
		right.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F) * amount * state.field_53451;
		left.field_3654 = class_3532.method_15362(state.field_53450 * 0.6662F + 3.1415927F) * amount * state.field_53451;
	}

	/** Tracks the look direction, degrees to radians. */
	static void look(CynerelRenderState state, class_630 head) {
		head.field_3675 = state.field_53447 * 0.017453292F;
		head.field_3654 = state.field_53448 * 0.017453292F;
	}
}
