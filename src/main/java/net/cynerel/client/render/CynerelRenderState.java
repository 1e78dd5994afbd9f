package net.cynerel.client.render;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

/** Per-frame traits of a betlliger or a golem. */
@Environment(EnvType.CLIENT)
public class CynerelRenderState extends class_10042 {
	public float attack;
	public boolean flying;
	public int variant;
}
