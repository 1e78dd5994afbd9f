/*
 * Blackjack table screen whose buttons send numbered actions: 2 deals with the current bet, 3
 * hits, 4 stands, 5 doubles, and 6 is sent when the screen closes mid-hand. onResult rebuilds both
 * hands from each server result, splitting the flat card list at a -1 marker. It tracks whether a
 * hand is open, plays a deal sound when the card count changes and builds the outcome message.
 * updateButtons then enables dealing and betting only between hands and play actions only during
 * one. Rendering draws the felt, both card rows, and either the locked bet or the bet controls.
 */
package net.cynerel.client.screen;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.cynerel.CynerelSounds;
import net.cynerel.casino.BlackjackMath;
import net.chaoscore.CoreSounds;
import net.chaoscore.client.screen.CasinoScreen;
import net.chaoscore.network.CasinoOpenPayload;
import net.chaoscore.network.CasinoResultPayload;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

/** Blackjack table: shows both hands and sends deal, hit, stand and double actions to the server. */
@Environment(EnvType.CLIENT)
public class BlackjackScreen extends CasinoScreen {
	/**
	 * Indexed by BlackjackMath.rank; suit indices 1 and 2 are drawn red, the others black.
	 */
	private static final String[] RANKS = {"A", "2", "3", "4", "5", "6", "7", "8", "9", "10", "J", "Q", "K"};
	private static final String[] SUITS = {"\u2660", "\u2665", "\u2666", "\u2663"};
	private static final int CARD_W = 24;
	private static final int CARD_H = 34;

	private final List<Integer> player = new ArrayList<>();
	private final List<Integer> dealer = new ArrayList<>();
	private boolean inHand;
	private long handBet;
	private List<class_4185> betButtons = List.of();
	private class_4185 deal;
	private class_4185 hit;
	private class_4185 stand;
	private class_4185 doubleDown;

	public BlackjackScreen(CasinoOpenPayload data) {
		super("chaoscore.casino.blackjack", data);
	}

	@Override
	protected void method_25426() {
		int centerX = this.field_22789 / 2;
		int y = this.field_22790 / 2 + 34;
		betButtons = addBetButtons(y);
		y += 24;
		deal = method_37063(class_4185.method_46430(class_2561.method_43471("chaoscore.casino.deal")
						.method_27692(class_124.field_1065), b -> send(2, bet, List.of()))
				.method_46434(centerX - 150, y, 72, 20).method_46431());
		hit = method_37063(class_4185.method_46430(class_2561.method_43471("chaoscore.casino.hit"),
				b -> send(3, 0, List.of())).method_46434(centerX - 74, y, 72, 20).method_46431());
		stand = method_37063(class_4185.method_46430(class_2561.method_43471("chaoscore.casino.stand"),
				b -> send(4, 0, List.of())).method_46434(centerX + 2, y, 72, 20).method_46431());
		doubleDown = method_37063(class_4185.method_46430(class_2561.method_43471("chaoscore.casino.double"),
				b -> send(5, 0, List.of())).method_46434(centerX + 78, y, 72, 20).method_46431());
		method_37063(class_4185.method_46430(class_2561.method_43471("gui.done"), b -> method_25419())
				.method_46434(centerX - 50, this.field_22790 - 28, 100, 20).method_46431());
		updateButtons();
	}

	private void updateButtons() {
		// A result can arrive before init has created the buttons, so nothing is toggled until
		// then.
		if (deal == null) {
			return;
		}
		deal.field_22763 = !inHand;
		hit.field_22763 = inHand;
		stand.field_22763 = inHand;
		// Doubling is offered only on the opening two-card hand.
		doubleDown.field_22763 = inHand && player.size() == 2;
		for (class_4185 button : betButtons) {
			button.field_22763 = !inHand;
		}
	}

	public void onResult(CasinoResultPayload result) {
		update(result);
		// The old card count is taken before clearing so a newly dealt card can be detected below.
		int dealtBefore = player.size() + dealer.size();
		player.clear();
		dealer.clear();
		// cards before the -1 marker are the player's, the rest the dealer's
		boolean seenMarker = false;
		for (int value : result.values()) {
			if (value == -1) {
				seenMarker = true;
			} else {
				(seenMarker ? dealer : player).add(value);
			}
		}
		this.inHand = !result.finished();
		this.handBet = result.bet();
		// A hit that takes the hands from 2+2 to 3+2 cards plays the sound; a result with the same
		// cards stays silent.
		if (player.size() + dealer.size() != dealtBefore) {
			sound(CynerelSounds.CARD_DEAL, 1.0F);
		}
		if (result.finished()) {
			// An outcome index outside the enum falls back to the "lose" message key.
			String outcome = result.outcome() >= 0 && result.outcome() < BlackjackMath.Outcome.values().length
					? BlackjackMath.Outcome.values()[result.outcome()].name().toLowerCase(Locale.ROOT) : "lose";
			this.message = class_2561.method_43471("chaoscore.casino.outcome." + outcome)
					.method_27693(" ").method_10852(resultLine(result));
			// The win sound plays only when the payout exceeds the stake, so a payout equal to the
			// bet is silent.
			if (result.payout() > result.bet()) {
				sound(CoreSounds.CASINO_WIN, 1.0F);
			}
		} else {
			this.message = class_2561.method_43473();
		}
		updateButtons();
	}

	@Override
	public void method_25419() {
		// Leaving mid-hand tells the server before the screen closes.
		if (inHand) {
			send(6, 0, List.of());
		}
		super.method_25419();
	}

	/** A {@code 52} is drawn as a card back; the total stays hidden while a row shows one. */
	private void drawHand(class_332 graphics, List<Integer> cards, int y, boolean showTotal) {
		int centerX = this.field_22789 / 2;
		// Each card takes CARD_W plus a 4 pixel gap, so three cards span 84 pixels and the row
		// starts 42 left of center.
		int x = centerX - (cards.size() * (CARD_W + 4)) / 2;
		for (int card : cards) {
			graphics.method_25294(x - 1, y - 1, x + CARD_W + 1, y + CARD_H + 1, 0xFF222222);
			if (card == 52) { // card back
				graphics.method_25294(x, y, x + CARD_W, y + CARD_H, 0xFF2A4A9A);
				graphics.method_25294(x + 3, y + 3, x + CARD_W - 3, y + CARD_H - 3, 0xFF3A5AAA);
			} else {
				graphics.method_25294(x, y, x + CARD_W, y + CARD_H, 0xFFF8F8F8);
				// The modulo keeps the index inside the four SUITS entries.
				int suit = BlackjackMath.suit(card) % 4;
				int color = suit == 1 || suit == 2 ? 0xFFC41A33 : 0xFF151515;
				graphics.method_51433(this.field_22793, RANKS[BlackjackMath.rank(card)], x + 3, y + 3, color, false);
				graphics.method_25300(this.field_22793, SUITS[suit], x + CARD_W / 2, y + CARD_H / 2 - 2, color);
			}
			x += CARD_W + 4;
		}
		// The total is hidden while the row holds a face-down card, so the dealer's hidden card is
		// not given away.
		if (showTotal && !cards.isEmpty() && !cards.contains(52)) {
			graphics.method_25303(this.field_22793, String.valueOf(BlackjackMath.total(cards)),
					centerX + (cards.size() * (CARD_W + 4)) / 2 + 6, y + CARD_H / 2 - 4, 0xFFFFD700);
		}
	}

	@Override
	public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
		// The base screen draws first so the table and cards paint over it.
		super.method_25394(graphics, mouseX, mouseY, partialTick);
		int centerX = this.field_22789 / 2;
		int top = 26;
		graphics.method_25294(centerX - 160, top, centerX + 160, this.field_22790 / 2 + 28, 0xFF1E7A3C);
		graphics.method_27534(this.field_22793, class_2561.method_43471("chaoscore.casino.dealer"),
				centerX, top + 4, 0xFFDDEEDD);
		drawHand(graphics, dealer, top + 16, true);
		graphics.method_27534(this.field_22793, class_2561.method_43471("chaoscore.casino.you"),
				centerX, this.field_22790 / 2 - 34, 0xFFDDEEDD);
		drawHand(graphics, player, this.field_22790 / 2 - 22, true);
		// During a hand the locked bet is shown; between hands the bet controls are drawn instead.
		if (inHand) {
			graphics.method_27534(this.field_22793,
					class_2561.method_43469("chaoscore.casino.bet", handBet).method_27692(class_124.field_1065),
					centerX, this.field_22790 / 2 + 18, 0xFFFFFFFF);
		} else {
			renderBet(graphics, this.field_22790 / 2 + 12);
		}
	}
}
