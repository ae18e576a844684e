package app.cards.switcher;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import cards.Card;
import cards.CardBase;
import cards.CardColor;
import deck.CardFaceStyle;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Represents a Uno card composed of a suit and rank.
 */
public final class UnoCard extends Card {

  /**
   * Rank codes used throughout: 0-9 are number cards, 10 reverse, 11 skip, 12 draw two, 13 change
   * colour, 14 draw four; -2 and -1 carry no rank.
   */
  public static final List<Integer> numberRanks;
  public static final List<Integer> actionRanks;
  public static final List<Integer> nonWildRanks;
  public static final List<Integer> nonZeroRanks;
  /**
   * Only these two ranks count as wild; isWild, getImageName and getPoints test 13 and 14
   * directly, so change them together.
   */
  public static final List<Integer> wildRanks;
  /**
   * Rank 0 cards, one of each suit.
   */
  public static final ArrayList<UnoCard> zeroCards;
  /**
   * Rank 7 cards, one of each suit.
   */
  public static final ArrayList<UnoCard> sevenCards;
  /**
   * Draw-two cards, one of each suit.
   */
  public static final ArrayList<UnoCard> draw2Cards;
  /**
   * A single draw-four card.
   */
  public static final ArrayList<UnoCard> draw4Cards;
  public static final ArrayList<UnoCard> skipCards;
  public static final ArrayList<UnoCard> reverseCards;
  /**
   * A single change-colour card.
   */
  public static final ArrayList<UnoCard> changeColorCards;

  static {
    draw2Cards =
      (ArrayList<UnoCard>) CollectionsKt.toMutableList((Collection<UnoCard>) cardsInEverySuit(12));
    // The Blue suit is a placeholder: wild cards never show their suit in image names, labels or
    // descriptions.
    draw4Cards =
      CollectionsKt.arrayListOf(
        new UnoCard(14, new UnoCardSuit(CardColor.Blue))
      );
    skipCards =
      (ArrayList<UnoCard>) CollectionsKt.toMutableList((Collection<UnoCard>) cardsInEverySuit(11));
    changeColorCards =
      CollectionsKt.arrayListOf(new UnoCard(13, new UnoCardSuit(CardColor.Blue)));
    reverseCards =
      (ArrayList<UnoCard>) CollectionsKt.toMutableList((Collection<UnoCard>) cardsInEverySuit(10));
    zeroCards =
      (ArrayList<UnoCard>) CollectionsKt.toMutableList((Collection<UnoCard>) cardsInEverySuit(0));
    sevenCards =
      (ArrayList<UnoCard>) CollectionsKt.toMutableList((Collection<UnoCard>) cardsInEverySuit(7));

    numberRanks =
      CollectionsKt.listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
    actionRanks =
      CollectionsKt.listOf(12, 10, 11, 13, 14);
    // Every rank except the two wild ones; nonZeroRanks is the same list without 0.
    nonWildRanks =
      CollectionsKt.listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 10, 11);
    nonZeroRanks =
      CollectionsKt.listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 10, 11);
    wildRanks =
      CollectionsKt.listOf(13, 14);

    CollectionsKt.plus((Collection)numberRanks, (Iterable)actionRanks);
  }

  public final int rank;
  public final UnoCardSuit suit;
  public final String imagePrefix;

  {
    this.imagePrefix = "card_uno_";
  }

  /**
   * Constructs a Uno card with the given rank and suit.
   * @param rank the value of the card.
   * @param suit the suit of the card.
   */
  public UnoCard(final int rank, final UnoCardSuit suit) {
    super(rank, suit);
    this.rank = rank;
    this.suit = suit;
  }

  /**
   * Builds one card of the given rank for every Uno suit.
   */
  private static ArrayList<UnoCard> cardsInEverySuit(int rank) {
    // Builds one card per UnoCardColors.COLORS entry (the CardColor constants), in entry order, so the
    // result size equals the number of suits.
    EnumEntries colors = UnoCardColors.COLORS;
    ArrayList<UnoCard> cards = new ArrayList<>(colors.size());
    for (Object entry : colors) {
      CardColor unoSuit = (CardColor) entry;
      cards.add(new UnoCard(rank, new UnoCardSuit(unoSuit)));
    }
    return cards;
  }

  /**
   * The colour part of the card image names: the first letter of the colour, as in
   * "card_uno_7_r" or "card_uno_skip_b".
   */
  public static String suitImageName(CardColor color) {
    switch (color.ordinal()) {
      case 0:
        return "b";
      case 1:
        return "g";
      case 2:
        return "r";
      case 3:
        return "y";
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * The colour name used in card labels, as in "'5 (red)'".
   */
  public static String suitName(CardColor color, Context context) {
    switch (color.ordinal()) {
      case 0:
        return context.getString(2131820565);
      case 1:
        return context.getString(2131820653);
      case 2:
        return context.getString(2131820706);
      case 3:
        return context.getString(2131820776);
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  /**
   * Throws the checked "Inconsistency" exception without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable, R> R inconsistency() throws T {
    // Lets an expression such as a ternary end by throwing; callers receive a checked Exception
    // they never declared.
    throw (T) new Exception("Inconsistency");
  }

  /**
   * @return the rank of this card.
   */
  @Override
  public final int getRank() {
    return this.rank;
  }

  /**
   * @return the suit of this card.
   */
  @Override
  public final CardBase getSuit() {
    return this.suit;
  }

  /**
   * @return the resource name of the card image.
   */
  @Override
  public final String getImageName(CardFaceStyle request, Composer _composer) {
    // Each startReplaceableGroup call in this method is matched by an endReplaceableGroup before
    // it returns.
    _composer.startReplaceableGroup(-1240134764);
    String imageName;
    int rank = this.rank;
    // Rank -2 always maps to "card_blank", whatever the suit.
    if (rank == -2) {
      imageName = "card_blank";
    } else {
      String shortName;
      String prefix;
      String imageSuffix;
      prefix = imagePrefix;
      if (numberRanks.contains(Integer.valueOf(rank))) {
        shortName = String.valueOf(rank);
      } else if (rank == 12) {
        shortName = "draw2";
      } else if (rank == 10) {
        shortName = "reverse";
      } else if (rank == 11) {
        shortName = "skip";
      } else if (rank == 13) {
        shortName = "change_color";
      } else if (rank == 14) {
        shortName = "draw4";
      } else {
        // An unrecognised rank leaves the rank part empty, giving a name such as "card_uno__" plus
        // the suit.
        shortName = "";
      }
      imageSuffix = shortName.toLowerCase(Locale.ROOT);
      String baseName = prefix + imageSuffix;
      // Wild cards give "card_uno_change_color" or "card_uno_draw4"; rank 7 gives "card_uno_7_"
      // followed by the lower-cased suit image name.
      if (rank == 13 || rank == 14) {
        // Card has no suit, so we can't add a suit to the image name.
        imageName = baseName;
      } else {
        // We add the suit to the image name.
        imageName = suitImageName(this.suit.getValue()).toLowerCase(Locale.ROOT);
        imageName = baseName + '_' + imageName;
      }
    }
    _composer.endReplaceableGroup();
    return imageName;
  }

  /**
   * @return the localized colour name of the suit, or an empty string when
   *     {@code isPlayer} is false or the card is wild.
   */
  @Override
  public final String getName(boolean isPlayer, Composer _composer) {
    _composer.startReplaceableGroup(-1906214621);
    // Returns before reading the suit, so wild cards never need a real colour here.
    if (!isPlayer || isWild()) {
      _composer.endReplaceableGroup();
      return "";
    }
    String label;
    // Ordinals 0-3 are the ones UnoCardSuit accepts; any other ordinal throws.
    switch (this.suit.getValue().ordinal()) {
      case 0:
        _composer.startReplaceableGroup(938144972);
        label = StringResources_androidKt.stringResource(2131820832, _composer, 0);
        _composer.endReplaceableGroup();
        break;
      case 1:
        _composer.startReplaceableGroup(938145037);
        label = StringResources_androidKt.stringResource(2131820885, _composer, 0);
        _composer.endReplaceableGroup();
        break;
      case 2:
        _composer.startReplaceableGroup(938145100);
        label = StringResources_androidKt.stringResource(2131821073, _composer, 0);
        _composer.endReplaceableGroup();
        break;
      case 3:
        _composer.startReplaceableGroup(938145166);
        label = StringResources_androidKt.stringResource(2131821107, _composer, 0);
        _composer.endReplaceableGroup();
        break;
      default:
        _composer.startReplaceableGroup(938143337);
        _composer.endReplaceableGroup();
        throw new NoWhenBranchMatchedException();
    }
    // Closes the group opened at the start of this method.
    _composer.endReplaceableGroup();
    return label;
  }

  /**
   * @return the label of this card.
   */
  @Override
  public final String describe(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");

    String rankName = "";
    int rank = this.rank;
    // Ranks -2 and -1 get an empty rank name, so a non-wild one reads "' (suit)'".
    if (rank != -2 && rank != -1) {
      if (numberRanks.contains(Integer.valueOf(rank)))
        rankName = String.valueOf(rank);
      else
        rankName =
          (rank == 12) ? context.getString(2131820636) :
          (rank == 10) ? context.getString(2131820710) :
          (rank == 11) ? context.getString(2131820725) :
          (rank == 13) ? context.getString(2131820603) :
          (rank == 14) ? context.getString(2131820637) :
          /*else*/ (String) inconsistency();
    }
    // Only non-wild cards get a suit: rank 5 reads "'5 (suit)'", a wild card just its quoted
    // label.
    if (!this.isWild()) {
      String suitName = suitName(this.suit.getValue(), context)
        .toLowerCase(Locale.ROOT);
      rankName += " (" + suitName + ")";
    }
    return "'" + rankName + "'";
  }

  @Override
  public final int hashCode() {
    // Identity-based, consistent with equals: two cards of equal rank and suit are still different
    // keys.
    return System.identityHashCode(this);
  }

  @Override
  public final boolean equals(Object other) {
    // Equal only to the same instance, so list lookups and removals match that exact card object.
    if (this != other)
      return false;
    else
      return true;
  }

  @Override
  public final boolean isValid() {
    return !(this.rank == -2 || this.rank == -1);
  }

  public final boolean isWild() {
    return this.rank == 13 || this.rank == 14;
  }

  /**
   * @return points of the card: 20 for draw two, reverse and skip, 50 for change colour
   *      and draw four, 0 for blank and back cards and the face value for 0 - 9.
   *      An unknown rank throws an undeclared Exception("Inconsistency").
   */
  @Override
  public final int getPoints() {
    if (this.rank == -2 || this.rank == -1)
      return 0;
    else
      if (numberRanks.contains(Integer.valueOf(this.rank)))
        return this.rank;
      else
        return
          (this.rank == 12) ? 20 :
          (this.rank == 10) ? 20 :
          (this.rank == 11) ? 20 :
          (this.rank == 13) ? 50 :
          (this.rank == 14) ? 50 :
          /*else*/ (int) inconsistency();
  }

  @Override
  public final String toString()
  {
    return "UnoCard(rank='" + this.rank + "', suit=" + this.suit + ")";
  }
}
