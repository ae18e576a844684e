/*
 * Starts the app as its launcher would and reports what the first screen shows. The launcher
 * activity's class name comes from the package manager's launch intent, and ActivityScenario
 * starts that class. Every semantics node's text and content description are printed. The window's
 * decor view is then drawn into a bitmap saved as a PNG. Native graphics mode makes view.draw
 * render real pixels.
 */
package com.michal.unomobile

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the manifest's launcher activity under Robolectric, prints
 * every text on the screen and saves a screenshot to target/start-screen.png. Its name keeps it
 * out of `mvn test`; run it with `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The launch intent of this package names the launcher activity; !! fails the run at once
        // if the manifest has none.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!.className
        // asSubclass fails at once if the class found is not an Activity.
        val activityClass = Class.forName(launcher).asSubclass(Activity::class.java)
        // use closes the scenario, and so the activity, when the block ends.
        ActivityScenario.launch(activityClass).use { scenario ->
            compose.waitForIdle()
            println("Started $launcher. Texts on the screen:")
            // A matcher that accepts every node, on the unmerged tree, lists each text and
            // description separately, even where they would merge into a parent node.
            for (node in compose.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()) {
                node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("  " + it.text) }
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  [" + it + "]") }
            }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // createBitmap rejects a zero width or height, so each size is kept at 1 or more.
                val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path is relative to the working directory, and the quality value has no
                // effect for lossless PNG.
                File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("Screenshot: target/start-screen.png")
            }
        }
    }
}
