/*
 * Renders the casino mobs through the renderer factories the client entrypoint registered,
 * capturing the model root as the factory bakes it. It then reads the texture, the pose scale, the
 * head angles and the limb pitches. The tests set entity fields such as head yaw, limb angle, limb
 * distance and hand swing, and compare the resulting angles, in radians, with expected values.
 */
package net.cynerel.client.render;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import net.cynerel.Cynerel;
import net.cynerel.TestHost;
import net.cynerel.entity.BetlligerEntity;
import net.cynerel.entity.ChipGolemEntity;
import net.cynerel.entity.CynerelEntities;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_630;
import net.minecraft.class_927;

import org.junit.jupiter.api.Test;

/** J15: the host draws the casino mobs through the renderers and model layers the client entrypoint registered. */
class RenderingTest {
    /**
     * Degrees to radians, π / 180.
     */
    private static final float RAD = 0.017453292F;

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_630 render(class_1308 mob, String skin, float... scaleHeadAndLimbs) {
        // A one-slot array lets the anonymous context below hand the baked part back out.
        class_630[] root = new class_630[1];
        class_927 renderer = EntityRendererRegistry.FACTORIES.get(mob.method_5864()).create(new class_5617.class_5618() {
            @Override
            public class_630 method_32167(class_5601 layer) {
                // Records each baked part; if several layers are baked, the last one wins.
                return root[0] = super.method_32167(layer);
            }
        });
        class_4587 pose = new class_4587();
        assertEquals(Cynerel.id("textures/entity/" + skin + ".png"), renderer.method_3885(renderer.render(mob, pose, 1f)));
        class_630 head = root[0].method_32086("head");
        // Layout: pose scale, the two head angles, then pitch for right leg, left leg, right arm
        // and left arm. The head angles come out as head yaw minus body yaw (40 − 10 = 30°) and
        // pitch (20°).
        float[] actual = {pose.scaleX, head.field_3675, head.field_3654, 0, 0, 0, 0};
        String[] limbs = {"right_leg", "left_leg", "right_arm", "left_arm"};
        for (int i = 0; i < 4; i++) {
            actual[i + 3] = root[0].method_32086(limbs[i]).field_3654;
        }
        // Called with no expected values, render checks only the texture.
        if (scaleHeadAndLimbs.length > 0) {
            assertArrayEquals(scaleHeadAndLimbs, actual, 1e-5f);
        }
        return root[0];
    }

    @Test
    void mobsDrawWithTheirSkinSizeAndPose() throws Exception {
        class_3218 world = TestHost.server().method_30002();
        BetlligerEntity betlliger = CynerelEntities.BETLLIGER.method_5883(world, class_3730.field_16474);
        String[] skins = {"dealer", "banker", "merchant"};
        for (int profession = 0; profession < 3; profession++) {
            // Profession 0, 1 and 2 select the dealer, banker and merchant skins.
            betlliger.setup(profession, null, null);
            render(betlliger, "betlliger_" + skins[profession]);
        }
        betlliger.headYaw = 40;
        betlliger.yaw = 10;
        betlliger.pitch = 20;
        // limbAngle × 0.6662 equals π here, so the swing cosine is −1: the legs come out at −0.7
        // and 0.7, that is −1 × 1.4 × 0.5 and its mirror.
        betlliger.limbAngle = (float) (Math.PI / 0.6662);
        betlliger.limbDistance = 0.5f;
        class_630 root = render(betlliger, "betlliger_merchant", 1, 30 * RAD, 20 * RAD, -0.7f, 0.7f, 0.5f, -0.5f);
        // These lookups check that the head and body carry the named child parts.
        for (String part : new String[] {"nose", "brim", "top_hat"}) {
            root.method_32086("head").method_32086(part);
        }
        root.method_32086("body").method_32086("bow_tie");
        betlliger.limbDistance = 0;
        // At zero limb distance the legs rest at 0 and both arms rest at −0.35.
        render(betlliger, "betlliger_merchant", 1, 30 * RAD, 20 * RAD, 0, 0, -0.35f, -0.35f);
        render(CynerelEntities.DEALLIGER.method_5883(world, class_3730.field_16474), "dealliger");

        ChipGolemEntity golem = CynerelEntities.CHIP_GOLEM.method_5883(world, class_3730.field_16474);
        golem.headYaw = -45;
        golem.limbDistance = 0.5f;
        // The golem is drawn at 1.35 scale, its arms swinging −0.4 and 0.4 against legs ±0.5.
        render(golem, "chip_golem", 1.35f, -45 * RAD, 0, 0.5f, -0.5f, -0.4f, 0.4f);
        golem.handSwingProgress = 0.5f;
        // Half a hand swing raises both arms to −2.
        render(golem, "chip_golem", 1.35f, -45 * RAD, 0, 0.5f, -0.5f, -2, -2);
    }

    @Test
    void idleArmsSettleInProportionBelowHalfSpeedOnly() throws Exception {
        BetlligerEntity betlliger = CynerelEntities.BETLLIGER.method_5883(TestHost.server().method_30002(), class_3730.field_16474);
        betlliger.limbDistance = 1;
        render(betlliger, "betlliger_merchant", 1, 0, 0, 1.4f, -1.4f, -1, 1);
        betlliger.limbDistance = 0.25f;
        render(betlliger, "betlliger_merchant", 1, 0, 0, 0.35f, -0.35f, -0.3f, -0.05f);
    }
}
