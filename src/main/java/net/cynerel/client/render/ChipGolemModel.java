/*
 * Defines a blocky humanoid with its own parts and animates it from CynerelRenderState.
 * createLayer names the head, body, arms and legs, and the constructor must look up the same names
 * from the baked root. On each pose, method_2819 aims the head, swings legs and arms through
 * MobModels, then lets an attack value override both arms.
 */
package net.cynerel.client.render;

import net.cynerel.Cynerel;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/** Blocky humanoid golem with a head, body, arms and legs. */
@Environment(EnvType.CLIENT)
public class ChipGolemModel extends class_583<CynerelRenderState> {
	public static final class_5601 LAYER = new class_5601(Cynerel.id("chip_golem"), "main");

	private final class_630 head;
	private final class_630 rightArm;
	private final class_630 leftArm;
	private final class_630 rightLeg;
	private final class_630 leftLeg;

	public ChipGolemModel(class_630 root) {
		super(root);
		// Each name must match a child added in createLayer.
		this.head = root.method_32086("head");
		this.rightArm = root.method_32086("right_arm");
		this.leftArm = root.method_32086("left_arm");
		this.rightLeg = root.method_32086("right_leg");
		this.leftLeg = root.method_32086("left_leg");
	}

	public static class_5607 createLayer() {
		class_5609 mesh = new class_5609();
		class_5610 parts = mesh.method_32111();
		parts.method_32117("head", class_5606.method_32108()
				.method_32101(0, 0).method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
				class_5603.method_32090(0.0F, 0.0F, -1.0F));
		// The body spans x -7 to 7 and y 0 to 12, so arms pivoted at x -7 and 7 sit flush against
		// its sides, and legs pivoted at y 12 hang from its bottom.
		parts.method_32117("body", class_5606.method_32108()
				.method_32101(0, 16).method_32097(-7.0F, 0.0F, -4.0F, 14.0F, 12.0F, 8.0F),
				class_5603.field_27701);
		// The right arm cube runs x -4 to 0 from its pivot, covering -11 to -7; the left arm runs
		// 0 to 4, covering 7 to 11.
		parts.method_32117("right_arm", class_5606.method_32108()
				.method_32101(44, 16).method_32097(-4.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F),
				class_5603.method_32090(-7.0F, 2.0F, 0.0F));
		// The left arm and leg reuse the right side's texture offsets, with one extra builder call
		// before them.
		parts.method_32117("left_arm", class_5606.method_32108().method_32096()
				.method_32101(44, 16).method_32097(0.0F, -2.0F, -2.0F, 4.0F, 16.0F, 4.0F),
				class_5603.method_32090(7.0F, 2.0F, 0.0F));
		// Legs spanning x -2.5 to 2.5 around pivots at -3.5 and 3.5 cover -6 to -1 and 1 to 6,
		// leaving a 2-unit gap between them.
		parts.method_32117("right_leg", class_5606.method_32108()
				.method_32101(0, 36).method_32097(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F),
				class_5603.method_32090(-3.5F, 12.0F, 0.0F));
		parts.method_32117("left_leg", class_5606.method_32108().method_32096()
				.method_32101(0, 36).method_32097(-2.5F, 0.0F, -2.5F, 5.0F, 12.0F, 5.0F),
				class_5603.method_32090(3.5F, 12.0F, 0.0F));
		return class_5607.method_32110(mesh, 64, 64);
	}

	@Override
	public void method_2819(CynerelRenderState state) {
		super.method_2819(state);
		MobModels.look(state, this.head);
		// arms swing opposite to the legs, a little less far
		MobModels.walk(state, this.rightLeg, this.leftLeg, 1.0F);
		MobModels.walk(state, this.leftArm, this.rightArm, 0.8F);
		// Runs after the walk swing, so during an attack both arms take the same angle and the
		// walk swing on them is lost for that frame.
		if (state.attack > 0.0F) {
			// attack is scaled by pi, so attack 0.5 gives about 1.5708; both arms are set to -2
			// times the result.
			float swing = class_3532.method_15374(state.attack * 3.1415927F);
			this.rightArm.field_3654 = -swing * 2.0F;
			this.leftArm.field_3654 = -swing * 2.0F;
		}
	}
}
