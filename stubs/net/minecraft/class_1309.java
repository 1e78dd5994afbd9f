// Stand-in for Minecraft (host): LivingEntity; damage that kills calls onDeath, then AFTER_DEATH.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public abstract class class_1309 extends class_1297 {
    public float health;
    public float handSwingProgress;
    public float headYaw;
    public float limbAngle;
    public float limbDistance;

    protected class_1309(class_1299<?> type, class_1937 world) {
        super(type, world);
        this.health = type == null ? 20 : (float) type.attributes().get(class_5134.field_23716);
    }

    protected class_3414 method_6002() {
        return null;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    public float method_6017() {
        return 1.0f;
    }

    public float method_6055(float tickDelta) {
        return handSwingProgress;
    }

    public void method_6078(class_1282 source) {
    }

    public boolean method_6109() {
        return false;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    /**
     * Subtracts the raw amount with no armor, resistance or invulnerability frames, unlike
     * Minecraft's damage handling.
     */
    public void damage(class_1282 source, float amount) {
        if (!method_5805()) {
            return;
        }
        health -= amount;
        if (health <= 0) {
            method_6078(source);
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
        }
    }
}
