// Stand-in for Minecraft (host): MobEntityRenderer; updateRenderState copies the entity's look and walk.
package net.minecraft;

public abstract class class_927<T extends class_1308, S extends class_10042, M extends class_583<S>> {
    public final M model;
    public final float shadowRadius;

    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) {
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public abstract S method_55269();

    public void method_62355(T entity, S state, float tickDelta) {
        // tickDelta is ignored here; Minecraft interpolates these values between ticks.
        state.field_53447 = entity.headYaw - entity.yaw;
        state.field_53448 = entity.pitch;
        state.field_53450 = entity.limbAngle;
        state.field_53451 = entity.limbDistance;
    }

    public abstract class_2960 method_3885(S state);

    protected void method_4042(S state, class_4587 matrices) {
    }

    public S render(T entity, class_4587 matrices, float tickDelta) {
        S state = method_55269();
        method_62355(entity, state, tickDelta);
        method_4042(state, matrices);
        model.method_2819(state);
        return state;
    }
}
