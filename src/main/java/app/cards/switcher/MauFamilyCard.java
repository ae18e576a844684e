package app.cards.switcher;

import android.content.Context;

import androidx.compose.runtime.Composer;

import com.michal.unomobile.R;

import cards.Card;
import cards.CardBase;

import deck.CardDeckType;
import deck.CardFaceStyle;
import deck.Suit;

import app.game.GameViewModel;

import game.GameMode;

import cards.CardTextHelper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * MauFamilyCard
 *
 * @property rank    The rank of the card (7, 8, 9, 10, J, Q, K, A).
 * @property suit    The suit of the card.
 * @property variant The variant of the card, can be German or French.
 */
public final class MauFamilyCard extends Card {

    public static final CardTextHelper textHelper = new CardTextHelper(0);

    public MauFamilyCard(int rank, MauFamilyCardSuit suit, CardDeckType deckType) {
        super(rank, suit);
        this.rank = rank;
        this.suit = suit;
        this.variant = deckType;
        // Case 1 of the switch map gives the "card_german_" prefix and case 2 gives
        // "card_french_". A null deck maps to -1 and throws below.
        int deckCase = deckType == null ? -1 : DeckSwitchMaps.$SwitchMap$deck$CardDeckType[deckType.ordinal()];
        String prefix = "card_german_";
        if (deckCase != 1) {
            if (deckCase == 2) {
                prefix = "card_french_";
            } else {
                // The card is already built by super(...) when this throws, so a null or unknown
                // deck type fails the whole construction. The rank is not checked here, so any int
                // is accepted.
                throw sneakyThrow(new Exception("Inconsistency"));
            }
        }
        this.resourcePrefix = prefix;
    }

    /**
     * These are the ranks whose points and rank names equal their own value. For example, rank 9
     * scores 9 and is named "9".
     */
    public static final List numberRanks = CollectionsKt.listOf(new Integer[]{7, 8, 9, 10});
    /**
     * This holds every playable rank, 7 to 14. It leaves out the placeholder ranks -1 and -2.
     */
    public static final ArrayList values = (ArrayList) CollectionsKt.plus((Collection) numberRanks,
            (Iterable) CollectionsKt.listOf(new Integer[]{11, 12, 13, 14}));
    /**
     * The ranks of a full deck, one card of each per suit: the same list as values.
     */
    public static final ArrayList fullDeck = values;
    public final int rank;
    public final MauFamilyCardSuit suit;
    public final CardDeckType variant;
    public final String resourcePrefix;

    @Override
    public final String getName(boolean isPlayer, Composer composer) {
        // Here and in getImageName, every return after startReplaceableGroup is preceded by
        // endReplaceableGroup. Keep that pairing on any new return path.
        composer.startReplaceableGroup(2028787267);
        composer.endReplaceableGroup();
        return "";
    }

    @Override
    public final String describe(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        StringBuilder sb = new StringBuilder();
        String rankText;
        CardDeckType deckType = this.variant;
        int rank = this.rank;
        // Placeholder ranks get empty rank text, but the suit is still appended below.
        if (rank == -1 || rank == -2) {
            rankText = "";
        } else if (rank == 7) {
            rankText = context.getString(R.string.mauRankSevenSafe);
            Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
        } else if (rank == 8) {
            rankText = context.getString(R.string.mauRankEightSafe);
            Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
        } else if (rank == 9) {
            rankText = context.getString(R.string.mauRankNineSafe);
            Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
        } else if (rank == 10) {
            rankText = context.getString(R.string.mauRankTenSafe);
            Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
        } else {
            // The deck type is looked up only for ranks 11 and 12, because only their names differ
            // between decks. Case 1 gives Unter or Ober, case 2 gives Jack or Queen, and anything
            // else throws.
            int deckCase = deckType != null ?
                    DeckSwitchMaps.$SwitchMap$deck$CardDeckType[deckType.ordinal()] : -1;
            if (rank == 11) {
                if (deckCase != 1) {
                    if (deckCase != 2) {
                        throw sneakyThrow(new Exception("Inconsistency"));
                    }
                    rankText = context.getString(R.string.mau_rankJackSafe);
                } else {
                    rankText = context.getString(R.string.mau_rankUnterSafe);
                }
                Intrinsics.checkNotNull(rankText);
            } else if (rank == 12) {
                if (deckCase != 1) {
                    if (deckCase != 2) {
                        throw sneakyThrow(new Exception("Inconsistency"));
                    }
                    rankText = context.getString(R.string.mau_rankQueenSafe);
                } else {
                    rankText = context.getString(R.string.mau_rankOberSafe);
                }
                Intrinsics.checkNotNull(rankText);
            } else if (rank == 13) {
                rankText = context.getString(R.string.mauRankKingSafe);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (rank == 14) {
                rankText = context.getString(R.string.mauRankAceSafe);
                Intrinsics.checkNotNullExpressionValue(rankText, "getString(...)");
            } else if (rank == -1) {
                // Never reached: rank -1 is already handled above.
                String rankName = getRankName();
                Locale locale = Locale.ROOT;
                String lowerRank = rankName.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerRank, "toLowerCase(...)");
                String resourceName = new StringBuilder().append(this.resourcePrefix).append(lowerRank).append('_').toString();
                System.out.println(resourceName);
                rankText = "xxx";
            } else {
                // Any rank outside -2, -1 and 7..14 prints the card and its rank to stdout before
                // failing.
                PrintStream printStream = System.out;
                printStream.println(this);
                printStream.println(rank);
                throw sneakyThrow(new Exception("Inconsistency"));
            }
        }
        StringBuilder described = sb.append(rankText).append(" (");
        MauFamilyCardSuit mauFamilyCardSuit = this.suit;
        Suit value = mauFamilyCardSuit.value;
        CardDeckType deck = this.variant;
        String lowerSuit = CardTextHelper.suitName(value, deck, context).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerSuit, "toLowerCase(...)");
        // The result is wrapped in single quotes. For example, rank text "Seven" and suit name
        // "Hearts" give "'Seven (hearts)'".
        return "'" + described.append(lowerSuit).append(')').toString() + "'";
    }

    @Override
    public final String getImageName(CardFaceStyle item, Composer composer) {
        composer.startReplaceableGroup(-1381284044);
        int rank = this.rank;
        // The blank placeholder returns before the deck or suit is read, so rank -2 never reaches
        // the throwing branches below.
        if (rank == -2) {
            composer.endReplaceableGroup();
            return "card_blank";
        }
        CardDeckType deck = this.variant;
        String itemSegment = "";
        // A null item adds no segment. A non-null item adds one segment ending in "_".
        if (item != null) {
            if (deck == CardDeckType.French) {
                itemSegment = item.toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(itemSegment, "toLowerCase(...)");
            } else {
                // With a German deck, the item's content is ignored and every non-null item
                // becomes "rich_".
                itemSegment = "Rich".toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(itemSegment, "toLowerCase(...)");
            }
            itemSegment = itemSegment.concat("_");
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.resourcePrefix).append(itemSegment);
        String rankName = getRankName();
        // Locale.ROOT keeps lowercasing independent of the device language, so "Jack" always
        // becomes "jack" and resource names stay stable.
        Locale locale = Locale.ROOT;
        String lowerRank = rankName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerRank, "toLowerCase(...)");
        StringBuilder sbAppend = sb.append(lowerRank).append('_');
        MauFamilyCardSuit cardSuit = this.suit;
        Suit value = cardSuit.value;
        Intrinsics.checkNotNullParameter(value, "suit");

        String suitResourceName;
        // Case 1 uses German suit names (acorns, bells, leaves, hearts) and case 2 uses French
        // ones. Ordinals 0 to 3 map in that order. For example, a French queen of ordinal 3 with
        // no item gives "card_french_queen_hearts".
        int deckCase = deck == null ? -1 : DeckSwitchMaps.$SwitchMap$deck$CardDeckType[deck.ordinal()];
        if (deckCase != 1) {
            if (deckCase != 2) {
                throw sneakyThrow(new Exception("Inconsistency"));
            }
            int suitOrdinal = value.ordinal();
            if (suitOrdinal != 0) {
                if (suitOrdinal != 1) {
                    if (suitOrdinal != 2) {
                        if (suitOrdinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        suitResourceName = "hearts";
                    } else {
                        suitResourceName = "spades";
                    }
                } else {
                    suitResourceName = "diamonds";
                }
            } else {
                suitResourceName = "clubs";
            }
        } else {
            int suitOrdinal = value.ordinal();
            if (suitOrdinal != 0) {
                if (suitOrdinal != 1) {
                    if (suitOrdinal != 2) {
                        if (suitOrdinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        suitResourceName = "hearts";
                    } else {
                        suitResourceName = "leaves";
                    }
                } else {
                    suitResourceName = "bells";
                }
            } else {
                suitResourceName = "acorns";
            }
        }
        String lowerSuit = suitResourceName.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerSuit, "toLowerCase(...)");
        String imageName = sbAppend.append(lowerSuit).toString();
        composer.endReplaceableGroup();
        return imageName;
    }

    /**
     * Gets the rank of the card.
     *
     * @return The rank of the card as an integer.
     */
    @Override
    public final int getRank() {
        return this.rank;
    }

    /**
     * Gets the suit of the card.
     *
     * @return The suit of the card.
     */
    @Override
    public final CardBase getSuit() {
        return this.suit;
    }

    /**
     * Checks if this card is equal to another object.
     *
     * @param other The object to compare with this card.
     * @return True only if the other object is this same instance, false otherwise.
     */
    @Override
    public final boolean equals(Object other) {
        // Equality is by identity only. Two cards with the same rank and suit are not equal, and
        // hashCode below matches this.
        if (this == other) {
            return true;
        }
        return false;
    }

    /**
     * Checks if the card is valid.
     *
     * @return True if the card is valid, false otherwise. A card is considered valid
     * unless its rank is one of the placeholder values -1 or -2.
     */
    @Override
    public final boolean isValid() {
        int rank = this.rank;
        return (rank == -1 || rank == -2) ? false : true;
    }

    /**
     * Gets the points of the card based on its rank.
     *
     * @return The points of the card.
     */
    @Override
    public final int getPoints() throws Exception {
        int points = 0;
        // The points depend on the global game mode at call time, not on the card alone.
        GameMode gameMode = GameViewModel.mode;
        int modeOrdinal = gameMode.ordinal();
        // Mode ordinal 1 scores every card 0. Ordinals 2 to 5 throw a declared Exception that
        // callers must handle.
        if (modeOrdinal != 0) {
            if (modeOrdinal != 1) {
                if (modeOrdinal != 2 && modeOrdinal != 3 && modeOrdinal != 4 && modeOrdinal != 5) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new Exception("Inconsistency");
            }
            return points;
        }
        int rank = this.rank;
        if (rank == -1 || rank == -2) {
            points = 0;
        } else {
            // In mode 0, ranks 7 to 10 score their face value, 11 scores 20, and 12 to 14 score 10
            // each. For example, ranks 11 and 9 together score 29.
            if (numberRanks.contains(rank)) {
                points = rank;
            } else if (rank == 11) {
                points = 20;
            } else if (rank == 12) {
                points = 10;
            } else if (rank == 13) {
                points = 10;
            } else if (rank == 14) {
                points = 10;
            } else {
                throw new Exception("Inconsistency");
            }
        }

        return points;
    }

    /**
     * Gets the rank of the card as a string.
     *
     * @return The rank of the card as a string.
     * E.g., "Ace", "King", "Queen", "Jack", "10", "9", "8", "7".
     */
    public final String getRankName() {
        String rankName = "";
        int rank = this.rank;
        // Unlike describe, unknown ranks and placeholders give an empty name here instead of
        // throwing.
        if (rank == -1 || rank == -2) {
        } else {
            if (numberRanks.contains(rank)) {
                rankName = String.valueOf(rank);
            } else if (rank == 13) {
                rankName = "King";
            } else if (rank == 12) {
                rankName = "Queen";
            } else if (rank == 11) {
                rankName = "Jack";
            } else if (rank == 14) {
                rankName = "Ace";
            }
        }


        return rankName;
    }

    /**
     * Checks if the card is a "special variant".
     *
     * @return False in the supported game modes.
     */
    public final boolean isSpecialVariant() {
        GameMode gameMode = GameViewModel.mode;
        int modeOrdinal = gameMode.ordinal();
        // This returns false for mode ordinals 0 and 1. Any other mode throws.
        if (modeOrdinal != 0 && modeOrdinal != 1) {
            if (modeOrdinal != 2 && modeOrdinal != 3 && modeOrdinal != 4 && modeOrdinal != 5) {
                throw new NoWhenBranchMatchedException();
            }
            throw sneakyThrow(new Exception("Inconsistency"));
        }
        return false;
    }

    /**
     * Checks if the card has the special rank of the current game mode
     * (Jack in the first mode, Queen in the second).
     *
     * @return True if the card has that rank, false otherwise.
     */
    public final boolean isCourtCard() {
        boolean isCourt = false;
        GameMode gameMode = GameViewModel.mode;
        int modeOrdinal = gameMode.ordinal();
        // The court rank depends on the mode: 11 in mode ordinal 0 and 12 in ordinal 1. Other
        // modes throw.
        if (modeOrdinal != 0) {
            if (modeOrdinal != 1) {
                if (modeOrdinal != 2 && modeOrdinal != 3 && modeOrdinal != 4 && modeOrdinal != 5) {
                    throw new NoWhenBranchMatchedException();
                }
                throw sneakyThrow(new Exception("Inconsistency"));
            }
            if (this.rank == 12) {
                isCourt = true;
            }
        } else {
            if (this.rank == 11) {
                isCourt = true;
            }
        }
        return isCourt;
    }

    /**
     * Returns a string representation of the card.
     *
     * @return A string representation of the card with its rank and suit.
     */
    @Override
    public final String toString() {
        return "MauFamilyCard(rank='" + this.rank + "', suit=" + this.suit + ")";
    }

    /**
     * Computes the hash code for the card object.
     *
     * @return The hash code for the card object.
     */
    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This never returns. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)", so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
