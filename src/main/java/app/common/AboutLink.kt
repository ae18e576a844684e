/*
 * Looks the link up from resources on every call, so it follows the current configuration, then
 * has the UriHandler open it.
 */
package app.common

import android.content.Context
import androidx.compose.ui.platform.UriHandler
import com.michal.unomobile.R

/**
 * Opens the page named on the About screen. The address is a string resource; the UriHandler starts
 * a view intent for it.
 */
fun openAboutLink(uriHandler: UriHandler, context: Context) {
    uriHandler.openUri(context.getString(R.string.about_link_url))
}
