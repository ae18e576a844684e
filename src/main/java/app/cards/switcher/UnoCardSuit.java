package app.cards.switcher;

import cards.CardBase;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Wraps a UnoSuit and fixes its display name by ordinal; only ordinals 0-3 are accepted.
 */
public final class UnoCardSuit extends CardBase {

  /**
   * One instance per suit; the name cases in the constructor follow this order.
   */
  public static final ArrayList<UnoCardSuit> suits =
      CollectionsKt.arrayListOf(
        new UnoCardSuit(UnoSuit.Blue),
        new UnoCardSuit(UnoSuit.Green),
        new UnoCardSuit(UnoSuit.Red),
        new UnoCardSuit(UnoSuit.Yellow)
      );

  public static final String tag = "UnoCardSuit";

  public final UnoSuit color;
  public final String name;

  public UnoCardSuit(UnoSuit value) {
    super();

    // Checked before the switch so a null suit fails with a named parameter.
    Intrinsics.checkNotNullParameter(value, "value");

    color = value;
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
        throw new L2.e();
    }
  }

  @Override // cards.CardBase
  public final UnoSuit getColor() {
    return this.color;
  }

  @Override // cards.CardBase
  public final String getName() {
    return this.name;
  }

  @Override // Object
  public final String toString() {
    return tag + "(value=" + this.color + ")";
  }
}
