// Stand-in for Minecraft (host): LivingEntityRenderState.
package net.minecraft;

public class class_10042 {
    public float field_53447;
    public float field_53448;
    public float field_53450;
    public float field_53451;
}
