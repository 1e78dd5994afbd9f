/*
 * Renders mobs of type T with one shared model, a uniform scale and a list of skins, each turned
 * into a texture id under textures/entity/. Each frame it fills a CynerelRenderState from the mob:
 * the attack value, flying when the mob is not on the ground, and a variant read from Betlliger
 * entities (0 for any other mob). The variant picks the texture and the scale is applied to the
 * pose.
 */
package net.cynerel.client.render;

import net.cynerel.Cynerel;
import net.cynerel.entity.BetlligerEntity;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_583;
import net.minecraft.class_927;

/** One renderer for all casino mobs; the variant picks the texture. */
@Environment(EnvType.CLIENT)
public class CynerelRenderer<T extends class_1308> extends class_927<T, CynerelRenderState, class_583<CynerelRenderState>> {
	private final class_2960[] textures;
	private final float scale;

	public CynerelRenderer(class_5617.class_5618 context, class_583<CynerelRenderState> model,
			float shadowRadius, float scale, String... skins) {
		// The shadow grows with the body, so a radius of 0.5 at scale 2 gives 1.0.
		super(context, model, shadowRadius * scale);
		this.scale = scale;
		this.textures = new class_2960[skins.length];
		for (int i = 0; i < skins.length; i++) {
			this.textures[i] = Cynerel.id("textures/entity/" + skins[i] + ".png");
		}
	}

	@Override
	public CynerelRenderState method_55269() {
		return new CynerelRenderState();
	}

	@Override
	public void method_62355(T mob, CynerelRenderState state, float partialTick) {
		// The base fields are filled first, then the three custom traits are added.
		super.method_62355(mob, state, partialTick);
		state.attack = mob.method_6055(partialTick);
		state.flying = !mob.method_24828();
		state.variant = mob instanceof BetlligerEntity betlliger ? betlliger.variant() : 0;
	}

	@Override
	public class_2960 method_3885(CynerelRenderState state) {
		// Variants past the end reuse the last skin, so variant 3 with two skins draws the second.
		return this.textures[Math.min(state.variant, this.textures.length - 1)];
	}

	@Override
	protected void method_4042(CynerelRenderState state, class_4587 pose) {
		pose.method_22905(this.scale, this.scale, this.scale);
	}
}
