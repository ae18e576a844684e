/*
 * Collects the app's shared static values: plain float sizes, sp text sizes held as packed long
 * TextUnit values, millisecond durations, aliases for turn phases and deck types, an emoji list,
 * card-back drawable ids and sample cards for each suit set. Every field is assigned once in the
 * static initializer, and some fields read earlier ones, so the assignment order matters. Two
 * composable helpers derive the card size from the current screen width, with rememberCardHeight
 * building on rememberCardWidth. medalEmoji maps a place number to a string.
 */
package app.ui.main;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.collections.CollectionsKt;

import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.List;

import cards.CardColor;
import app.cards.switcher.MauFamilyCard;
import app.cards.switcher.MauFamilyCardSuit;
import app.cards.switcher.UnoCard;
import app.cards.switcher.UnoCardSuit;

import com.michal.unomobile.R;

import deck.CardDeckType;
import deck.Suit;

import events.ClimbingTurnPhase;

import game.MauTurnPhase;


/**
 * The class is abstract and has only static members, so it is used through the class name.
 */
public abstract class GameConstants {
   public static final float size55;
   public static final float size70;
   public static final float size80;
   public static final float size100;
   public static final long space20;
   public static final long space22;
   public static final long space25;
   public static final long space30;
   public static final long space35;
   public static final long space37;
   public static final long space40;
   public static final long space45;
   public static final long space55;
   public static final long space80;
   public static final long space100;
   public static final float size10;
   public static final float baseSize;
   public static final long veryShortDurationMs;
   public static final MauTurnPhase deckRecreatingCheck;
   public static final MauTurnPhase handSwappingCheck;
   public static final ClimbingTurnPhase turnStartPhase;
   public static final ClimbingTurnPhase turnEndPhase;
   public static final long shortDurationMs;
   public static final long longDurationMs;
   public static final long totalDurationMs;
   public static final List animalEmojis;
   public static final CardDeckType frenchDeckType;
   public static final CardDeckType primaryDeckType;
   public static final CardDeckType defaultDeckType;
   public static final CardDeckType classicDeckType;
   public static final CardDeckType germanDeckType;
   public static final CardDeckType frenchSuitDeckType;
   public static final List cardBackIds;
   public static final ArrayList colorCards;
   public static final ArrayList frenchSuitCards;
   public static final ArrayList germanSuitCards;

   static {
      size55 = 55;
      size70 = 70;
      size80 = 80;
      size100 = 100;
      // getSp packs the number and the sp unit into one long, which is why these fields are long
      // rather than float.
      space20 = TextUnitKt.getSp(20);
      space22 = TextUnitKt.getSp(22);
      space25 = TextUnitKt.getSp(25);
      space30 = TextUnitKt.getSp(30);
      space35 = TextUnitKt.getSp(35);
      space37 = TextUnitKt.getSp(37);
      space40 = TextUnitKt.getSp(40);
      space45 = TextUnitKt.getSp(45);
      space55 = TextUnitKt.getSp(55);
      space80 = TextUnitKt.getSp(80);
      space100 = TextUnitKt.getSp(100);
      size10 = 10;
      baseSize = 55.0F;
      veryShortDurationMs = 100L;
      deckRecreatingCheck = MauTurnPhase.CheckDeckRecreatingBeforeTurn;
      handSwappingCheck = MauTurnPhase.CheckHandSwappingAfterTurn;
      turnStartPhase = ClimbingTurnPhase.TurnStart;
      turnEndPhase = ClimbingTurnPhase.TurnEnd;
      shortDurationMs = 800L;
      longDurationMs = 3000L;
      // The three phases add up to 3000 + 400 + 1800 = 5200 ms.
      totalDurationMs = 3000L + 400 + 1800;
      animalEmojis = CollectionsKt.listOf(new String[]{"\ud83d\udc3b", "\ud83e\udd81", "\ud83d\udc30", "\ud83d\udc36", "\ud83d\udc31", "\ud83e\udd8a", "\ud83d\udc2d", "\ud83d\udc39", "\ud83d\udc28", "\ud83e\udd84", "\ud83e\udd89"});
      frenchDeckType = CardDeckType.French;
      // This chain makes primaryDeckType, defaultDeckType, classicDeckType and frenchSuitDeckType
      // all the same constant, CardDeckType.French. Each alias has to be assigned before the next
      // one reads it.
      primaryDeckType = frenchDeckType;
      defaultDeckType = primaryDeckType;
      classicDeckType = defaultDeckType;
      germanDeckType = CardDeckType.German;
      frenchSuitDeckType = classicDeckType;
      List backIdList = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.images_back1), Integer.valueOf(R.drawable.images_back2), Integer.valueOf(R.drawable.images_back3), Integer.valueOf(R.drawable.img_back4), Integer.valueOf(R.drawable.img_back5), Integer.valueOf(R.drawable.img_back6), Integer.valueOf(R.drawable.img_back7), Integer.valueOf(R.drawable.img_back8), Integer.valueOf(R.drawable.img_back9), Integer.valueOf(R.drawable.img_back10), Integer.valueOf(R.drawable.img_back11)});
      cardBackIds = backIdList;
      // The four cards share the first argument -1 and differ only in colour: red, blue, yellow
      // and green, in that order.
      UnoCard[] unoCards = new UnoCard[]{new UnoCard(-1, new UnoCardSuit(CardColor.Red)), new UnoCard(-1, new UnoCardSuit(CardColor.Blue)), new UnoCard(-1, new UnoCardSuit(CardColor.Yellow)), new UnoCard(-1, new UnoCardSuit(CardColor.Green))};
      colorCards = CollectionsKt.arrayListOf(unoCards);
      // This relies on frenchSuitDeckType being assigned above. The suits run Spades, Hearts,
      // Clubs, Diamonds.
      MauFamilyCard[] frenchCards = new MauFamilyCard[]{new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Spades), frenchSuitDeckType), new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Hearts), frenchSuitDeckType), new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Clubs), frenchSuitDeckType), new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Diamonds), frenchSuitDeckType)};
      frenchSuitCards = CollectionsKt.arrayListOf(frenchCards);
      // The German set uses the same four suits in a different order, with Diamonds first, and
      // tags each card with germanDeckType instead.
      MauFamilyCard[] germanCards = new MauFamilyCard[]{new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Diamonds), germanDeckType), new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Spades), germanDeckType), new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Hearts), germanDeckType), new MauFamilyCard(-1, new MauFamilyCardSuit(Suit.Clubs), germanDeckType)};
      germanSuitCards = CollectionsKt.arrayListOf(germanCards);
   }

   // Medal for places 1 to 3, a potato for any other place.
   public static String medalEmoji(int index) {
      String emoji;
      // Any value outside 1 to 3, including 0 and negative numbers, reaches the innermost branch,
      // so index 4 gets the same string as index 0.
      if(index != 1) {
         if(index != 2) {
            if(index != 3) {
               emoji = "\uD83E\uDD54";
            } else {
               emoji = "\uD83E\uDD49";
            }
         } else {
            emoji = "\uD83E\uDD48";
         }
      } else {
         emoji = "\uD83E\uDD47";
      }

      return emoji;
   }

   /**
    * The width is scaled by 4/3 in float arithmetic, so nothing is truncated: on a 410 dp wide
    * screen the width is 100 and the height is about 133.33.
    */
   public static float rememberCardHeight(Composer composer) {
      // Each startReplaceableGroup here is matched by an endReplaceableGroup below, so keep the counts equal.
      composer.startReplaceableGroup(889892667);
      float cardHeight = (float)(rememberCardWidth(composer) * 4 / 3);
      composer.endReplaceableGroup();
      return cardHeight;
   }

   /**
    * Reads LocalConfiguration inside two nested groups and divides the screen width in dp by 4.1,
    * so at 410 dp each card is 100 wide and four of them take 400 dp.
    */
   public static float rememberCardWidth(Composer composer) {
      composer.startReplaceableGroup(1592110226);
      composer.startReplaceableGroup(-1824717027);
      Configuration configuration = (Configuration)composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
      float cardWidth = (float)configuration.screenWidthDp / 4.1F;
      // The inner group is closed before the outer one, the reverse of the order in which they
      // were opened.
      composer.endReplaceableGroup();
      composer.endReplaceableGroup();
      return cardWidth;
   }
}
