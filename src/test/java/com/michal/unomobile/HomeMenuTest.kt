/*
 * Launches MainActivity and checks the home menu. It finds the menu buttons by content description
 * and requires them to be displayed and clickable. It searches the window's view tree for the ad
 * banner. It opens settings and presses back to see the menu return.
 */
package com.michal.unomobile

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertHasClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts to the home menu and its buttons are there to tap. */
@RunWith(RobolectricTestRunner::class)
class HomeMenuTest {
    /**
     * The rule launches MainActivity, whose first screen is the home menu.
     */
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun startShowsTheHomeMenuButtons() {
        compose.waitForIdle()
        for (id in listOf(R.string.menu_history, R.string.menu_settings, R.string.menu_exit, R.string.menu_about)) {
            // Each button must be both displayed and clickable, not merely present in the tree.
            compose.onNodeWithContentDescription(text(id)).assertIsDisplayed().assertHasClickAction()
        }
        // The game button and the one below it share their description (the rules button's own
        // text is not used), so there are two of them.
        compose.onAllNodesWithContentDescription(text(R.string.menu_game)).assertCountEquals(2)
        compose.onAllNodesWithContentDescription(text(R.string.menu_game)).onFirst().assertIsDisplayed().assertHasClickAction()
    }

    @Test
    fun theAdBannerShowsUnderTheMenu() {
        compose.waitForIdle()
        // The ad banner: the banner view that AdBannerFactory builds is laid out on the home screen.
        val banners = mutableListOf<AdView>()
        // Walks the view tree depth-first from the window's decor view and collects every AdView
        // it meets. Exactly one must be found, shown and laid out with a nonzero height.
        fun collect(view: View) {
            if (view is AdView) banners.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(compose.activity.window.decorView)
        assertEquals(1, banners.size)
        assertTrue(banners[0].isShown && banners[0].height > 0)
    }

    @Test
    fun aButtonOpensItsScreenAndBackReturns() {
        compose.waitForIdle()
        // Settings opens the settings screen; back returns to the home menu.
        compose.onNodeWithContentDescription(text(R.string.menu_settings)).performClick()
        compose.onNodeWithText("Reset the rules").performScrollTo().assertIsDisplayed()
        // With the exit button gone, settings has replaced the home menu rather than being drawn
        // over it.
        compose.onNodeWithContentDescription(text(R.string.menu_exit)).assertDoesNotExist()
        // The back dispatcher is called on the UI thread; the exit button coming back shows that
        // the home menu returned.
        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithContentDescription(text(R.string.menu_exit)).assertIsDisplayed()
    }
}
