/*
 * Models one card of a French-suited deck by rank and suit, and turns it into a drawable resource
 * name, localized rank and suit labels, and a rank-matching rule. getImageName and describe both
 * map the suit's ordinal to a name or string resource, and they throw the undeclared Inconsistency
 * exception from throwInconsistency for any deck style other than French. Ranks -1 and -2 are
 * sentinel values that isValid rejects; -2 draws as the blank card, and both give empty rank
 * names. Equality is by identity, the static lists give the rank sets, and class initialization
 * builds per-suit card lists.
 */
package app.cards.switcher;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.michal.unomobile.R;

import cards.Card;
import cards.CardBase;
import deck.CardDeckType;
import deck.CardFaceStyle;
import deck.Suit;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

public final class FrenchCard extends Card {
    // valid range is 2..10, 11->J, 12->Q, 13->K, 14->A
    public final int rank;
    public final MauFamilyCardSuit suit;
    public final CardDeckType deckStyle;
    /**
     * Start of every image name, placed before the face-style and rank parts in getImageName.
     */
    public final String resourcePrefix;

    /**
     * Neither the rank range nor the deck style is checked here, so a bad value only fails later,
     * when methods such as getMatchingRanks or describe run.
     */
    public FrenchCard(int rank, MauFamilyCardSuit suit, CardDeckType deckStyle) {
        super(rank, suit);
        this.rank = rank;
        this.suit = suit;
        this.deckStyle = deckStyle;
        this.resourcePrefix = "card_french_";
    }

    public String getRankName() {
        int rank = this.rank;
        // Ranks 2..10 come back as digits through numericRanks, and 11..14 come back as Jack,
        // Queen, King and Ace; sentinels and any other value give an empty string. For example, 10
        // gives "10" and 13 gives "King".
        return rank == -1 ? "" : rank == -2 ? "" : numericRanks.contains(Integer.valueOf(rank)) ? String.valueOf(this.rank) : rank == 13 ? "King" : rank == 12 ? "Queen" : rank == 11 ? "Jack" : rank == 14 ? "Ace" : "";
    }

    @Override
    public String getImageName(CardFaceStyle faceStyle, Composer composer) {
        // Both normal returns call composer.endReplaceableGroup() after this call, so keep that
        // pairing on any new exit.
        composer.startReplaceableGroup(-1908854924);
        if (this.rank == -2) {
            composer.endReplaceableGroup();
            return "card_blank";
        }
        String requestPrefix;
        if (faceStyle == null) {
            requestPrefix = "";
        } else {
            // The face style's toString is lowercased with Locale.ROOT and followed by an
            // underscore, so a null style simply leaves this segment out.
            String lowerRequest = faceStyle.toString().toLowerCase(Locale.ROOT);
            requestPrefix = lowerRequest.concat("_");
        }
        String prefix = this.resourcePrefix;
        String rankName = getRankName();
        Locale locale = Locale.ROOT;
        String lowerRank = rankName.toLowerCase(locale);
        // Example: rank 12 with a null face style gives card_french_queen_ here, and with the suit
        // at ordinal 3 the final name is card_french_queen_hearts.
        String imageBase = prefix + requestPrefix + lowerRank + "_";
        Suit suitValue = this.suit.value;
        CardDeckType deckStyle = this.deckStyle;
        if (deckStyle != CardDeckType.French) {
            throwInconsistency();
        }
        // suit order: clubs, diamonds, spades, hearts
        int ordinal = suitValue.ordinal();
        String suitName;
        if (ordinal == 0) {
            suitName = "clubs";
        } else if (ordinal == 1) {
            suitName = "diamonds";
        } else if (ordinal == 2) {
            suitName = "spades";
        } else if (ordinal == 3) {
            suitName = "hearts";
        } else {
            // An ordinal past 3 has no suit suffix and fails here.
            throw new NoWhenBranchMatchedException();
        }
        String lowerSuit = suitName.toLowerCase(locale);
        String imageName = imageBase + lowerSuit;
        composer.endReplaceableGroup();
        return imageName;
    }

    public String getLocalizedRank(Context context) {
        int rank = this.rank;
        // Sentinel ranks return before any resource lookup, so they never reach the diagnostic
        // branch below.
        if (rank == -1 || rank == -2) {
            return "";
        }
        if (rank == 2) {
            return context.getString(R.string.F_2);
        } else if (rank == 3) {
            return context.getString(R.string.F_3);
        } else if (rank == 4) {
            return context.getString(R.string.F_4);
        } else if (rank == 5) {
            return context.getString(R.string.F_5);
        } else if (rank == 6) {
            return context.getString(R.string.F_6);
        } else if (rank == 7) {
            return context.getString(R.string.F_7);
        } else if (rank == 8) {
            return context.getString(R.string.F_8);
        } else if (rank == 9) {
            return context.getString(R.string.F_9);
        } else if (rank == 10) {
            return context.getString(R.string.F_10);
        } else if (rank == 11) {
            return context.getString(R.string.F_j);
        } else if (rank == 12) {
            return context.getString(R.string.F_q);
        } else if (rank == 13) {
            return context.getString(R.string.F_k);
        } else if (rank == 14) {
            return context.getString(R.string.F_a);
        }
        // Any rank outside -2, -1 and 2..14 prints the card and the raw rank to standard output,
        // then throws the Inconsistency exception.
        if (rank != -1) {
            PrintStream out = System.out;
            out.println(this);
            out.println(rank);
            return throwInconsistency();
        }
        String debugName = this.resourcePrefix + getRankName().toLowerCase(Locale.ROOT) + '_';
        System.out.println(debugName);
        return "xxx";
    }


    @Override
    public String describe(Context context) {
        // The result has the form 'rank (suit)', with the suit string lowercased and the whole
        // text in single quotes. For example, a rank-12 card at suit ordinal 0 gives the F_q
        // string, then the lowercased french_clubs string in parentheses.
        String rankLabel = getLocalizedRank(context) + " (";
        Suit suitValue = this.suit.value;
        CardDeckType deckStyle = this.deckStyle;
        if (deckStyle != CardDeckType.French) {
            throwInconsistency();
        }
        // suit order: clubs, diamonds, spades, hearts
        int ordinal = suitValue.ordinal();
        int suitNameRes;
        if (ordinal == 0) {
            suitNameRes = R.string.french_clubs;
        } else if (ordinal == 1) {
            suitNameRes = R.string.french_diamonds;
        } else if (ordinal == 2) {
            suitNameRes = R.string.french_spades;
        } else if (ordinal == 3) {
            suitNameRes = R.string.french_hearts;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        String lowerSuit = context.getString(suitNameRes).toLowerCase(Locale.ROOT);
        return "'" + (rankLabel + lowerSuit + ')') + "'";
    }

    @Override
    public String getName(boolean isPlayer, Composer composer) {
        // The replaceable group is opened and closed at once, and every card gets the empty string
        // as its name.
        composer.startReplaceableGroup(1501216387);
        composer.endReplaceableGroup();
        return "";
    }

    @Override
    public boolean equals(Object obj) {
        // Two cards with the same rank and suit are still unequal, so list lookups and removals
        // find only the exact instance.
        return this == obj;
    }

    @Override
    public int hashCode() {
        // Uses identity to match equals, so hash-based collections stay consistent with it.
        return System.identityHashCode(this);
    }

    @Override
    public String toString() {
        return "KerbindakCard(rank='" + this.rank + "', suit=" + this.suit + ')';
    }

    @Override
    public int getRank() {
        return this.rank;
    }

    @Override
    public CardBase getSuit() {
        return this.suit;
    }

    public boolean matchesRank(FrenchCard other) {
        // If the other card's rank appears in no list, such as a sentinel, it is never matched.
        // This card's own sentinel rank throws in getMatchingRanks instead.
        return getMatchingRanks().contains(Integer.valueOf(other.rank));
    }

    /**
     * Each list holds the rank itself, its neighbours (14 wraps round to 2), and every rank that
     * divides it or that it divides. For example, 9 gives 3, 8, 9 and 10. The lists agree with
     * each other, so matching is symmetric.
     */
    public List getMatchingRanks() {
        int rank = this.rank;
        // Both sentinel ranks have no matching set and throw.
        if (rank == -2) {
            return throwInconsistency();
        } else if (rank == -1) {
            return throwInconsistency();
        } else if (rank == 2) {
            return CollectionsKt.listOf(new Integer[]{2, 3, 4, 6, 8, 10, 12, 14});
        } else {
            return rank == 3 ? CollectionsKt.listOf(new Integer[]{2, 3, 4, 6, 9, 12}) : rank == 4 ? CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 8, 12}) : rank == 5 ? CollectionsKt.listOf(new Integer[]{4, 5, 6, 10}) : rank == 6 ? CollectionsKt.listOf(new Integer[]{2, 3, 5, 6, 7, 12}) : rank == 7 ? CollectionsKt.listOf(new Integer[]{6, 7, 8, 14}) : rank == 8 ? CollectionsKt.listOf(new Integer[]{2, 4, 7, 8, 9}) : rank == 9 ? CollectionsKt.listOf(new Integer[]{3, 8, 9, 10}) : rank == 10 ? CollectionsKt.listOf(new Integer[]{2, 5, 9, 10, 11}) : rank == 11 ? CollectionsKt.listOf(new Integer[]{10, 11, 12}) : rank == 12 ? CollectionsKt.listOf(new Integer[]{2, 3, 4, 6, 11, 12, 13}) : rank == 13 ? CollectionsKt.listOf(new Integer[]{12, 13, 14}) : rank == 14 ? CollectionsKt.listOf(new Integer[]{2, 7, 13, 14}) : throwInconsistency();
        }
    }

    @Override
    public int getPoints() {
        // Every French card scores zero points.
        return 0;
    }

    @Override
    public boolean isValid() {
        int rank = this.rank;
        // Only the two sentinels are invalid; any other rank, even one outside 2..14, counts as
        // valid.
        return (rank == -1 || rank == -2) ? false : true;
    }

    // throws the checked "Inconsistency" exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable, R> R throwInconsistency() throws T {
        // At each call site T is inferred as an unchecked type, so callers need no throws clause,
        // and the free R lets the call stand as a return value of any type, as in
        // getMatchingRanks.
        throw (T) new Exception("Inconsistency");
    }
    
    /**
     * Static fields initialize in textual order, so this must stay above values, which is built
     * from it.
     */
    public static final List numericRanks = CollectionsKt.listOf(new Integer[]{2, 3, 4, 5, 6, 7, 8, 9, 10});
    /**
     * Appends 11..14 to give the 13 ranks 2 through 14 in ascending order; CollectionsKt.plus
     * returns an ArrayList, which the cast relies on.
     */
    public static final ArrayList values = (ArrayList) CollectionsKt.plus((Collection) numericRanks, (Iterable) CollectionsKt.listOf(new Integer[]{11, 12, 13, 14}));
    /**
     * The ranks of a full deck, one card of each per suit: the same list as values.
     */
    public static final ArrayList fullDeck = values;
    static {
        // one card per suit for the ranks 12, 14 and 8; the lists are not kept
        Iterator iterator;
        Card card;
        Suit suit;
        // Queens
        ArrayList cards = new ArrayList<>(FrenchCardSuits.entries.size());
        // The list's capacity is the entry count, for one card per suit. Each entry is cast to
        // Suit and wrapped in a new MauFamilyCardSuit.
        iterator = FrenchCardSuits.entries.iterator();
        while (iterator.hasNext()) {
            suit = (Suit) iterator.next();
            card = new FrenchCard(12, new MauFamilyCardSuit(suit), CardDeckType.French);
            cards.add(card);
        }
        CollectionsKt.toMutableList((Collection) cards);
        // Aces
        cards = new ArrayList<>(FrenchCardSuits.entries.size());
        iterator = FrenchCardSuits.entries.iterator();
        while (iterator.hasNext()) {
            suit = (Suit) iterator.next();
            // Same pattern as the queens, with rank 14.
            card = new FrenchCard(14, new MauFamilyCardSuit(suit), CardDeckType.French);
            cards.add(card);
        }
        CollectionsKt.toMutableList((Collection) cards);
        // Eights
        cards = new ArrayList<>(FrenchCardSuits.entries.size());
        iterator = FrenchCardSuits.entries.iterator();
        while (iterator.hasNext()) {
            suit = (Suit) iterator.next();
            // Rank 8 completes the three sets, built in the order queens, aces, eights.
            card = new FrenchCard(8, new MauFamilyCardSuit(suit), CardDeckType.French);
            cards.add(card);
        }
        CollectionsKt.toMutableList((Collection) cards);
    }
    }
