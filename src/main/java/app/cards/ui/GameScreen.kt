package app.cards.ui

import android.content.pm.PackageManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.cards.list.EmptyCardSlot
import app.cards.list.cardItems
import app.cards.model.CardListener
import app.cards.model.CardOptions
import app.common.CardGameComposables
import app.common.openAboutLink
import app.game.GameViewModel2
import app.game.actions.NavigationAction
import app.game.ui.GameUiHelpers
import app.ui.main.GameConstants
import app.ui.theme.AppColors
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap

// Merges cached response headers with the headers of a revalidation response.
fun combineHeaders(cachedHeaders: D5.m_2, networkHeaders: D5.m_2): D5.m_2 {
    val result = D5.l_2(0, 0.toByte())
    for (index in 0 until cachedHeaders.size) {
        val fieldName = cachedHeaders.j(index)
        val value = cachedHeaders.n(index)
        // A cached Warning whose value starts with "1" is dropped. The three body headers always
        // come from the cache. Hop-by-hop headers also come from the cache. Any other cached
        // header survives only when the network response lacks it.
        if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) &&
                ("Content-Length".equals(fieldName, ignoreCase = true) ||
                        "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                        "Content-Type".equals(fieldName, ignoreCase = true) ||
                        !isEndToEnd(fieldName) ||
                        networkHeaders.c(fieldName) == null)
        ) {
            result.b(fieldName, value)
        }
    }
    // Runs after the cached pass, so cached entries come first and the network values for the same
    // names follow them.
    for (index in 0 until networkHeaders.size) {
        val fieldName = networkHeaders.j(index)
        // Network values for the three body headers never replace the cached ones, since the
        // merged headers go with the cached body. Network hop-by-hop headers are not carried over
        // either.
        if (!"Content-Length".equals(fieldName, ignoreCase = true) &&
                !"Content-Encoding".equals(fieldName, ignoreCase = true) &&
                !"Content-Type".equals(fieldName, ignoreCase = true) &&
                isEndToEnd(fieldName)
        ) {
            result.b(fieldName, networkHeaders.n(index))
        }
    }
    return result.f()
}

fun intEquals(first: Int, second: Int): Boolean {
    return first == second
}

// Follows nested start destinations down to the innermost one.
fun findStartDestination(graph: O1.y_2): O1.w_2 {
    // If the first lookup yields null, generateSequence gives an empty sequence and last() throws
    // NoSuchElementException. Otherwise the walk stops at the first null step and returns the
    // element before it.
    return generateSequence(graph.q(graph.w, true), O1.b_2.t).last() as O1.w_2
}

// True when any annotation of the text is a link annotation that overlaps the text.
fun hasLinks(text: D0.f_2): Boolean {
    val length = text.m.length
    // A missing annotation list means no links.
    val annotations = text.p ?: return false
    for (index in 0 until annotations.size) {
        val range = annotations[index] as D0.d_2
        if (range.a is D0.l_2 && D0.g_2.c(0, length, range.b, range.c)) {
            return true
        }
    }
    return false
}

// Hop-by-hop headers are not end-to-end.
fun isEndToEnd(fieldName: String): Boolean {
    return !"Connection".equals(fieldName, ignoreCase = true) &&
            !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
            !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
            !"TE".equals(fieldName, ignoreCase = true) &&
            !"Trailers".equals(fieldName, ignoreCase = true) &&
            !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
            !"Upgrade".equals(fieldName, ignoreCase = true)
}

fun headersOf(vararg namesAndValues: String): D5.m_2 {
    // An odd count would leave a name without a value, e.g. ("Accept") alone.
    require(namesAndValues.size % 2 == 0) { "Expected alternating header names and values" }
    @Suppress("UNCHECKED_CAST")
    val trimmed = namesAndValues.clone() as Array<String>
    for (index in trimmed.indices) {
        // Java callers can still pass null elements despite the non-null element type.
        require(trimmed[index] != null) { "Headers cannot be null" }
        trimmed[index] = trimmed[index].trim()
    }
    // Names sit at even indices and values at the following odd ones. Checks run on trimmed text,
    // so " Accept " is validated as "Accept".
    for (index in 0..trimmed.size - 1 step 2) {
        val name = trimmed[index]
        val value = trimmed[index + 1]
        checkHeaderName(name)
        checkHeaderValue(value, name)
    }
    return D5.m_2(trimmed)
}

// Fills every unset property of the style with its default value.
fun resolveDefaults(style: D0.E_2, direction: P0.j_2): D0.E_2 {
    val spanStyle = style.a_3
    val foreground = spanStyle.a
    val textForeground = if (foreground == N0.i_2.a) D0.A_2.d else foreground
    val fontSize = if (y2.f_2.M(spanStyle.b)) D0.A_2.a else spanStyle.b
    val fontWeight = spanStyle.c_3 ?: H0.k_2.p
    val fontStyle = H0.i_2(spanStyle.d?.a ?: 0)
    val fontSynthesis = H0.j_2(spanStyle.e?.a ?: 1)
    val fontFamily = spanStyle.f ?: H0.q_2.a
    val fontFeatureSettings = spanStyle.g ?: ""
    var letterSpacing = spanStyle.h
    if (y2.f_2.M(letterSpacing)) {
        letterSpacing = D0.A_2.b
    }
    val baselineShift = N0.a_2(spanStyle.i?.a ?: 0.0f)
    val geometricTransform = spanStyle.j ?: N0.k_2.c_3
    val localeList = spanStyle.k ?: J0.c_2.a.q()
    val background = if (spanStyle.l == 16L) D0.A_2.c else spanStyle.l
    val textDecoration = spanStyle.m ?: N0.g_2.b
    val shadow = spanStyle.n ?: d0.L_2.d
    val drawStyle = spanStyle.o ?: f0.f_2.b
    val resolvedSpanStyle = D0.z_2(
            textForeground,
            fontSize,
            fontWeight,
            fontStyle,
            fontSynthesis,
            fontFamily,
            fontFeatureSettings,
            letterSpacing,
            baselineShift,
            geometricTransform,
            localeList,
            background,
            textDecoration,
            shadow,
            drawStyle
    )

    val paragraphStyle = style.b
    // Int.MIN_VALUE marks an unset alignment here.
    val textAlign = if (N0.f_2.a(paragraphStyle.a_3, Int.MIN_VALUE)) 5 else paragraphStyle.a_3
    val directionValue = paragraphStyle.b
    val textDirection =
            if (N0.h.a(directionValue, 3)) {
                when (direction.ordinal) {
                    0 -> 4
                    1 -> 5
                    else -> throw L2.e()
                }
            } else if (N0.h.a(directionValue, Int.MIN_VALUE)) {
                when (direction.ordinal) {
                    0 -> 1
                    1 -> 2
                    else -> throw L2.e()
                }
            } else {
                directionValue
            }
    val lineHeight = if (y2.f_2.M(paragraphStyle.c_3)) D0.s_2.a_3 else paragraphStyle.c_3
    val textIndent = paragraphStyle.d ?: N0.l_2.c
    // Zero counts as an unset line break here.
    val lineBreak = if (paragraphStyle.g == 0) B3.a_2.c_3 else paragraphStyle.g
    val hyphens = if (a.a_2.y(paragraphStyle.h_2, Int.MIN_VALUE)) 1 else paragraphStyle.h_2
    val textMotion = paragraphStyle.i ?: N0.m_2.c
    val resolvedParagraphStyle = D0.r_2(
            textAlign,
            textDirection,
            lineHeight,
            textIndent,
            paragraphStyle.e,
            paragraphStyle.f,
            lineBreak,
            hyphens,
            textMotion
    )
    // The third part of the style is carried over unchanged.
    return D0.E_2(resolvedSpanStyle, resolvedParagraphStyle, style.c_3)
}

fun roundDouble(value: Double): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Out-of-range values clamp to the Int bounds, e.g. 3e9 becomes Int.MAX_VALUE. Only in-range
    // values reach Math.round, so its Long result fits in an Int.
    return if (value > Int.MAX_VALUE) Int.MAX_VALUE
    else if (value < Int.MIN_VALUE) Int.MIN_VALUE
    else Math.round(value).toInt()
}

fun roundFloat(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Math.round(Float) already saturates at the Int bounds. Without the NaN check above, NaN
    // would silently round to 0.
    return Math.round(value)
}

fun <T> toReadOnlyList(list: List<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

fun <K, V> toReadOnlyMap(map: Map<K, V>): Map<K, V> {
    return when (map.size) {
        0 -> emptyMap()
        1 -> {
            val entry = map.entries.first()
            Collections.singletonMap(entry.key, entry.value)
        }
        else -> Collections.unmodifiableMap(LinkedHashMap(map))
    }
}

// Splits a packed long into its high and low ints and packs them again.
fun repackIntPair(packed: Long): Long {
    // The high half comes from an arithmetic shift and the low half from a mask. For example,
    // 0x0000000500000007 splits into 5 and 7.
    return S4.z_2.b((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

@Composable
fun AboutScreen(
        viewModel: GameViewModel2,
        navigationAction: NavigationAction,
        modifier: Modifier
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val backgroundLayer = rememberGraphicsLayer()
    // Get version name from package info
    val versionName =
            try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } ?: "---"

    val config = viewModel.settings
    // A null darkTheme counts as light, the same as false.
    val textColor = if (config.darkTheme == true) AppColors.cardColorLight else AppColors.cardColorDark
    val highlightColor = if (config.darkTheme == true) AppColors.cardColorDark else AppColors.cardColorBackground

    Box(
            modifier = Modifier.fillMaxSize().background(highlightColor),
    ) {
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Declared first in the Box, so it draws beneath the scrolling column.
            GameUiHelpers.BackgroundLayer(backgroundLayer, Modifier.fillMaxWidth(0.5f))
        }

        Column(
                modifier = Modifier.verticalScroll(scrollState)
                        .fillMaxSize()
                        .padding(start = 0.dp, top = GameConstants.smallPadding + 20.dp, end = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Row(
                    modifier = Modifier.clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.5f))
                            .padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                        text = stringResource(R.string.app_name),
                        color = textColor,
                        fontSize = GameConstants.titleTextSize,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                    text =
                            stringResource(R.string.painting_version) +
                                    versionName,
                    modifier = Modifier.fillMaxWidth(0.75f),
                    color = textColor,
                    fontSize = GameConstants.captionTextSize,
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                    text = stringResource(R.string.made_by),
                    color = textColor,
                    fontSize = GameConstants.bodyTextSize,
                    textAlign = TextAlign.Center
            )
            Text(
                    text = stringResource(R.string.hero),
                    color = textColor,
                    fontSize = GameConstants.heroTextSize,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
            )

            val uriHandler = LocalUriHandler.current
            Image(
                    painter = painterResource(2131230995),
                    contentDescription = stringResource(2131820652),
                    modifier = Modifier.size(GameConstants.smallPadding)
                            .clip(RoundedCornerShape(3.dp))
                            .background(AppColors.cardColorLight.copy(alpha = 0.75f))
                            .padding(5.dp)
                            .clickable(
                                    interactionSource = MutableInteractionSource(),
                                    indication = null,
                                    onClick = { openAboutLink(uriHandler, context) }
                            ),
                    contentScale = ContentScale.None
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                    text = stringResource(2131820730),
                    color = textColor,
                    fontSize = GameConstants.bodyTextSize,
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center
            )

            for (backId in GameConstants.cardBackIds) {
                GameUiHelpers.showReturnButton(
                        backId.toInt(),
                        GameConstants.captionTextSize,
                        AppColors.cardColorAccent,
                        Modifier.padding(horizontal = 0.dp, vertical = 3.dp)
                )
            }
        }

        // Declared last in the Box, so it draws above the scrolled content and stays in place
        // while that scrolls.
        CardGameComposables.BackButton(
                GameConstants.backButtonWidth,
                GameConstants.backButtonHeight,
                { navigationAction.navigateBack() },
                highlightColor,
                null
        )
    }
}

@Composable
fun CardList(
    cards: List<Any>,
    onDrawerClosed: () -> Unit,
    hasScroll: Boolean,
    scrollEnabled: Boolean?,
    cardWidth: Dp,
    cardHeight: Dp,
    spacing: Dp,
    options: CardOptions,
    listener: CardListener,
) {
    // An empty hand shows a placeholder slot of card size instead of an empty list.
    if (cards.isEmpty()) {
        EmptyCardSlot(cardWidth, cardHeight)
    } else {
        LazyColumn(verticalArrangement = Arrangement.spacedBy(spacing)) {
            cardItems(cards, scrollEnabled, cardWidth, cardHeight, onDrawerClosed, options, listener, hasScroll)
        }
    }
}
