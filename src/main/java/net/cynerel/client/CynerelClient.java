/*
 * Client-side setup that links casino screen ids to screen constructors, registers the two model
 * layers and registers renderers for three entity types. Every renderer factory builds a new model
 * from the part it gets for that model's LAYER, so each layer is registered next to the renderers
 * that use it. The two betlliger-model entity types share one renderer setup.
 */
package net.cynerel.client;

import net.cynerel.client.render.BetlligerModel;
import net.cynerel.client.render.CynerelRenderer;
import net.cynerel.client.render.ChipGolemModel;
import net.cynerel.client.screen.BlackjackScreen;
import net.cynerel.client.screen.RouletteScreen;
import net.cynerel.entity.CynerelEntities;
import net.chaoscore.client.screen.CasinoScreens;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_2561;

@Environment(EnvType.CLIENT)
public final class CynerelClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Ids 1 and 2 each get a text built from a key plus a screen constructor reference, so
		// screens are created only when asked for.
		CasinoScreens.register(1, class_2561.method_43471("chaoscore.casino.roulette"), RouletteScreen::new);
		CasinoScreens.register(2, class_2561.method_43471("chaoscore.casino.blackjack"), BlackjackScreen::new);

		EntityModelLayerRegistry.registerModelLayer(BetlligerModel.LAYER, BetlligerModel::createLayer);
		EntityModelLayerRegistry.registerModelLayer(ChipGolemModel.LAYER, ChipGolemModel::createLayer);
		// One array is shared by both betlliger-model renderers, so both entity types are given
		// the same four names, while the chip golem renderer gets only one.
		String[] baseTypes = {"betlliger_dealer", "betlliger_banker", "betlliger_merchant", "dealliger"};
		EntityRendererRegistry.register(CynerelEntities.BETLLIGER, context ->
				new CynerelRenderer<>(context, new BetlligerModel(context.method_32167(BetlligerModel.LAYER)), 0.5F, 1.0F, baseTypes));
		EntityRendererRegistry.register(CynerelEntities.DEALLIGER, context ->
				new CynerelRenderer<>(context, new BetlligerModel(context.method_32167(BetlligerModel.LAYER)), 0.5F, 1.0F, baseTypes));
		EntityRendererRegistry.register(CynerelEntities.CHIP_GOLEM, context ->
				new CynerelRenderer<>(context, new ChipGolemModel(context.method_32167(ChipGolemModel.LAYER)), 0.7F, 1.35F, "chip_golem"));
	}
}
