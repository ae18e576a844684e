package app.cards.switcher;

import android.content.Context;

import cards.Card;
import cards.CardBase;
import deck.ItemRequest;

public final class FakeCard extends Card {
    public final FakeSuit suit;
    public final String symbol;



    @Override
    public String describe(Context context) {
        k5.j_2.f(context, "context");
        return this.symbol;
    }

    @Override
    public String getImageName(ItemRequest item, K.q_2 composer) {
        // Every return path calls r(false) after W, the same as in SwitchCard. Keep the two
        // paired.
        composer.W(-1549265698);
        composer.r(false);
        return "card__y";
    }

    @Override
    public String getName(boolean z, K.q_2 composer) {
        composer.W(-1496720595);
        composer.r(false);
        return "Fake";
    }

    @Override
    public int getOrder() {
        // Any call throws an undeclared checked Exception, so callers must never ask a FakeCard
        // for its order.
        throw sneakyThrow(new Exception("Inconsistency"));
    }

    @Override
    public boolean isRealCard() {
        // This throws as well, so callers must never ask a FakeCard whether it is real.
        throw sneakyThrow(new Exception("Inconsistency"));
    }

    @Override
    public CardBase getSuit() {
        return this.suit;
    }

    public FakeCard(String str, FakeSuit fakeSuit) {
        // The base card always gets rank -1.
        super(-1, fakeSuit);
        k5.j_2.f(str, "symbol");
        this.symbol = str;
        this.suit = fakeSuit;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
