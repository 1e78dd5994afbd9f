// Stand-in for Minecraft (host): Entity.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId;
    private final class_1299<?> type;
    protected class_1937 world;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    /**
     * Seeded from the entity id, so each run repeats the same sequence, whereas Minecraft entities
     * use an unseeded random.
     */
    protected final class_5819 field_5974 = new class_5819(id);
    protected final class_2945 field_6011;
    public int field_6012;
    public double x;
    public double y;
    public double z;
    public float yaw;
    public float pitch;
    public boolean onGround = true;
    public boolean removed;
    private final Set<String> tags = new HashSet<>();
    private class_2561 customName;
    public boolean customNameVisible;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1937 method_73183() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public boolean method_24828() {
        return onGround;
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    public void method_5880(boolean visible) {
        this.customNameVisible = visible;
    }

    public class_2561 method_5476() {
        if (customName != null) {
            return customName;
        }
        class_2960 id = class_7923.field_41177.method_10221(type);
        return class_2561.method_43471("entity." + id.namespace() + "." + id.path());
    }

    public double method_5707(class_243 pos) {
        return pos.squaredDistanceTo(x, y, z);
    }

    public double method_5858(class_1297 other) {
        return other.method_5707(new class_243(x, y, z));
    }

    public Set<String> method_5752() {
        return tags;
    }

    /**
     * Adds with no cap, unlike Minecraft, which refuses new tags once an entity holds 1024.
     */
    public boolean method_5780(String tag) {
        return tags.add(tag);
    }

    /**
     * Only raises the age here, whereas Minecraft's tick also runs the entity's base tick.
     */
    public void method_5773() {
        field_6012++;
    }

    public boolean method_5805() {
        return !removed;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }
}
