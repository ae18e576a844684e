/*
 * Models one French-deck playing card by rank and suit wrapper, and derives from them a score, a
 * rank word, an image resource name and a localized description. A static block builds shared
 * per-suit lists of twos, queens, aces and eights, plus the rank lists that rankName and callers
 * use. getImageName and describe both map the suit by its enum ordinal and throw for any deck
 * other than French; their checked exceptions leave through sneakyThrow as unchecked ones. The
 * methods that take a Composer open and close a replaceable group around their work, and equality
 * is by instance.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

public final class CrazyEightsCard extends Card {
    /**
     * Each of these four lists holds one card per entry of CardSuits.suits, in that order, all on
     * the French deck: ranks 2, 12, 14 and 8 respectively.
     */
    public static final ArrayList<CrazyEightsCard> twoCards;
    public static final ArrayList<CrazyEightsCard> queenCards;
    public static final ArrayList<CrazyEightsCard> aceCards;
    public static final ArrayList<CrazyEightsCard> eightCards;
    public static final List<Integer> numberRanks;
    public static final ArrayList<Integer> values;
    /**
     * The ranks of a full deck, one card of each per suit: the same list as values.
     */
    public static final ArrayList<Integer> fullDeck;

    /**
     * Kept alongside the value passed to super; getRank, getPoints, rankName and describe all read
     * this field.
     */
    public final int rank;
    public final MauFamilyCardSuit suitHolder;
    public final CardDeckType deck;
    /**
     * Set to the French prefix in the constructor whatever deck is passed; getImageName prepends
     * it to every non-blank image name.
     */
    public final String resourcePrefix;

    static {
        // Capacity matches the suit count since exactly one card per suit is added; the built list
        // is then copied into the public field.
        ArrayList<CrazyEightsCard> twos = new ArrayList<>(CardSuits.suits.size());
        for (Suit suit : CardSuits.suits) {
            twos.add(new CrazyEightsCard(2, new MauFamilyCardSuit(suit), CardDeckType.French));
        }
        twoCards = new ArrayList<>(twos);

        ArrayList<CrazyEightsCard> queens = new ArrayList<>(CardSuits.suits.size());
        for (Suit suit : CardSuits.suits) {
            queens.add(new CrazyEightsCard(12, new MauFamilyCardSuit(suit), CardDeckType.French));
        }
        queenCards = new ArrayList<>(queens);

        ArrayList<CrazyEightsCard> aces = new ArrayList<>(CardSuits.suits.size());
        for (Suit suit : CardSuits.suits) {
            aces.add(new CrazyEightsCard(14, new MauFamilyCardSuit(suit), CardDeckType.French));
        }
        aceCards = new ArrayList<>(aces);

        ArrayList<CrazyEightsCard> eights = new ArrayList<>(CardSuits.suits.size());
        for (Suit suit : CardSuits.suits) {
            eights.add(new CrazyEightsCard(8, new MauFamilyCardSuit(suit), CardDeckType.French));
        }
        eightCards = new ArrayList<>(eights);

        // numberRanks is fixed-size, so it cannot be added to. values holds 2 to 14 in ascending
        // order, 13 entries.
        numberRanks = Arrays.asList(2, 3, 4, 5, 6, 7, 8, 9, 10);
        List<Integer> faceRanks = Arrays.asList(11, 12, 13, 14);
        values = new ArrayList<>(numberRanks.size() + faceRanks.size());
        values.addAll(numberRanks);
        values.addAll(faceRanks);
        // Both fields name one ArrayList, so a change made through either one is seen through the
        // other.
        fullDeck = values;
    }

    /**
     * The deck is stored without checks; any value other than French makes getImageName and
     * describe throw later.
     */
    public CrazyEightsCard(int rank, MauFamilyCardSuit suitHolder, CardDeckType deck) {
        super(rank, suitHolder);

        this.rank = rank;
        this.suitHolder = suitHolder;
        this.deck = deck;
        this.resourcePrefix = "card_french_";
    }

    @Override
    public final int getRank() {
        return rank;
    }

    @Override
    public final CardBase getSuit() {
        return suitHolder;
    }

    @Override
    public final boolean isValid() {
        // Only the two special ranks are not valid cards.
        return (rank != -1) && (rank != -2);
    }

    /**
     * Eight is worth 50 and ace 1, so a hand of an eight, a queen and an ace scores 50 + 10 + 1 =
     * 61; any rank outside -2, -1 and 2 to 14 throws a checked Exception.
     */
    @Override
    public final int getPoints() throws Exception {
        switch (rank) {
            case -1: case -2: return 0;
            case 2: return 2;
            case 3: return 3;
            case 4: return 4;
            case 5: return 5;
            case 6: return 6;
            case 7: return 7;
            case 8: return 50;
            case 9: return 9;
            case 10: return 10;
            // Jack, queen and king all score ten.
            case 11: case 12: case 13: return 10;
            case 14: return 1;
            default: throw new Exception("Inconsistency");
        }
    }

    /**
     * Number ranks come back as digits via numberRanks, 11 to 14 as English words, and -1, -2 or
     * any other rank as the empty string; getImageName lowercases the result.
     */
    public final String rankName() {
        String result = "";
        int rank = this.rank;

        if (rank != -1)
            if (rank != -2)
                if (numberRanks.contains(rank))
                    result = String.valueOf(rank);
                else if (rank == 13)
                    result = "King";
                else if (rank == 12)
                    result = "Queen";
                else if (rank == 11)
                    result = "Jack";
                else if (rank == 14)
                    result = "Ace";

        return result;
    }

    @Override
    public final String getImageName(CardFaceStyle request, Composer composer) {
        try {
            // The group opened here is closed on both return paths, before the blank name and
            // before the built name.
            composer.startReplaceableGroup(-167024076);
            int rank = getRank();
            // Rank -2 returns the blank image name without consulting suit, deck or style.
            if (rank == -2) {
                String result = "card_blank";
                composer.endReplaceableGroup();
                return result;
            } else {
                String requestPart;
                // A null style adds nothing; otherwise the style's toString, lowercased, is
                // followed by an underscore.
                if (request == null) {
                    requestPart = "";
                } else {
                    requestPart = request.toString();
                    String lowered = requestPart.toLowerCase(Locale.ROOT);
                    requestPart = lowered + '_';
                }

                String requestSegment = requestPart;

                StringBuilder nameBuilder = new StringBuilder().append(resourcePrefix).append(requestSegment).append(rankName());
                // Example: rank 12 with a null style gives card_french_queen here; with suit
                // ordinal 3 the final name becomes card_french_queen_hearts.
                String namePrefix = nameBuilder.toString().toLowerCase(Locale.ROOT);

                Suit cardSuit = suitHolder.value;
                String suitWord;
                // Suit text is chosen by enum ordinal, so reordering the Suit constants changes
                // the image names.
                if (deck == CardDeckType.French) {
                    switch (cardSuit.ordinal()) {
                        case 0:
                            suitWord = "clubs";
                            break;
                        case 1:
                            suitWord = "diamonds";
                            break;
                        case 2:
                            suitWord = "spades";
                            break;
                        case 3:
                            suitWord = "hearts";
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } else {
                    throw new Exception("Inconsistency");
                }

                String suitName = suitWord.toLowerCase(Locale.ROOT);
                String imgName = (new StringBuilder(namePrefix)).append('_').append(suitName).toString();
                composer.endReplaceableGroup();
                return imgName;
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the deck check are rethrown unchanged but unchecked, so this
            // override need not declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Identity hashing pairs with the identity equals below, so two cards of the same rank and
     * suit are distinct keys in hash sets and maps.
     */
    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public final String getName(boolean isPlayer, Composer composer) {
        // The group is opened and closed with no work between, keeping the Composer calls
        // balanced.
        composer.startReplaceableGroup(415291843);

        // Empty whatever the value of isPlayer.
        String label = "";
        composer.endReplaceableGroup();
        return label;
    }

    /**
     * Only the same instance is equal, so lookups such as List.contains need one of the shared
     * instances, for example from eightCards, not a freshly built card.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        return false;
    }

    @Override
    public final String describe(Context context) {
        try {
            StringBuilder builder = new StringBuilder();

            String rankAsString = "";
            int rank = this.rank;
            // Ranks -1 and -2 leave the rank text empty, so the result is just a space and the
            // suit in parentheses, inside quotes.
            if (rank != -1 && rank != -2) {
                if (rank == 2) {
                    rankAsString = context.getString(2131820577);
                } else if (rank == 3) {
                    rankAsString = context.getString(2131820578);
                } else if (rank == 4) {
                    rankAsString = context.getString(2131820579);
                } else if (rank == 5) {
                    rankAsString = context.getString(2131820580);
                } else if (rank == 6) {
                    rankAsString = context.getString(2131820581);
                } else if (rank == 7) {
                    rankAsString = context.getString(2131820582);
                } else if (rank == 8) {
                    rankAsString = context.getString(2131820583);
                } else if (rank == 9) {
                    rankAsString = context.getString(2131820584);
                } else if (rank == 10) {
                    rankAsString = context.getString(2131820576);
                } else if (rank == 13) {
                    rankAsString = context.getString(2131820591);
                } else if (rank == 12) {
                    rankAsString = context.getString(2131820593);
                } else if (rank == 11) {
                    rankAsString = context.getString(2131820588);
                } else if (rank == 14) {
                    rankAsString = context.getString(2131820585);
                } else {
                    // A rank outside the known set prints the card and its rank to standard output
                    // before throwing.
                    if (rank != -1) {
                        PrintStream out = System.out;
                        out.println(this);
                        out.println(rank);
                        throw new Exception("Inconsistency");
                    }

                    // Never reached: rank -1 is excluded above.
                    String resourceName = new StringBuilder().append(resourcePrefix)
                            .append(rankName().toLowerCase(Locale.ROOT)).append('_').toString();
                    System.out.println(resourceName);

                    rankAsString = "xxx";
                }
            }

            // The result takes the form rank text, a space, then the lowercased suit text in
            // parentheses.
            StringBuilder described = builder.append(rankAsString).append(" (");
            Suit cardSuit = suitHolder.value;
            String suitName;
            // Uses the same ordinal-to-suit order as getImageName.
            if (deck == CardDeckType.French) {
                switch (cardSuit.ordinal()) {
                    case 0:
                        suitName = context.getString(2131820608);
                        break;
                    case 1:
                        suitName = context.getString(2131820617);
                        break;
                    case 2:
                        suitName = context.getString(2131820727);
                        break;
                    case 3:
                        suitName = context.getString(2131820654);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                throw new Exception("Inconsistency");
            }

            String loweredSuitName = suitName.toLowerCase(Locale.ROOT);
            suitName = described.append(loweredSuitName).append(')').toString();
            // The whole description is wrapped in single quotes, for example 'X (y)' for rank text
            // X and suit text Y.
            return '\'' + suitName + '\'';
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // The rank is printed inside single quotes and the suit through its own toString.
        return "CrazyEightsCard(rank='" + rank + "', suit=" + suitHolder + ")";
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
