package app.common;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.cards.switcher.MauFamilyCardSuit;
import app.game.player.AllSuits;
import app.game.player.PresidentCard;

import game.players.BigTwoCard;
import game.players.GameActionTable;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's sound helpers, the copy into a snapshot list and the Big Two and President deck
 * builders (R8 had merged them into the static bag in MauFamilyCard.java).
 */
public abstract class AppUtils {

    public static MediaPlayer mediaPlayer;

    /**
     * Only one player is kept. The previous one is reset and released before its replacement is
     * created, so a new sound cuts off the old one.
     */
    public static void playSound(final Context ctx, final int soundResId) {
        MediaPlayer current = AppUtils.mediaPlayer;
        if (current != null) {
            current.reset();
        }
        MediaPlayer old = AppUtils.mediaPlayer;
        if (old != null) {
            old.release();
        }
        // create returns null when the player cannot be prepared. Each later step therefore
        // re-reads the field and checks for null.
        MediaPlayer player = MediaPlayer.create(ctx, soundResId);
        AppUtils.mediaPlayer = player;

        if (player != null) {
            player.setLooping(false);
        }
        MediaPlayer volumed = AppUtils.mediaPlayer;
        if (volumed != null) {
            volumed.setVolume(1.0f, 1.0f);
        }
        MediaPlayer playback = AppUtils.mediaPlayer;
        if (playback != null) {
            playback.start();
        }
    }

    public static void playCardSound(Context context, deck.GameResult gameResult) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Sounds are chosen by ordinal, so reordering GameResult's constants changes which sound
        // plays. Ordinals above 4 play nothing.
        switch (gameResult.ordinal()) {
            case 0:
                playSound(context, 2131755008);
                break;
            case 1:
                playSound(context, 2131755009);
                break;
            case 2:
                playSound(context, 2131755010);
                break;
            case 3:
                playSound(context, 2131755012);
                break;
            case 4:
                playSound(context, 2131755011);
                break;
            default:
        }
    }

    /**
     * Elements are copied at call time, so later changes to the collection do not reach the list.
     */
    public static final SnapshotStateList copyToList(Collection collection) {
        SnapshotStateList list = new SnapshotStateList();
        list.addAll(collection);
        return list;
    }

    /**
     * Cards are built in suit order, then rank order, and the whole deck is logged at info level.
     */
    public static ArrayList buildBigTwoDeck() {
        ArrayList cards = new ArrayList<>();
        EnumEntries suitEntries = GameActionTable.eValues;
        deck.Suit[] template = new deck.Suit[0];
        suitEntries.getClass();
        for (deck.Suit suit : (deck.Suit[]) suitEntries.toArray(template)) {
            for (Number value : (ArrayList<Number>) (ArrayList) BigTwoCard.ranks) {
                int rank = value.intValue();
                cards.add(new BigTwoCard(rank, new MauFamilyCardSuit(suit)));
            }
        }
        Log.i("BigTwoCard", "XXXXXXXXXX");
        Log.i("BigTwoCard", "New deck created:");
        Log.i("BigTwoCard", cards.toString());
        Log.i("BigTwoCard", "XXXXXXXXXX");
        return cards;
    }

    /**
     * One card per suit and rank, in suit order then rank order, plus two Hearts cards of rank 15
     * and 16. The deck size is suits × ranks + 2.
     */
    public static ArrayList buildPresidentDeck() {
        ArrayList allCard = new ArrayList<>();
        EnumEntries suitEntries = AllSuits.allValues;
        deck.Suit[] template = new deck.Suit[0];
        suitEntries.getClass();
        for (deck.Suit suit : (deck.Suit[]) suitEntries.toArray(template)) {
            for (Number number : (ArrayList<Number>) (ArrayList) PresidentCard.ranks) {
                int value = number.intValue();
                MauFamilyCardSuit suitRef = new MauFamilyCardSuit(suit);
                allCard.add(new PresidentCard(value, suitRef));
            }
        }

        Object ja = PresidentCard.special;
        deck.Suit unoSuit = deck.Suit.Hearts;

        MauFamilyCardSuit firstRef = new MauFamilyCardSuit(unoSuit);
        allCard.add(new PresidentCard(15, firstRef));
        MauFamilyCardSuit secondRef = new MauFamilyCardSuit(unoSuit);
        allCard.add(new PresidentCard(16, secondRef));

        Log.i("PresidentCard", "XXXXXXXXXX");
        Log.i("PresidentCard", "New deck created:");
        Log.i("PresidentCard", allCard.toString());
        Log.i("PresidentCard", "XXXXXXXXXX");
        return allCard;
    }
}
