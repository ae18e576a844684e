package pager.outline

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import g0.q_2
import w0.H0_2

class PagerOutlineProvider(val kind: Int) : ViewOutlineProvider() {
    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                outline.setRect(0, 0, view.width, view.height)
                // Zero alpha keeps this full-view rectangle from casting a visible shadow.
                outline.alpha = 0f
            }
            1 -> {
                if (view is q_2) {
                    view.q?.let { outline.set(it) }
                }
            }
            else -> {
                // Other kinds require an H0_2 view; the cast throws otherwise.
                val option = (view as H0_2).q
                outline.set(option.b()!!)
            }
        }
    }
}
