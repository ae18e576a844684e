package app.cards.switcher;

import android.content.Context;

import androidx.compose.runtime.Composer;

import cards.Card;
import cards.CardBase;
import deck.CardFaceStyle;
import kotlin.jvm.internal.Intrinsics;

public final class FakeCard extends Card {
    public final FakeSuit suit;
    public final String symbol;



    @Override
    public String describe(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return this.symbol;
    }

    @Override
    public String getImageName(CardFaceStyle item, Composer composer) {
        // Every return path calls endReplaceableGroup after startReplaceableGroup, the same as in
        // SwitchCard. Keep the two paired.
        composer.startReplaceableGroup(-1549265698);
        composer.endReplaceableGroup();
        return "card__y";
    }

    @Override
    public String getName(boolean isPlayer, Composer composer) {
        composer.startReplaceableGroup(-1496720595);
        composer.endReplaceableGroup();
        return "Fake";
    }

    @Override
    public int getPoints() {
        // Any call throws an undeclared checked Exception, so callers must never ask a FakeCard
        // for its points.
        throw sneakyThrow(new Exception("Inconsistency"));
    }

    @Override
    public boolean isValid() {
        // This throws as well, so callers must never ask a FakeCard whether it is real.
        throw sneakyThrow(new Exception("Inconsistency"));
    }

    @Override
    public CardBase getSuit() {
        return this.suit;
    }

    public FakeCard(String symbol, FakeSuit suit) {
        // The base card always gets rank -1.
        super(-1, suit);
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        this.symbol = symbol;
        this.suit = suit;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
