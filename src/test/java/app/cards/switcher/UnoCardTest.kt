/*
 * Checks a UnoCard's points, its describe text, and that getImageName yields an existing drawable
 * name for every colour and every rank from -2 to 14.
 */
package app.cards.switcher

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.test.core.app.ApplicationProvider
import cards.CardColor
import com.michal.unomobile.R
import deck.CardFaceStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class UnoCardTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun card(rank: Int, color: CardColor) = UnoCard(rank, UnoCardSuit(color))

    @Test
    fun pointsFollowTheRank() {
        assertEquals(7, card(7, CardColor.Green).points)
        assertEquals(20, card(12, CardColor.Red).points)
        assertEquals(20, card(11, CardColor.Blue).points)
        assertEquals(50, card(14, CardColor.Blue).points)
        assertEquals(0, card(-2, CardColor.Blue).points)
    }

    @Test
    fun describeNamesValueAndColourButNoColourForWilds() {
        val red = context.getString(R.string.uno_color_red).lowercase()
        assertEquals("'5 ($red)'", card(5, CardColor.Red).describe(context))
        assertEquals("'" + context.getString(R.string.uno_label_draw_two) + " ($red)'", card(12, CardColor.Red).describe(context))
        // The 14 carries yellow, yet its description has no colour part.
        assertEquals("'" + context.getString(R.string.uno_label_draw_four) + "'", card(14, CardColor.Yellow).describe(context))
    }

    @Test
    fun everyUnoCardHasItsFaceDrawable() {
        val names = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // getImageName takes the current composer, so the names are collected inside a composition
        // set on a Robolectric activity.
        activity.setContent {
            for (color in CardColor.entries) for (rank in -2..14) {
                names.add(card(rank, color).getImageName(CardFaceStyle.Rich, currentComposer))
            }
        }
        // setContent schedules the composition on the main looper; idling it runs the loops before
        // names is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4 * 17, names.size)
        for (name in names) {
            // getIdentifier returns 0 when no drawable of that name exists; the name itself is
            // passed as the failure message.
            assertNotEquals(name, 0, context.resources.getIdentifier(name, "drawable", context.packageName))
        }
        // Colours are the outer loop and ranks start at -2, so red's block begins at Red.ordinal *
        // 17, and offset 9 is rank -2 + 9 = 7.
        assertEquals("card_uno_7_r", names[CardColor.Red.ordinal * 17 + 9])
    }
}
