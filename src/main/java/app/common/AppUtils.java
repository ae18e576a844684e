package app.common;

import android.content.Context;
import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's sound helpers (R8 had merged them into the static bag in MauFamilyCard.java).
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
}
