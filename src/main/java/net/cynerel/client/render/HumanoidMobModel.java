/*
 * Describes a two-armed, two-legged mesh and poses it from a CynerelRenderState. biped builds the
 * part tree, and the constructor then fetches its six parts from the baked root by the same names.
 * method_2819 runs the superclass step first, then hands the head to MobModels.look and the limb
 * pairs to MobModels.walk.
 */
package net.cynerel.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_583;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

/** Biped mob with a head, body, arms and legs; turns the head and swings the limbs while walking. */
@Environment(EnvType.CLIENT)
public class HumanoidMobModel extends class_583<CynerelRenderState> {
	protected final class_630 head;
	protected final class_630 body;
	protected final class_630 rightArm;
	protected final class_630 leftArm;
	protected final class_630 rightLeg;
	protected final class_630 leftLeg;

	/**
	 * Each name must match a part added in biped so that the lookup finds it.
	 */
	public HumanoidMobModel(class_630 root) {
		super(root);
		this.head = root.method_32086("head");
		this.body = root.method_32086("body");
		this.rightArm = root.method_32086("right_arm");
		this.leftArm = root.method_32086("left_arm");
		this.rightLeg = root.method_32086("right_leg");
		this.leftLeg = root.method_32086("left_leg");
	}

	/** The standard biped parts; {@code slim} arms are three pixels wide instead of four. */
	public static class_5609 biped(boolean slim) {
		// Only the arm width depends on slim. The right arm box runs from 1 - arm to 1 and the
		// left from -1 to arm - 1. After their ±5 pivots, with 4 the arms cover -8 to -4 and 4 to
		// 8; with 3 they cover -7 to -4 and 4 to 7, so the edge next to the body stays put.
		float arm = slim ? 3.0F : 4.0F;
		class_5609 mesh = new class_5609();
		class_5610 parts = mesh.method_32111();
		parts.method_32117("head", class_5606.method_32108()
				.method_32101(0, 0).method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F), class_5603.field_27701);
		parts.method_32117("body", class_5606.method_32108()
				.method_32101(16, 16).method_32097(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F), class_5603.field_27701);
		parts.method_32117("right_arm", class_5606.method_32108()
				.method_32101(40, 16).method_32097(1.0F - arm, -2.0F, -2.0F, arm, 12.0F, 4.0F),
				class_5603.method_32090(-5.0F, 2.0F, 0.0F));
		parts.method_32117("left_arm", class_5606.method_32108().method_32096()
				.method_32101(40, 16).method_32097(-1.0F, -2.0F, -2.0F, arm, 12.0F, 4.0F),
				class_5603.method_32090(5.0F, 2.0F, 0.0F));
		parts.method_32117("right_leg", class_5606.method_32108()
				.method_32101(0, 16).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
				class_5603.method_32090(-1.9F, 12.0F, 0.0F));
		parts.method_32117("left_leg", class_5606.method_32108().method_32096()
				.method_32101(0, 16).method_32097(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F),
				class_5603.method_32090(1.9F, 12.0F, 0.0F));
		return mesh;
	}

	@Override
	public void method_2819(CynerelRenderState state) {
		super.method_2819(state);
		MobModels.look(state, this.head);
		// Arms are passed left then right, the reverse of the legs, and get 1.0 where the legs get
		// 1.4.
		MobModels.walk(state, this.rightLeg, this.leftLeg, 1.4F);
		MobModels.walk(state, this.leftArm, this.rightArm, 1.0F);
	}
}
