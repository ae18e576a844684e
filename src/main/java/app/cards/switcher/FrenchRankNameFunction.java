/*
 * Java form of a Kotlin lambda: one shared INSTANCE, created when the class loads, that Function1
 * callers invoke with a rank number to get a label back.
 */
package app.cards.switcher;

import app.ui.main.GameConstants;
import deck.Suit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a rank number to the rank label of a hearts FrenchCard; the fixed suit leaves the rank as
 * the only input.
 */
public final class FrenchRankNameFunction extends Lambda implements Function1 {

  public static final FrenchRankNameFunction INSTANCE;

  static {
    // Arity 1 matches the single argument that Function1's invoke takes.
    INSTANCE = new FrenchRankNameFunction(1);
  }

  public FrenchRankNameFunction(int arity) {
    super(arity);
  }

  @Override
  public final Object invoke(Object item) {
    // The item must be a Number; anything else throws ClassCastException.
    int rank = ((Number)item).intValue();
    // Each call builds a new card just to read its label; nothing is cached between calls.
    return new FrenchCard(rank, new MauFamilyCardSuit(Suit.Hearts), GameConstants.frenchDeckType).getRankName();
  }

}
