/*
 * Wraps a CardColor as a card suit whose label is a fixed Czech colour word chosen by the colour's
 * ordinal. Two suits are equal when their colours match, and the hash comes from the colour, so
 * equal suits hash alike.
 */
package app.cards.switcher;

import cards.CardBase;
import cards.CardColor;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Wraps a CardColor and fixes its display name by ordinal; only ordinals 0-3 are accepted.
 */
public final class UnoCardSuit extends CardBase {

  /**
   * Holds one suit for each of four colours, each built through the same constructor and so
   * carrying its own label.
   */
  public static final ArrayList<UnoCardSuit> suits =
      CollectionsKt.arrayListOf(
        new UnoCardSuit(CardColor.Blue),
        new UnoCardSuit(CardColor.Green),
        new UnoCardSuit(CardColor.Red),
        new UnoCardSuit(CardColor.Yellow)
      );

  public static final String tag = "UnoCardSuit";

  public final CardColor color;
  public final String name;

  public UnoCardSuit(CardColor value) {
    super();

    Intrinsics.checkNotNullParameter(value, "value");

    color = value;
    // Only ordinals 0 to 3 have a label; any further colour makes construction throw
    // NoWhenBranchMatchedException, so no suit exists without a name.
    switch (value.ordinal()) {
      case 0:
        this.name = "modrá";
        break;
      case 1:
        this.name = "zelená";
        break;
      case 2:
        this.name = "červená";
        break;
      case 3:
        this.name = "žlutá";
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  @Override // cards.CardBase
  public final CardColor getValue() {
    return this.color;
  }

  @Override // cards.CardBase
  public final String getLabel() {
    return this.name;
  }

  @Override // Object
  public final String toString() {
    return tag + "(value=" + this.color + ")";
  }

  // Suits with the same colour are equal, as toString's data-class form says.
  @Override // Object
  public final boolean equals(Object other) {
    return other instanceof UnoCardSuit && ((UnoCardSuit) other).color == this.color;
  }

  @Override // Object
  public final int hashCode() {
    // Uses the colour's hash so that suits equal under equals, such as two built from the same
    // colour, share a hash code.
    return this.color.hashCode();
  }
}
