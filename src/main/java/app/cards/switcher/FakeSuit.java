/*
 * Placeholder suit whose value is always FakeKind.Fake and whose label is empty.
 */
package app.cards.switcher;

import cards.CardBase;

public final class FakeSuit extends CardBase {
    @Override
    public Enum getValue() {
        return FakeKind.Fake;
    }

    public FakeSuit() {
        super();
    }

    @Override
    public String getLabel() {
        return "";
    }

}
