/*
 * Builds a humanoid mesh with extra head and body pieces and poses its arms while standing still.
 * createLayer adds a nose, a hat brim, a top hat and a bow tie to the biped mesh and bakes it at a
 * 64 by 64 texture size. On each pose, method_2819 first runs the humanoid posing, then blends
 * both arms' field_3654 toward -0.35 by how slow field_53451 says the mob is moving.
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
import net.minecraft.class_630;

/** Humanoid with a nose, a brimmed top hat and a bow tie; the arms settle forward while standing still. */
@Environment(EnvType.CLIENT)
public class BetlligerModel extends HumanoidMobModel {
	public static final class_5601 LAYER = new class_5601(Cynerel.id("betlliger"), "main");

	public BetlligerModel(class_630 root) {
		super(root);
	}

	public static class_5607 createLayer() {
		// The head and body children fetched below must already exist in the biped mesh, since
		// cubes are attached to them and not to the root.
		class_5609 mesh = biped(false);
		class_5610 parts = mesh.method_32111();

		class_5610 head = parts.method_32116("head");
		// The nose cube spans z -6 to -4, in front of the head, and the brim at y -9 sits under
		// the top hat, which spans y -13 to -9.
		head.method_32117("nose", class_5606.method_32108()
				.method_32101(32, 0).method_32097(-1.0F, -3.0F, -6.0F, 2.0F, 4.0F, 2.0F), class_5603.field_27701);
		head.method_32117("brim", class_5606.method_32108()
				.method_32101(0, 32).method_32097(-5.0F, -9.0F, -5.0F, 10.0F, 1.0F, 10.0F), class_5603.field_27701);
		head.method_32117("top_hat", class_5606.method_32108()
				.method_32101(40, 32).method_32097(-3.0F, -13.0F, -3.0F, 6.0F, 4.0F, 6.0F), class_5603.field_27701);

		class_5610 body = parts.method_32116("body");
		body.method_32117("bow_tie", class_5606.method_32108()
				.method_32101(0, 44).method_32097(-2.0F, 0.5F, -3.0F, 4.0F, 2.0F, 1.0F), class_5603.field_27701);

		return class_5607.method_32110(mesh, 64, 64);
	}

	@Override
	public void method_2819(CynerelRenderState state) {
		super.method_2819(state);
		// the slower the walk, the closer the arms move to a fixed forward pose
		float idle = 1.0F - Math.min(1.0F, state.field_53451 * 2.0F);
		this.rightArm.field_3654 = class_3532.method_16439(idle, this.rightArm.field_3654, -0.35F);
		this.leftArm.field_3654 = class_3532.method_16439(idle, this.leftArm.field_3654, -0.35F);
	}
}
