/*
 * Models a French-deck playing card by rank and suit and turns it into display text and an image
 * resource name. Ranks 2 to 10 show as digits and 11 to 14 as jack, queen, king and ace, while -1
 * and -2 mark invalid cards, and -2 draws as a blank. Static lists built at class load hold one
 * card per suit for chosen ranks. Equality is identity, so cards are told apart by instance, not
 * by rank and suit.
 */
package app.cards.switcher;

import android.content.Context;

import androidx.compose.runtime.Composer;

import cards.Card;
import cards.CardBase;
import deck.CardDeckType;
import deck.CardFaceStyle;
import deck.Suit;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchCard extends Card {
    /**
     * Must stay declared before values, which is built from it during static initialization and
     * would otherwise read null.
     */
    public static final List<Integer> numberRanks = CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
    /**
     * Each of these four lists holds one new card of its rank per entry of SwitchCardSuits.SUITS:
     * ranks 2, 14, 8 and 11.
     */
    public static final ArrayList twos = getCards(2);
    public static final ArrayList aces = getCards(14);
    public static final ArrayList eights = getCards(8);
    public static final ArrayList jacks = getCards(11);
    /**
     * Ranks 2 through 10 followed by 11 to 14, thirteen ranks in ascending order.
     */
    public static final ArrayList values = (ArrayList) CollectionsKt.plus((Collection) numberRanks, (Iterable) CollectionsKt.listOf(new Integer[]{11, 12, 13, 14}));
    /**
     * The ranks of a full deck, one card of each per suit: the same list as values.
     */
    public static final ArrayList fullDeck = values;
    /**
     * Stored unchecked; -1 and -2 are the marker ranks tested by isValid, rankName, describe and
     * getImageName.
     */
    public final int rank;
    public final MauFamilyCardSuit suitWrapper;
    /**
     * Fixed deck type; describe and getImageName throw unless SwitchMappings.DECK_TYPE holds 1 at
     * its ordinal.
     */
    public final CardDeckType deck = CardDeckType.French;
    public final String imagePrefix = "card_french_";

    /**
     * Two cards with equal rank and suit are still unequal, matching the identity hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final boolean isValid() {
        // False only for the markers -1 and -2; any other value, even one outside 2 to 14, counts
        // as valid.
        return (this.rank == -1 || this.rank == -2) ? false : true;
    }

    /**
     * Rank 10 gives "10", 13 gives "King", and the markers or any rank outside 2 to 14 give an
     * empty string.
     */
    public final String rankName() {
        return (this.rank == -1 || this.rank == -2) ? "" : numberRanks.contains(this.rank) ? String.valueOf(this.rank) : this.rank == 13 ? "King" : this.rank == 12 ? "Queen" : this.rank == 11 ? "Jack" : this.rank == 14 ? "Ace" : "";
    }

    /**
     * Opens and at once closes a replaceable group so the composer's calls stay balanced, and
     * always returns an empty name.
     */
    @Override
    public final String getName(boolean isPlayer, Composer composer) {
        composer.startReplaceableGroup(255577333);
        composer.endReplaceableGroup();
        return "";
    }

    @Override
    public final int getPoints() {
        return 0;
    }

    @Override
    public final int getRank() {
        return this.rank;
    }

    @Override
    public final CardBase getSuit() {
        return this.suitWrapper;
    }

    /**
     * Builds text of the form 'rank (suit)' wrapped in single quotes, with both parts read from
     * the context's string resources. For ranks -1 and -2 the rank text stays empty, so the result
     * starts with a space inside the quotes.
     */
    @Override
    public final String describe(Context context) {
        String rankText = "";
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder sb = new StringBuilder();
        if (this.rank != -1 && this.rank != -2) {
            if (this.rank == 2) {
                rankText = context.getString(2131820577);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 3) {
                rankText = context.getString(2131820578);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 4) {
                rankText = context.getString(2131820579);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 5) {
                rankText = context.getString(2131820580);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 6) {
                rankText = context.getString(2131820581);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 7) {
                rankText = context.getString(2131820582);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 8) {
                rankText = context.getString(2131820583);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 9) {
                rankText = context.getString(2131820584);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 10) {
                rankText = context.getString(2131820576);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 11) {
                rankText = context.getString(2131820588);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 12) {
                rankText = context.getString(2131820593);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 13) {
                rankText = context.getString(2131820591);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (this.rank == 14) {
                rankText = context.getString(2131820544);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else {
                // Any non-marker rank outside 2 to 14 prints the card and its rank, then throws an
                // undeclared Exception.
                if (this.rank != -1) {
                    PrintStream printStream = System.out;
                    printStream.println(this);
                    printStream.println(this.rank);
                    throw sneakyThrow(new Exception("Inconsistency"));
                }
                StringBuilder prefixBuilder = new StringBuilder().append(this.imagePrefix);
                String strRankName = rankName();
                Locale locale = Locale.ROOT;
                String resourceName = prefixBuilder.append(strRankName.toLowerCase(locale)).append('_').toString();
                System.out.println(resourceName);
                rankText = "xxx";
            }
        }
        StringBuilder sbAppend = sb.append(rankText).append(" (");
        Suit suit = this.suitWrapper.value;
        Intrinsics.checkNotNullParameter(suit, "suit");
        // suit names exist only for the deck type handled in SwitchMappings
        if ((this.deck != null ? SwitchMappings.DECK_TYPE[this.deck.ordinal()] : -1) != 1) {
            throw sneakyThrow(new Exception("Inconsistency"));
        }
        int suitNameId;
        // Suit ordinals 0 to 3 are clubs, diamonds, spades and hearts. Any higher ordinal throws
        // NoWhenBranchMatchedException.
        switch (suit.ordinal()) {
            case 0:
                suitNameId = 2131820608;
                break;
            case 1:
                suitNameId = 2131820617;
                break;
            case 2:
                suitNameId = 2131820727;
                break;
            case 3:
                suitNameId = 2131820654;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String suitText = context.getString(suitNameId);
        Intrinsics.checkNotNullExpressionValue(suitText, "getString(...)");
        // Lowercasing uses Locale.ROOT so the result doesn't depend on the device locale; the rank
        // text keeps its case.
        String lowerSuit = suitText.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerSuit, "toLowerCase(...)");
        return "'" + sbAppend.append(lowerSuit).append(')').toString() + "'";
    }

    /**
     * Concatenates prefix, optional style segment, lowercased rank name, an underscore and the
     * suit word; rank 11, a null style and suit ordinal 2 give card_french_jack_spades.
     */
    @Override
    public final String getImageName(CardFaceStyle item, Composer composer) {
        String itemSegment;
        composer.startReplaceableGroup(203032230);
        // This early return must also call endReplaceableGroup so it stays paired with
        // startReplaceableGroup above.
        if (this.rank == -2) {
            composer.endReplaceableGroup();
            return "card_blank";
        }
        // A null style adds nothing; otherwise the style's toString, lowercased, is followed by an
        // underscore.
        if (item == null) {
            itemSegment = "";
        } else {
            String lowerItem = item.toString().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerItem, "toLowerCase(...)");
            itemSegment = lowerItem.concat("_");
        }
        StringBuilder sb = new StringBuilder().append(this.imagePrefix).append(itemSegment);
        // Rank -1 has an empty rankName, so with suit ordinal 0 the name comes out as
        // card_french__clubs.
        String strRankName = rankName();
        Locale locale = Locale.ROOT;
        StringBuilder sbAppend = sb.append(strRankName.toLowerCase(locale)).append('_');
        Suit suit = this.suitWrapper.value;
        Intrinsics.checkNotNullParameter(suit, "suit");
        if ((this.deck == null ? -1 : SwitchMappings.DECK_TYPE[this.deck.ordinal()]) != 1) {
            throw sneakyThrow(new Exception("Inconsistency"));
        }
        String suitName;
        switch (suit.ordinal()) {
            case 0:
                suitName = "clubs";
                break;
            case 1:
                suitName = "diamonds";
                break;
            case 2:
                suitName = "spades";
                break;
            case 3:
                suitName = "hearts";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String lowerSuit = suitName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerSuit, "toLowerCase(...)");
        String imageName = sbAppend.append(lowerSuit).toString();
        composer.endReplaceableGroup();
        return imageName;
    }

    // One card of the given rank for every suit.
    private static ArrayList getCards(int rank) {
        // Walks SwitchCardSuits.SUITS in order, so list positions follow suit order, and each call
        // makes new instances that never equal cards made elsewhere.
        EnumEntries suits = SwitchCardSuits.SUITS;
        ArrayList cards = new ArrayList(suits.size());
        Iterator it = suits.iterator();
        while (it.hasNext()) {
            cards.add(new SwitchCard(rank, new MauFamilyCardSuit((Suit) it.next())));
        }
        return (ArrayList) CollectionsKt.toMutableList((Collection) cards);
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    /**
     * The suit goes both to Card and into suitWrapper, which describe and getImageName read.
     */
    public SwitchCard(int rank, MauFamilyCardSuit suit) {
        super(rank, suit);
        this.rank = rank;
        this.suitWrapper = suit;
    }

    @Override
    public final String toString() {
        // Rank 8 gives SwitchCard(rank='8', suit=...) with the wrapper's own toString after suit=.
        return "SwitchCard(rank='" + this.rank + "', suit=" + this.suitWrapper + ")";
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so callers need no throws clause;
        // the call never returns, and the throw written before it only satisfies the compiler.
        throw (T) thrown;
    }
}
