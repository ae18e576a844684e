/*
 * Builds the app's Compose screens: About, History, Rules, Settings and the BigTwoScreen board,
 * plus shared pieces such as the back button, info frame, stat rows, message lists and radio
 * groups. The screens read view model flows through collectAsState. They pass user actions back as
 * lambdas that either launch storage writes in a remembered coroutine scope or invoke action
 * objects built around the view model. Which settings rows, titles and example cards appear is
 * chosen from the ordinal of the current game type or mode, so those when blocks must follow the
 * enum order. Alongside the UI sit standalone helpers: merging and checking okhttp Headers,
 * read-only copies of lists and maps, NaN-checked rounding, and writeTrie, which encodes grouped
 * byte strings as Int slots in an okio Buffer.
 */
@file:JvmMultifileClass
@file:JvmName("GameScreenKt")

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packInts
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import app.R
import app.cards.list.EmptyCardSlot
import app.cards.list.cardItems
import app.cards.model.CardListener
import app.cards.model.CardOptions
import app.common.openAboutLink
import app.common.textUnit
import app.game.GameViewModel
import app.theme.AppColors
import app.ui.main.GameConstants
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import okhttp3.Headers
import androidx.compose.runtime.rememberCoroutineScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import deck.StoredCounter
import deck.CardDeckType
import deck.CardFaceStyle
import deck.Difficulty
import app.common.AppUtils
import app.datastore.DrawTwoColorMattersWriter
import app.datastore.CardFaceWriter
import app.datastore.storage
import app.design.Design
import app.game.StartViewModel
import app.navigation.NavActionLambda
import app.settings.ShuffleDeckSetting
import app.settings.HandSizeSetting
import app.settings.KeepScreenOnSetting
import app.settings.GameTempoSetting
import app.game.ui.TurnChangeHandler
import app.settings.MatchRuleSetting
import app.settings.DeckTypeSetting
import app.settings.PenaltySetting
import app.settings.BeatSkipCardSetting
import app.settings.DarkModeSetting
import app.settings.VibrationSetting
import deck.GameType
import game.StackingMode
import game.Answer
import app.settings.CardFaceSetting
import app.settings.BeatDraw4CardSetting
import app.settings.DifficultySetting
import app.settings.DrawUntilPlayableSetting
import app.settings.MessagesSetting
import app.settings.PlayerCountSetting
import app.settings.ShowColorSymbolSetting
import app.settings.PlayedGamesRow
import app.settings.ResetRulesButton
import app.settings.ReverseCardSetting
import app.settings.SwapOnZeroSetting
import app.settings.SpecialCardToEndSetting
import app.settings.SoundSetting
import app.settings.PlayJustDrawnCardSetting
import app.settings.DiscardSameValueSetting
import app.settings.CallUnoSetting
import app.settings.DiscardAfterDrawingSetting
import app.settings.SwapOnSevenSetting
import app.settings.AlternativeLayoutSetting
import app.settings.PlayDraw4IfNoSameSuitSetting
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.times
import app.cards.switcher.MauFamilyCardSuit
import app.cards.ui.CrazyEightsTwoCards
import app.cards.ui.SwitchTwoCards
import app.cards.ui.UnoDrawTwoCards
import app.cards.switcher.MauFamilyCard
import app.cards.ui.CardConstants
import app.game.BigTwoViewModel
import app.game.actions.CardClickHandler
import app.game.actions.NavigationAction
import app.game.actions.ViewModelAction
import app.cards.ui.ResultDialog
import app.ui.ComposeUtilsKt.AndroidViewContent
import app.cards.ui.HandleTurnEvent
import game.GameUiHelpers.GameContent
import app.cards.ui.BackgroundMusic
import app.cards.ui.GameMenu
import app.cards.ui.OpponentHands
import app.game.ui.CardView
import app.cards.ui.MessageBanner
import app.cards.ui.BackButton
import app.cards.ui.TableCards
import app.game.actions.DiscardAction
import app.game.actions.DispatchPlayerAction
import app.game.actions.LaunchGameAction
import app.game.actions.TempoChangeHandler
import androidx.compose.runtime.currentComposer
import deck.Suit
import game.players.AiPlayer
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.game.ui.GameActions
import app.game.ui.GameInitActions
import app.game.ui.HumanTurnAction
import androidx.compose.material.ButtonDefaults
import game.state.GameState
import deck.PassDirection
import cards.Card
import cards.CardBase
import app.cards.ui.AnimatedContentComposable
import androidx.compose.material.Divider
import app.cards.ui.PaintCard
import app.cards.ui.Dimens
import app.cards.ui.PaintCardPlaceholders
import app.cards.ui.PaintHolders
import game.GameUiHelpers
import app.cards.ui.labelRes
import app.cards.ui.ClearPaintCard
import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.MaterialTheme
import app.cards.ui.CardFace
import events.ClimbingTurnPhase
import app.cards.switcher.CardSuits
import app.cards.switcher.SwitchCard
import app.cards.switcher.UnoCard
import app.cards.switcher.CrazyEightsCard
import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader
import okio.Buffer
import okio.ByteString

// Merges cached response headers with the headers of a revalidation response.
fun combineHeaders(cachedHeaders: Headers, networkHeaders: Headers): Headers {
    // okhttp adds these without checks (Headers.Builder.addLenient, internal); the public
    // addUnsafeNonAscii leaves the values unchecked and checks only the names, which come from
    // Headers already.
    val result = Headers.Builder()
    // Decides cached headers first, so they come out ahead of network ones, in their stored order
    // and with duplicates kept. A cached header survives when it is not a 1xx Warning and one of
    // these holds: it is one of the three content headers, it is hop-by-hop, or the network
    // response lacks that name. For example, a cached ETag is dropped when the network response
    // also carries an ETag, because the second loop adds the network one instead.
    for (index in 0 until cachedHeaders.size) {
        val fieldName = cachedHeaders.name(index)
        val value = cachedHeaders.value(index)
        // A Warning whose value starts with "1" is always dropped, even when nothing else would
        // remove it. A Warning such as "299 ..." is treated like any other end-to-end header. The
        // name checks ignore case, so "content-type" counts as Content-Type.
        if ((!"Warning".equals(fieldName, ignoreCase = true) || !value.startsWith("1")) &&
                ("Content-Length".equals(fieldName, ignoreCase = true) ||
                        "Content-Encoding".equals(fieldName, ignoreCase = true) ||
                        "Content-Type".equals(fieldName, ignoreCase = true) ||
                        !isEndToEnd(fieldName) ||
                        networkHeaders[fieldName] == null)
        ) {
            result.addUnsafeNonAscii(fieldName, value)
        }
    }
    // Adds every network header that is end-to-end and is not Content-Length, Content-Encoding or
    // Content-Type. Those three therefore always come from the cached copy, and hop-by-hop network
    // headers such as Connection never reach the result.
    for (index in 0 until networkHeaders.size) {
        val fieldName = networkHeaders.name(index)
        if (!"Content-Length".equals(fieldName, ignoreCase = true) &&
                !"Content-Encoding".equals(fieldName, ignoreCase = true) &&
                !"Content-Type".equals(fieldName, ignoreCase = true) &&
                isEndToEnd(fieldName)
        ) {
            result.addUnsafeNonAscii(fieldName, networkHeaders.value(index))
        }
    }
    // The result holds the kept cached entries followed by the added network entries. When both
    // inputs are empty, the result is an empty Headers.
    return result.build()
}

fun intEquals(first: Int, second: Int): Boolean {
    return first == second
}

// Follows nested start destinations down to the innermost one.
fun findStartDestination(graph: NavGraph): NavDestination {
    return graph.findStartDestination()
}

// True when any annotation of the text is a link annotation that overlaps the text.
fun hasLinks(text: AnnotatedString): Boolean {
    return text.hasLinkAnnotations(0, text.length)
}

// Hop-by-hop headers are not end-to-end.
fun isEndToEnd(fieldName: String): Boolean {
    // Matching ignores case, so "te" and "Transfer-encoding" are hop-by-hop too. Every other name,
    // including an empty one, counts as end-to-end.
    return !"Connection".equals(fieldName, ignoreCase = true) &&
            !"Keep-Alive".equals(fieldName, ignoreCase = true) &&
            !"Proxy-Authenticate".equals(fieldName, ignoreCase = true) &&
            !"Proxy-Authorization".equals(fieldName, ignoreCase = true) &&
            !"TE".equals(fieldName, ignoreCase = true) &&
            !"Trailers".equals(fieldName, ignoreCase = true) &&
            !"Transfer-Encoding".equals(fieldName, ignoreCase = true) &&
            !"Upgrade".equals(fieldName, ignoreCase = true)
}

/**
 * The arguments alternate name, value, name, value. Pairing them and checking them is left to
 * Headers.headersOf.
 */
fun headersOf(vararg namesAndValues: String): Headers {
    return Headers.headersOf(*namesAndValues)
}

// Fills every unset property of the style with its default value.
fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle {
    return androidx.compose.ui.text.resolveDefaults(style, direction)
}

/**
 * Math.round(Double) returns a Long, so values outside the Int range are clamped first instead of
 * letting toInt() wrap. For example, 3.0e9 gives Int.MAX_VALUE, 2.5 gives 3 and -2.5 gives -2,
 * because ties round toward positive infinity.
 */
fun roundDouble(value: Double): Int {
    // Math.round maps NaN to 0, so this explicit check is what turns NaN into an exception rather
    // than a silent zero.
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    // Positive and negative infinity also land in these two clamping branches.
    return if (value > Int.MAX_VALUE) Int.MAX_VALUE
    else if (value < Int.MIN_VALUE) Int.MIN_VALUE
    else Math.round(value).toInt()
}

/**
 * Math.round(Float) already returns an Int that saturates at the Int bounds, so no clamping is
 * needed here. For example, 1.5f gives 2 and Float.POSITIVE_INFINITY gives Int.MAX_VALUE. Only NaN
 * needs the check above.
 */
fun roundFloat(value: Float): Int {
    if (value.isNaN()) {
        throw IllegalArgumentException("Cannot round NaN value.")
    }
    return Math.round(value)
}

/**
 * Lists of two or more elements are copied into a new ArrayList before being wrapped, so later
 * changes to the source list do not show through the returned list. The 0 and 1 cases return
 * compact immutable forms instead.
 */
fun <T> toReadOnlyList(list: List<T>): List<T> {
    return when (list.size) {
        0 -> emptyList()
        // The singleton holds the element itself, not a view of the source list.
        1 -> Collections.singletonList(list.first())
        else -> Collections.unmodifiableList(ArrayList(list))
    }
}

/**
 * Maps of two or more entries are copied into a LinkedHashMap before being wrapped. This keeps the
 * source's iteration order and cuts the result off from later changes to the source.
 */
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
    // toInt() keeps only the low 32 bits, so the high int comes out exact even though shr
    // sign-extends. The mask isolates the low half. packInts puts its first argument in the high
    // bits, so for 0x0000000500000007 the pair is (5, 7) and the repacked value is the same long.
    return packInts((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

/**
 * Stacks three layers in one Box, whose children draw in order: the centred background layer, the
 * scrolling text column, and the back button last so it stays on top while the column scrolls
 * beneath it.
 */
@Composable
fun AboutScreen(
        viewModel: ViewModel,
        navigationAction: () -> Unit,
        modifier: Modifier
) {
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val backgroundLayer = rememberGraphicsLayer()
    // Get version name from package info
    val versionName =
            try {
                // Flags 0 asks only for basic package info. The elvis after the try covers both a
                // missing package and a null versionName, so the label always shows something.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } ?: "---"

    // Of the view models that show this screen, only the Uno one (this build) keeps the settings
    // that the home menu fills; the others show the light colours.
    val config = (viewModel as? GameViewModel)?.prefs
    // Text and background swap together. Dark theme gives light text on dark, and a null config
    // (another view model) or a false or null flag gives dark text on light.
    val textColor = if (config?.darkThemeEnabled == true) AppColors.light else AppColors.dark
    val backgroundColor = if (config?.darkThemeEnabled == true) AppColors.dark else AppColors.light

    Box(
            modifier = Modifier.fillMaxSize().background(backgroundColor),
    ) {
        Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Takes half the screen width, centred both ways by the surrounding column.
            BackgroundLayer(backgroundLayer, Modifier.fillMaxWidth(0.5f))
        }

        // The top padding is the back button's size plus 20dp, so the title starts below the
        // button instead of under it. Horizontal padding is zero so the card-back rows can use the
        // full width.
        Column(
                modifier = Modifier.verticalScroll(scrollState)
                        .fillMaxSize()
                        .padding(start = 0.dp, top = GameConstants.size55.dp + 20.dp, end = 0.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Modifier order matters here. clip comes before background, so the half-transparent
            // black fills a pill shape, and the padding after background adds space inside the
            // pill around the name.
            Row(
                    modifier = Modifier.clip(CircleShape)
                            .background(Color.Black.copy(alpha = 0.5f))
                            .padding(20.dp),
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                        text = stringResource(R.string.app_name),
                        color = textColor,
                        fontSize = textUnit(GameConstants.space40),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(5.dp))
            // The version name is appended directly to the resource text, so any separator or
            // spacing must already be part of that string. When the version cannot be read, the
            // suffix is "---".
            Text(
                    text =
                            stringResource(R.string.painting_version) +
                                    versionName,
                    modifier = Modifier.fillMaxWidth(0.75f),
                    color = textColor,
                    fontSize = textUnit(GameConstants.space20),
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(5.dp))
            Text(
                    text = stringResource(R.string.made_by),
                    color = textColor,
                    fontSize = textUnit(GameConstants.space22),
                    textAlign = TextAlign.Center
            )
            Text(
                    text = stringResource(R.string.hero),
                    color = textColor,
                    fontSize = textUnit(GameConstants.space30),
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center
            )

            val uriHandler = LocalUriHandler.current
            // The icon is 55-size, rounded and tinted by a 75% light background. Tapping it calls
            // openAboutLink with the URI handler and context. indication = null removes the press
            // ripple, and ContentScale.None draws the painter at its own size, cropped to the box.
            Image(
                    painter = painterResource(2131230995),
                    contentDescription = stringResource(2131820652),
                    modifier = Modifier.size(GameConstants.size55.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(AppColors.light.copy(alpha = 0.75f))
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
                    fontSize = textUnit(GameConstants.space22),
                    fontStyle = FontStyle.Italic,
                    textAlign = TextAlign.Center
            )

            // cardBackIds holds boxed numbers, hence the Number cast before each id is passed on.
            // Each id gives one row, in list order.
            for (backId in GameConstants.cardBackIds) {
                CardBackRow(
                        (backId as Number).toInt(),
                        textUnit(GameConstants.space20),
                        AppColors.accent,
                        Modifier.padding(horizontal = 0.dp, vertical = 3.dp)
                )
            }
        }

        // Drawn after the column so it sits above the scrolled text. It receives the screen
        // background so its icon tint contrasts with it.
        BackButton(
                GameConstants.size10.dp,
                GameConstants.size55.dp,
                { navigationAction() },
                backgroundColor,
                null
        )
    }
}

// Draws the graphics layer behind the screen content, in the space the modifier gives.
@Composable
fun BackgroundLayer(layer: GraphicsLayer, modifier: Modifier) {
    // The Box has no children, so it shows nothing but the layer. drawBehind draws it within
    // whatever size the modifier gives.
    Box(modifier = modifier.drawBehind { drawLayer(layer) })
}

// One row of the About screen's card-back list: the back and the animal it goes with.
@Composable
fun CardBackRow(backId: Int, textSize: TextUnit, color: Color, modifier: Modifier) {
    // The two lists have the same length and order.
    val animal = GameConstants.animalEmojis[GameConstants.cardBackIds.indexOf(backId)] as String
    // backId must be one of cardBackIds: an unknown id gives indexOf -1, and the animalEmojis
    // lookup above then throws. Each row shows the back image at 55-size, a 10dp gap, then the
    // animal text.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
                painter = painterResource(backId),
                contentDescription = null,
                modifier = Modifier.size(GameConstants.size55.dp)
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(text = animal, color = color, fontSize = textSize)
    }
}

// A round back arrow over the screen's top start corner.
@Composable
fun BackButton(padding: Dp, size: Dp, onClick: () -> Unit, background: Color, modifier: Modifier?) {
    // A null modifier falls back to a plain Modifier. Padding is applied first, so the outer
    // padding is neither painted nor part of the clickable area; the sized, clipped circle is.
    Box(
            modifier = (modifier ?: Modifier).padding(padding)
                    .size(size)
                    .clip(CircleShape)
                    .background(background)
                    .clickable(onClick = onClick),
            contentAlignment = Alignment.Center,
    ) {
        Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(R.string.back),
                tint = if (background.luminance() > 0.5f) AppColors.dark else AppColors.light
        )
    }
}

// The frame of the History and Rules screens: the About screen's colours, a title, the content
// in a scrolling column and the back button above it.
@Composable
internal fun InfoPage(
        darkTheme: Boolean?,
        title: String,
        navigationAction: () -> Unit,
        modifier: Modifier,
        content: @Composable (textColor: Color) -> Unit
) {
    // A null darkTheme is treated as false, giving dark text on a light background, the same as
    // the About screen's fallback.
    val textColor = if (darkTheme == true) AppColors.light else AppColors.dark
    val background = if (darkTheme == true) AppColors.dark else AppColors.light
    Box(modifier = modifier.fillMaxSize().background(background)) {
        // Each InfoPage remembers its own scroll state. Side padding of 20dp keeps long rule
        // paragraphs off the edges, and the top padding clears the back button.
        Column(
                modifier = Modifier.verticalScroll(rememberScrollState())
                        .fillMaxSize()
                        .padding(start = 20.dp, top = GameConstants.size55.dp + 20.dp, end = 20.dp, bottom = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                    text = title,
                    color = textColor,
                    fontSize = textUnit(GameConstants.space30),
                    fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The content lambda receives the resolved text colour so its rows match the page
            // theme without reading the theme again.
            content(textColor)
        }
        // Placed after the column so it draws above scrolled content. The page background is
        // passed for icon contrast.
        BackButton(GameConstants.size10.dp, GameConstants.size55.dp, navigationAction, background, null)
    }
}

// One statistic: its name and its value, read together by accessibility services.
@Composable
internal fun StatRow(label: String, value: String, color: Color) {
    // The label's weight(1f) takes all spare width, pushing the value to the end edge.
    // mergeDescendants joins the two texts into one accessibility node.
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp).semantics(mergeDescendants = true) {}) {
        Text(text = label, modifier = Modifier.weight(1f), color = color, fontSize = textUnit(GameConstants.space20))
        Text(text = value, color = color, fontSize = textUnit(GameConstants.space20), fontWeight = FontWeight.Bold)
    }
}

// History: the counts the game keeps in storage, read through the view model's flows.
@Composable
fun HistoryScreen(viewModel: GameViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    // Three zeros act as the starting bot values until the flows emit, so the bot rows read "0, 0,
    // 0" rather than empty.
    val noBots = Array(3) { 0 }
    val humanWins by viewModel.humanWins.collectAsState(0)
    val botWins by viewModel.botWins.collectAsState(noBots)
    val humanScore by viewModel.humanScore.collectAsState(0)
    val botScores by viewModel.botScores.collectAsState(noBots)
    InfoPage(viewModel.prefs.darkThemeEnabled, stringResource(R.string.menu_history), navigationAction, modifier) { color ->
        // The bots' counts are listed bot by bot, as they are stored.
        StatRow(stringResource(R.string.history_your_wins), humanWins.toString(), color)
        // The values are joined in stored order. For example, wins [2, 0, 5] show as "2, 0, 5".
        StatRow(stringResource(R.string.history_bot_wins), botWins.joinToString(", "), color)
        StatRow(stringResource(R.string.history_your_score), humanScore.toString(), color)
        StatRow(stringResource(R.string.history_bot_scores), botScores.joinToString(", "), color)
    }
}

// Rules: the Uno rules as CardRules and the settings apply them.
@Composable
fun RulesScreen(viewModel: GameViewModel, navigationAction: () -> Unit, modifier: Modifier) {
    // The paragraphs are shown in this array's order, one Text each. Reordering or adding a rule
    // only needs a change here.
    val rules = intArrayOf(
            R.string.rules_goal, R.string.rules_match, R.string.rules_draw, R.string.rules_wild,
            R.string.rules_actions, R.string.rules_stacking, R.string.rules_swap, R.string.rules_uno,
            R.string.rules_last_card, R.string.rules_scoring, R.string.rules_winner
    )
    InfoPage(viewModel.prefs.darkThemeEnabled, stringResource(R.string.rules_title), navigationAction, modifier) { color ->
        for (rule in rules) {
            // Full width with 5dp vertical padding spaces the paragraphs evenly. The colour comes
            // from InfoPage so it follows the theme.
            Text(
                    text = stringResource(rule),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                    color = color,
                    fontSize = textUnit(GameConstants.space20)
            )
        }
    }
}

/**
 * An empty list gets a single EmptyCardSlot of card size instead of an empty LazyColumn, so the
 * area keeps its footprint.
 */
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
    if (cards.isEmpty()) {
        EmptyCardSlot(cardWidth, cardHeight)
    } else {
        // Spacing between cards comes from Arrangement.spacedBy, so cardItems does not need to add
        // gaps.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(spacing)) {
            cardItems(cards, scrollEnabled, cardWidth, cardHeight, onDrawerClosed, options, listener, hasScroll)
        }
    }
}

/**
 * Collects each setting from a flow with an initial value that holds until storage answers. Those
 * initial values decide what the first frames show: a row fed null is hidden or unset until the
 * stored value arrives. Rows are laid out in a fixed order, and most are gated by the game type's
 * ordinal and by whether a game is running.
 */
@Composable
fun SettingsScreen(viewModel: GameViewModel, navigator: NavActionLambda, modifier: Modifier) {
    // Only gameStage is read from this state. It decides whether rule rows can be edited.
    val state by viewModel.readonlyState.collectAsState()
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // The settings with their defaults for the game type, as the game reads them; GameEngine stores them.
    val repo = viewModel.repo
    // Starts as true, so the first frame uses the dark colours until the stored preference loads.
    val darkMode by viewModel.darkMode.collectAsState(initial = true)
    val alternativeLayout by viewModel.alternativeLayout.collectAsState(initial = true)
    val discardSameValue by viewModel.discardSameValue.collectAsState(initial = true)
    val messagesOn by viewModel.messagesOn.collectAsState(initial = true)
    val swapOnSeven by viewModel.swapOnSeven.collectAsState(initial = true)
    val beatDraw2Card by viewModel.beatDraw2Card.collectAsState(initial = true)
    val beatSkipCard by viewModel.beatSkipCard.collectAsState(initial = false)
    val keepScreenOn by repo.keepScreenOnFlow.collectAsState(initial = false)
    // 800 is the tempo shown until the stored delay arrives.
    val gameTempo by viewModel.stageDelay.collectAsState(initial = 800L)
    val playJustDrawnCard by viewModel.playJustDrawnCard.collectAsState(initial = false)
    val callUno by viewModel.callUno.collectAsState(initial = false)
    val discardAfterDrawing by viewModel.discardAfterDrawing.collectAsState(initial = true)
    val swapOnZero by viewModel.swapOnZero.collectAsState(initial = true)
    val reverseAsSkip by viewModel.reverseAsSkip.collectAsState(initial = true)
    val specialCardToEnd by viewModel.specialCardEndsGame.collectAsState(initial = false)
    val drawUntilPlayable by viewModel.drawUntilDiscardable.collectAsState(initial = false)
    val showColorSymbol by repo.showColorSymbolFlow.collectAsState(initial = false)

    // All three colour choices test darkMode == true, so only the dark flag selects the dark set.
    val rowColor = if (darkMode == true) AppColors.onDark else AppColors.dark
    val backgroundColor = if (darkMode == true) AppColors.dark else AppColors.light
    val selectionColors = if (darkMode == true) {
        AppColors.darkSelectionColors()
    } else {
        AppColors.lightSelectionColors()
    }

    // These start as null, so their rows receive null and show no selection until storage emits.
    val difficulty by viewModel.difficulty.collectAsState(initial = null)
    val deckType by viewModel.cardDesign.collectAsState(initial = null)
    val cardFace by viewModel.cardFace.collectAsState(initial = null)
    // Unlike the values around them, these two start with a concrete choice, so their rows show a
    // selection from the first frame.
    val penaltyMode by viewModel.draw2ColorMatters.collectAsState(initial = Answer.No)
    val matchRule by viewModel.colorRule.collectAsState(initial = StackingMode.SameSuitOrValue)
    val playerCount by viewModel.botCount.collectAsState(initial = null)
    val handSize by viewModel.cardsToDeal.collectAsState(initial = null)
    val soundEnabled by viewModel.soundOn.collectAsState(initial = null)
    val vibrationEnabled by repo.vibrationOnFlow.collectAsState(initial = null)
    val shuffleDeck by viewModel.shuffleDeck.collectAsState(initial = null)
    val beatDraw4Card by viewModel.beatDraw4Card.collectAsState(initial = null)
    val playDraw4IfNoSameSuit by viewModel.playDraw4IfNoSameSuit.collectAsState(initial = false)

    val padding = 20.dp
    val accent = Design.accent
    val accentVariant = Design.accentVariant
    // Each save runs in the screen's scope, off the click handler. A save still running when the
    // screen leaves composition is cancelled with that scope.
    val onPlayerCountSelected: (Int) -> Unit = { count -> scope.launch { repo.saveStat(StoredCounter.AndroidsCount, count) } }
    // Launched like the other setters, because GameEngine.saveStat is a suspend function.
    val onHandSizeSelected: (Int) -> Unit = { size -> scope.launch { repo.saveStat(StoredCounter.CardsCountToDeal, size) } }
    // rules can only be changed while no game is running
    val editable = state.gameStage == null
    // The games finished: the player's wins and the bots' wins, 0 before the stored totals arrive.
    val humanWins by viewModel.humanWins.collectAsState(initial = 0)
    val botWins by viewModel.botWins.collectAsState(initial = Array(3) { 0 })
    // Sums wins over all players. For example, humanWins 4 and botWins [1, 2, 0] give 7. While the
    // flows are loading, this is 0.
    val playedGames = humanWins + botWins.sum()
    // The click sounds while sound is on, and the rows vibrate while vibration is on.
    val playClick = { if (soundEnabled == true) AppUtils.playSound(viewModel.appContext, R.raw.sound_draw) }
    val vibrate = { if (vibrationEnabled == true) viewModel.vibrate() }
    val onDifficultySelected: (Difficulty) -> Unit = { level -> scope.launch { repo.saveDifficulty(level) } }
    val onDeckTypeSelected: (CardDeckType) -> Unit = { type -> scope.launch { repo.saveCardDesign(type) } }
    val onMatchRuleSelected: (StackingMode) -> Unit = { rule -> scope.launch { repo.saveColorRule(rule) } }
    // The writer is passed to storage.edit as its transform, so DataStore runs the change as a
    // single edit of the stored preferences. The cast only adapts the writer to the transform's
    // function type.
    val onPenaltyModeSelected: (Answer) -> Unit = { mode ->
        scope.launch { viewModel.appContext.storage.edit(DrawTwoColorMattersWriter(repo, mode, null) as suspend (MutablePreferences) -> Unit) }
    }
    // Stored the same way as the penalty mode, through a writer object run inside storage.edit.
    val onCardFaceSelected: (CardFaceStyle) -> Unit = { face ->
        scope.launch { viewModel.appContext.storage.edit(CardFaceWriter(repo, face, null) as suspend (MutablePreferences) -> Unit) }
    }

    // The scrolling column is drawn first and the back button after it, so the button stays on
    // top.
    Box(modifier = Modifier.background(backgroundColor)) {
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxSize()
                .padding(start = padding, top = Design.topInset + 10.dp, end = padding, bottom = 90.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A tap on the played-games row navigates through the navigator's owner to the route
            // named "History".
            PlayedGamesRow(rowColor, accent, accentVariant, playedGames, darkMode, padding) { navigator.owner.navigate("History") }
            SoundSetting(rowColor, accent, soundEnabled, padding, playClick, vibrate)
            VibrationSetting(rowColor, accent, vibrationEnabled, padding, playClick, vibrate)
            KeepScreenOnSetting(true, rowColor, accent, keepScreenOn, padding, playClick, vibrate)
            DarkModeSetting(rowColor, accent, darkMode, padding, playClick, vibrate)

            // which rule rows are shown depends on the position of the game type in GameType
            val gameType = StartViewModel.gameType
            // Every visibility block below maps ordinals 0 to 5 explicitly, and any other ordinal
            // reaches the else branch and throws. Adding a GameType entry therefore needs every
            // one of these when blocks updated, or the screen crashes.
            val alternativeLayoutVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            AlternativeLayoutSetting(alternativeLayoutVisible, rowColor, accent, alternativeLayout, padding, playClick, vibrate)
            MessagesSetting(rowColor, accent, messagesOn, padding, playClick, vibrate)
            // The new tempo is passed to a TurnChangeHandler built from the view model.
            GameTempoSetting(rowColor, accent, gameTempo, padding) { TurnChangeHandler(viewModel, 1).invoke(it) }
            val resetVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            // Resetting uses GameViewModel.mode rather than the gameType read above. The reset is
            // launched in the screen scope like the other saves.
            ResetRulesButton(resetVisible, editable, rowColor, accent, padding) { scope.launch { repo.resetRules(GameViewModel.mode) } }
            // These three rows follow editable alone, so they lock while a game stage exists.
            DifficultySetting(editable, rowColor, accent, accentVariant, difficulty, padding, selectionColors, onDifficultySelected)
            PlayerCountSetting(editable, rowColor, accent, playerCount, padding, backgroundColor, onPlayerCountSelected)
            HandSizeSetting(true, editable, rowColor, accent, handSize, padding, backgroundColor, onHandSizeSelected)
            // Only ordinal 0 offers this rule.
            val discardSameValueVisible = when (gameType.ordinal) {
                0 -> true
                1, 2, 3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DiscardSameValueSetting(discardSameValueVisible, editable, rowColor, accent, discardSameValue, padding, playClick, vibrate)
            // Deck choice appears for ordinals 0 and 1 only. The card-face row below depends on
            // the chosen deck.
            val deckTypeVisible = when (gameType.ordinal) {
                0, 1 -> true
                2, 3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DeckTypeSetting(
                deckTypeVisible, editable, rowColor, accent, accentVariant, deckType, padding, selectionColors,
                onDeckTypeSelected
            )
            // The face row shows only while the deck is French. A null deckType before loading
            // hides it.
            CardFaceSetting(
                deckType == CardDeckType.French, rowColor, accent, accentVariant, cardFace, padding, selectionColors,
                onCardFaceSelected
            )
            // Shown for every ordinal except 5.
            val swapOnSevenVisible = when (gameType.ordinal) {
                0, 1, 2, 3, 4 -> true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SwapOnSevenSetting(swapOnSevenVisible, editable, rowColor, accent, swapOnSeven, padding, playClick, vibrate)
            val penaltyVisible = when (gameType.ordinal) {
                0, 1, 2, 3, 4 -> true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            // The boolean after penaltyMode is false for Prsi, MauMau and Switch and true for
            // every other game type.
            PenaltySetting(
                penaltyVisible, editable, rowColor, accent, accentVariant, beatDraw2Card, penaltyMode,
                gameType != GameType.Prsi && gameType != GameType.MauMau && gameType != GameType.Switch,
                padding, selectionColors, playClick, vibrate, onPenaltyModeSelected
            )
            // Offered only for ordinals 2 and 3.
            val beatSkipCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                2, 3 -> true
                4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            BeatSkipCardSetting(beatSkipCardVisible, editable, rowColor, accent, beatSkipCard, padding, playClick, vibrate)
            val playJustDrawnCardVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Visibility follows discardAfterDrawing, but the call below also ANDs it into the
                // editable flag. The row is never shown unlocked while discarding after drawing is off.
                2 -> discardAfterDrawing == true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            PlayJustDrawnCardSetting(
                playJustDrawnCardVisible, discardAfterDrawing == true && editable, rowColor, accent, playJustDrawnCard,
                padding, playClick, vibrate
            )
            val shuffleDeckVisible = when (gameType.ordinal) {
                0, 1 -> false
                // For ordinals 2 and 3 this row needs discardAfterDrawing to be exactly true. For
                // ordinal 4 it shows whenever discardAfterDrawing is not true, which includes null.
                2, 3 -> discardAfterDrawing == true
                4 -> discardAfterDrawing != true
                5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            // Like the other rule rows, editable whenever it shows and no game runs.
            val shuffleDeckEditable = editable
            // For ordinal 2, three rows depend on each other. With shuffleDeck false and
            // discardAfterDrawing true, the shuffle, discard-after-drawing and play-just-drawn
            // rows all show. Switching shuffleDeck to true hides the discard-after-drawing row.
            // Switching discardAfterDrawing off hides the shuffle and play-just-drawn rows.
            ShuffleDeckSetting(
                shuffleDeckVisible, shuffleDeckEditable, rowColor, accent, shuffleDeck, padding, playClick,
                vibrate
            )
            val discardAfterDrawingVisible = when (gameType.ordinal) {
                0, 1 -> false
                // shuffleDeck starts as null, so this row stays hidden until the stored value
                // arrives and is false. The same check also gates editing in the call below.
                2 -> shuffleDeck == false
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DiscardAfterDrawingSetting(
                discardAfterDrawingVisible, editable && shuffleDeck == false, rowColor, accent, discardAfterDrawing, padding,
                playClick, vibrate
            )
            val callUnoVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            CallUnoSetting(callUnoVisible, editable, rowColor, accent, callUno, padding, playClick, vibrate)
            val reverseAsSkipVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ReverseCardSetting(reverseAsSkipVisible, editable, rowColor, accent, reverseAsSkip, padding, playClick, vibrate)
            val swapOnZeroVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SwapOnZeroSetting(swapOnZeroVisible, editable, rowColor, accent, swapOnZero, padding, playClick, vibrate)
            val specialCardToEndVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Shown for ordinal 2 only when playerCount is exactly 1. The null before loading
                // hides it.
                2 -> playerCount == 1
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            SpecialCardToEndSetting(specialCardToEndVisible, editable, rowColor, accent, specialCardToEnd, padding, playClick, vibrate)
            val drawUntilPlayableVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            DrawUntilPlayableSetting(
                drawUntilPlayableVisible, editable, rowColor, accent, drawUntilPlayable, padding, playClick, vibrate
            )
            val showColorSymbolVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            ShowColorSymbolSetting(
                showColorSymbolVisible, editable, rowColor, accent, showColorSymbol, padding, playClick, vibrate
            )
            // stacking Wild Draw Fours and allowing them only without a card of the colour exclude each other
            val beatDraw4CardVisible = when (gameType.ordinal) {
                0, 1 -> false
                // Uses != true instead of == false, so a null beatDraw4Card or playDraw4IfNoSameSuit
                // leaves both rows visible. Once one is true, the other disappears.
                2 -> playDraw4IfNoSameSuit != true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            BeatDraw4CardSetting(beatDraw4CardVisible, editable, rowColor, accent, beatDraw4Card, padding, playClick, vibrate)
            val playDraw4IfNoSameSuitVisible = when (gameType.ordinal) {
                0, 1 -> false
                // For example, beatDraw4Card true hides this row while the other stays. With both
                // false, both rows show.
                2 -> beatDraw4Card != true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            PlayDraw4IfNoSameSuitSetting(playDraw4IfNoSameSuitVisible, editable, rowColor, accent, playDraw4IfNoSameSuit, padding, playClick, vibrate)
            val matchRuleVisible = when (gameType.ordinal) {
                0, 1 -> false
                2 -> true
                3, 4, 5 -> false
                else -> throw NoWhenBranchMatchedException()
            }
            MatchRuleSetting(
                matchRuleVisible, editable, rowColor, accent, accentVariant, padding, selectionColors, matchRule,
                onMatchRuleSelected
            )
            // A final gap so the last row is not flush with the 90dp bottom padding.
            Spacer(Modifier.height(15.dp))
        }
        val fabSize = Design.fabSize
        val fabPadding = Design.fabPadding
        // Uses the design's floating-button size and padding instead of the sizes the info pages
        // use.
        BackButton(fabPadding, fabSize, { navigator.invoke() }, backgroundColor, null)
    }
}

// ---------- UI Components ----------

@Composable
fun drawLevelSection(
    color: Color,
    deckType: CardDeckType?,
    faceStyle: CardFaceStyle?,
    visible: Boolean
) {

    // Returns before reading the mode, so a hidden section never reaches the throwing branches
    // below.
    if (!visible) return
    // The title and the example cards are chosen from this mode's ordinal. Ordinal 5 throws, so
    // the section must stay hidden for that mode.
    val mode = GameViewModel.mode
    // Title of the levels section depends on the game mode
    val message =
        when (mode.ordinal) {
            0, 1 -> 2131820582
            2 -> 2131820586
            3, 4 -> 2131820577
            5 -> throw Exception("Inconsistency")
            else -> throw NoWhenBranchMatchedException()
        }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(message),
            color = color,
            fontSize = CardConstants.titleTextSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(5.dp))
        val cards =
            when (mode.ordinal) {
                // A seven of every suit
                0, 1 -> Suit.entries.map { suit -> MauFamilyCard(7, MauFamilyCardSuit(suit), deckType) }.toList()
                // Ordinals 2 to 4 use fixed prepared lists. Only ordinals 0 and 1 build their
                // cards here from the deck type.
                2 -> UnoDrawTwoCards.list
                3 -> SwitchTwoCards.list
                4 -> CrazyEightsTwoCards.list
                5 -> throw Exception("Inconsistency")
                else -> throw NoWhenBranchMatchedException()
            }
        Row {
            // Row of example cards, shown smaller than in the game
            for (card in cards) {
                // Example cards are shrunk by 1.3, so a 130dp card width becomes 100dp. They are
                // not clickable and ignore taps.
                CardView(
                    width = CardConstants.cardWidth() / 1.3f,
                    height = CardConstants.cardHeight() / 1.3f,
                    onClick = {},
                    card = card,
                    clickable = false,
                    deckType = deckType,
                    faceStyle = faceStyle
                )
            }
        }
        val sectionTitle = stringResource(2131820746)
        // Section title
        Text(
            text = sectionTitle,
            color = color,
            fontSize = CardConstants.hintTextSize,
            fontStyle = FontStyle.Italic,
            textAlign = TextAlign.Center
        )
        // Closes the section with a 10dp gap before whatever follows.
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Builds the board from one readOnlyState collection. Action objects such as DiscardAction and
 * CardClickHandler receive the State holder itself, not a value read at composition. A single
 * remembered showMenu flag is shared by the tap handlers, the card drawer, the table and the menu;
 * while the menu is open, some card and table taps are ignored.
 */
@Composable
fun BigTwoScreen(viewModel: BigTwoViewModel, navigator: NavigationAction, modifier: Modifier) {
    val uiStateHolder = viewModel.readOnlyState.collectAsState()
    val uiState by uiStateHolder
    val coroutineScope = rememberCoroutineScope()
    val cardWidth = CardConstants.cardWidth()
    val cardHeight = CardConstants.cardHeight()
    viewModel.humanWinsFlow.collectAsState(initial = 0)
    viewModel.botWinsFlow.collectAsState(initial = null)
    val humanScoreState = viewModel.humanScoreFlow.collectAsState(initial = 0)
    val opponentScoresState = viewModel.botScoresFlow.collectAsState(initial = null)
    val showMenu = remember { mutableStateOf(false) }
    // Both lambdas are remembered against the same remembered state, so they stay the same
    // instances across recompositions.
    val setShowMenu: (Boolean) -> Unit = remember(showMenu) { { value: Boolean -> showMenu.value = value } }
    val hideMenu: () -> Unit = remember(showMenu) { { showMenu.value = false } }
    val onCardsPanelClosed: () -> Unit = { ViewModelAction(viewModel, 5).invoke() }
    val humanScore = humanScoreState.value
    // Until the scores flow emits, all three opponent scores are null. Once it emits, the array
    // must hold at least three entries.
    val firstOpponentScore = opponentScoresState.value?.get(0)
    val secondOpponentScore = opponentScoresState.value?.get(1)
    val thirdOpponentScore = opponentScoresState.value?.get(2)
    HandleTurnEvent(viewModel, uiState.stage)
    Box(modifier = Modifier.fillMaxWidth()) {
        val settings = viewModel.stats
        // Music follows the stored sound flag from the view model's stats.
        BackgroundMusic(settings.soundEnabled, null)
        Column(
            modifier = Modifier.background(CardConstants.background).fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BackButton(
                CardConstants.barPadding,
                CardConstants.barHeight,
                remember(navigator) { { navigator.invoke() } },
                CardConstants.background,
                null
            )
            val configuration = LocalConfiguration.current
            // The board height is the screen height minus two bar paddings and two bar heights.
            // For example, a screen 800dp tall with 8dp padding and 56dp bars leaves 800 − (16 +
            // 112) = 672dp.
            val screenHeight = configuration.screenHeightDp.dp
            // The board takes the screen height left over by the top and bottom bars
            Box(
                modifier = modifier
                    .height(screenHeight - (2f * CardConstants.barPadding + CardConstants.barHeight * 2f))
                    .background(CardConstants.background),
                contentAlignment = Alignment.BottomCenter
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .pointerInput(Unit) {
                            // pointerInput(Unit) never restarts its block, so the gesture code
                            // keeps what it captured in the first composition. Anything it reads
                            // must stay stable or be read through State. Each tap closes the menu
                            // before the discard action runs.
                            detectTapGestures {
                                hideMenu()
                                DiscardAction(viewModel, uiStateHolder, 0).invoke()
                            }
                        }
                        .background(Color.Transparent),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // aiPlayers must hold at least three entries, each an AiPlayer; the casts fail
                    // otherwise. Their order matches the three aiHands slots and the three score
                    // slots.
                    val aiPlayers = viewModel.aiPlayers
                    val aiPlayer1 = aiPlayers[0] as AiPlayer
                    val aiPlayer1Name = aiPlayer1.name
                    val aiPlayer2 = aiPlayers[1] as AiPlayer
                    val aiPlayer2Name = aiPlayer2.name
                    val aiPlayer3 = aiPlayers[2] as AiPlayer
                    val aiPlayer3Name = aiPlayer3.name
                    // Ai players
                    OpponentHands(
                        uiState.aiHands[0],
                        uiState.aiHands[1],
                        uiState.aiHands[2],
                        aiPlayer1Name,
                        aiPlayer2Name,
                        aiPlayer3Name,
                        firstOpponentScore,
                        secondOpponentScore,
                        thirdOpponentScore,
                        { ViewModelAction(viewModel, 2).invoke() },
                        { ViewModelAction(viewModel, 3).invoke() },
                        { ViewModelAction(viewModel, 4).invoke() },
                        {},
                        {},
                        {},
                        {
                            // The menu is closed before the discard runs, just as in the tap
                            // handler above.
                            hideMenu()
                            DiscardAction(viewModel, uiStateHolder, 2).invoke()
                        },
                        settings.difficulty == Difficulty.Beginner && settings.level == 1,
                        false,
                        uiState.stage != null && aiPlayers[0] == viewModel.currentPlayer,
                        uiState.stage != null && aiPlayers[1] == viewModel.currentPlayer,
                        uiState.stage != null && aiPlayers[2] == viewModel.currentPlayer,
                        cardWidth,
                        cardHeight,
                        settings.level,
                        settings.cardDeckType,
                        settings.faceStyle
                    )
                }
                // Board
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The weighted spacer pushes the table cards to the bottom of this column.
                    Spacer(modifier = Modifier.weight(1f))
                    // A table tap reaches TempoChangeHandler only while the menu is closed, and
                    // passes it the current stage.
                    TableCards(
                        null,
                        uiState.selected,
                        cardWidth,
                        cardHeight,
                        false,
                        settings.cardDeckType,
                        settings.faceStyle,
                        {},
                        { _ ->
                            if (!showMenu.value) TempoChangeHandler(viewModel, 1).invoke(uiState.stage)
                        }
                    )
                }
                val humanPlayer = viewModel.humanPlayer
                // The human's turn needs both a running stage and the human as current player.
                val isHumanTurn = uiState.stage != null && humanPlayer == viewModel.currentPlayer
                // Human player
                GameContent(
                    uiState.humanHand,
                    CardClickHandler(viewModel, uiStateHolder, showMenu, 0),
                    { _ ->
                        hideMenu()
                        DiscardAction(viewModel, uiStateHolder, 1).invoke()
                    },
                    settings.cardDeckType,
                    settings.faceStyle,
                    cardWidth,
                    cardHeight,
                    { ViewModelAction(viewModel, 5).invoke() },
                    uiState.stage == null,
                    humanScore,
                    isHumanTurn,
                    DiscardAction(viewModel, uiStateHolder, 2),
                    DispatchPlayerAction(viewModel, { setShowMenu(!showMenu.value) }, uiStateHolder, 0),
                    uiState.direction,
                    settings.soundEnabled, currentComposer, 0, 0
                )
                // Menu
                GameMenu(
                    {
                        ViewModelAction(viewModel, 5).invoke()
                        setShowMenu(false)
                    },
                    Modifier.padding(1.dp, 1.dp).align(Alignment.BottomCenter).fillMaxWidth(),
                    remember(navigator) { { navigator.invoke() } },
                    remember(setShowMenu) { { setShowMenu(false) } },
                    showMenu.value
                )
                // The banner shows only for a non-blank message.
                MessageBanner(uiState.message, !uiState.message.isNullOrBlank())
                MessageList(
                    uiState.scoreboardLines,
                    uiState.scoreboardLines.isNotEmpty(),
                    Modifier,
                    { LaunchGameAction(coroutineScope, viewModel, 0).invoke() }
                )
                MessageList(
                    uiState.pile as List<String>,
                    uiState.pile.isNotEmpty(),
                    Modifier,
                    { ViewModelAction(viewModel, 1).invoke() }
                )
                // The result dialog is shown only while there are result lines to display.
                ResultDialog(
                    uiState.resultLines,
                    settings.darkThemeEnabled,
                    uiState.message,
                    { ViewModelAction(viewModel, 0).invoke() },
                    settings.messagesOn,
                    onCardsPanelClosed,
                    uiState.resultLines.isNotEmpty()
                )
                // Shown while auto, pass or hint mode is on. A card tap goes to a fresh
                // CardClickHandler only while the menu is closed.
                CardDrawer(
                    viewModel.lastPlayed,
                    uiState.isAuto || uiState.isPass || uiState.isHint,
                    cardWidth,
                    cardHeight,
                    { ViewModelAction(viewModel, 7).invoke() },
                    false,
                    settings.cardDeckType,
                    settings.faceStyle,
                    { item ->
                        if (!showMenu.value) CardClickHandler(viewModel, uiStateHolder, showMenu, 0).invoke(item)
                    }
                )
            }
            // Placed after the board column and centred horizontally.
            AndroidViewContent(
                Modifier.fillMaxWidth()
                    .background(Color.Transparent)
                    .align(Alignment.CenterHorizontally),
                currentComposer, 0
            )
        }
    }
}

/**
 * Lays out three slots in a row: left, centre and right. The left and right slots mirror each
 * other on hasPickedCard: the left draws PaintCard when no card is picked, the right when one is.
 * For example, with shouldHumanPaint false, hasPickedCard true and setShouldPaintComp2 false, the
 * left gets ClearPaintCard, the centre the animated cards and the right PaintCard. The pass
 * control sits below the row.
 */
@Composable
@Suppress("MagicNumber", "CyclomaticComplexMethod", "LongParameterList", "LongMethod")
fun GameFlowContent(
    passDirection: PassDirection?,
    gameState: GameState,
    humanCard: Card?,
    computer1PickedCard: Card,
    cardSize: CardBase,
    cardWidth: Float,
    cardHeight: Float,
    setShouldPaintCards: GameInitActions,
    fillEmptySpaces: HumanTurnAction,
    firstCardSelect: GameActions,
    secondCardSelect: GameActions,
    shouldHumanPaint: Boolean,
    playerNum: Int,
    hasPickedCard: Boolean,
    setShouldPaintComp1: GameInitActions,
    setShouldPaintComp2: Boolean,
    currentTurn: Boolean?,
    showBorder: Boolean,
    disableCardClick: Boolean,
    secondPlayerNum: Int,
    canPass: Boolean,
    onPassClick: GameActions,
    onPassClick2: GameActions,
    gameFlow: Any,
    shouldPaintHuman2: Boolean,
    viewRights: Boolean?,
    ) {
    // Nothing is laid out until the pass direction is known.
    if (passDirection == null) return
    // Every slot uses this one horizontal padding, so the three slots stay aligned.
    val cardHPadding = Dimens.basePadding + 20.dp
    Column(
        modifier = Modifier.padding(vertical = 25.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxSize().background(Color.Transparent),
        ) {
            // When the human paints, a null humanCard shows holders on both sides and placeholders
            // in the centre. A present card shows PaintCard left and placeholders right.
            if (shouldHumanPaint) {
                if (humanCard == null) {
                    PaintHolders(cardWidth, cardHeight)
                } else {
                    PaintCard(
                        cardHPadding,
                        cardSize,
                        passDirection,
                        secondCardSelect,
                        showBorder,
                        disableCardClick,
                        gameFlow,
                        shouldPaintHuman2,
                        viewRights,
                    )
                }
            } else if (!hasPickedCard) {
                PaintCard(
                    cardHPadding,
                    cardSize,
                    passDirection,
                    secondCardSelect,
                    showBorder,
                    disableCardClick,
                    gameFlow,
                    shouldPaintHuman2,
                    viewRights,
                )
            } else {
                // With no human painting and a card picked, setShouldPaintComp2 picks between
                // placeholders and clearing the slot. The right slot makes the same choice when no
                // card is picked.
                if (setShouldPaintComp2) {
                    PaintCardPlaceholders(cardHPadding, setShouldPaintComp1)
                } else {
                    ClearPaintCard(cardHPadding, playerNum, cardSize = cardSize, onHumanTurn = fillEmptySpaces)
                }
            }

            // The centre shows the animated picked cards unless the human paints with no card yet.
            if (shouldHumanPaint && humanCard == null) {
                PaintCardPlaceholders(cardHPadding, setShouldPaintCards)
            } else {
                AnimatedContentComposable(
                    humanCard,
                    computer1PickedCard,
                    currentTurn,
                    cardWidth,
                    cardHeight,
                    firstCardSelect,
                    showBorder,
                    passDirection,
                    gameState,
                )
            }

            if (shouldHumanPaint) {
                if (humanCard == null) {
                    PaintHolders(cardWidth, cardHeight)
                } else {
                    PaintCardPlaceholders(cardHPadding, setShouldPaintCards)
                }
            } else if (hasPickedCard) {
                PaintCard(
                    cardHPadding,
                    cardSize,
                    passDirection,
                    secondCardSelect,
                    showBorder,
                    disableCardClick,
                    gameFlow,
                    shouldPaintHuman2,
                    viewRights,
                )
            } else {
                if (setShouldPaintComp2) {
                    PaintCardPlaceholders(cardHPadding, setShouldPaintComp1)
                } else {
                    ClearPaintCard(cardHPadding, playerNum, cardSize = cardSize, onHumanTurn = fillEmptySpaces)
                }
            }
        }

        // Drawn below the card row. It receives both pass callbacks and canPass.
        GameUiHelpers.ShowRocketEmoji(secondPlayerNum, onPassClick, onPassClick2, canPass, currentComposer, 0)
    }
}

/**
 * Draws one text per message above a single OK button that calls onOk. zIndex(1f) draws the column
 * above siblings of the same parent. An empty list leaves only the button.
 */
@Composable
fun MessageList(
    messages: List<String>,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    onOk: () -> Unit,
) {
    // The background is drawn with 4dp rounded corners behind the whole column, messages and
    // button alike.
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .zIndex(1f)
            .background(backgroundColor, shape = RoundedCornerShape(4.dp)),
    ) {
        messages.forEach { message ->
            Text(
                text = message,
                color = AppColors.onDark,
                fontSize = Dimens.messageTextSize,
                modifier = Modifier.padding(horizontal = 20.dp),
            )
        }

        Button(
            onClick = { onOk() },
            colors = ButtonDefaults.buttonColors(),
        ) {
            Text(text = stringResource(id = R.string.ok), fontSize = 14.sp)
        }
    }
}

@Composable
@JvmName("RadioButtonGroup")
fun RadioButtonGroup(
    isEnabled: Boolean?,
    color: Color,
    titleFontSize: TextUnit,
    optionFontSize: TextUnit,
    selectedKind: Difficulty,
    dividerEndPadding: Float,
    radioButtonColors: RadioButtonColors,
    onRadioButtonClick: (Difficulty) -> Unit,
) {
    // The column closes with a Divider of thickness 0.dp, which is Dp.Hairline; the Material
    // Divider draws that as one pixel.
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Title, options and divider all dim to AppColors.inactive unless isEnabled is true,
        // matching the disabled radio buttons.
        Text(
            text = stringResource(id = R.string.choose_kind),
            color = if (isEnabled == true) color else AppColors.inactive,
            fontSize = titleFontSize,
            modifier = Modifier.padding(top = 10.dp),
            textAlign = TextAlign.Center,
        )

        // One row per Difficulty entry. Only the entry equal to selectedKind shows as selected, and a
        // click just reports the kind, so the caller must update selectedKind to move the selection.
        Difficulty.entries.forEach { kind ->
            val onKindClick = {
                if (isEnabled == true) {
                    // The radio button and the label text both go through this guard, so tapping
                    // the label also chooses the kind.
                    onRadioButtonClick(kind)
                }
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // enabled follows isEnabled == true, so a null isEnabled disables the buttons just
                // like false.
                RadioButton(
                    selected = kind == selectedKind,
                    onClick = { onKindClick() },
                    modifier = Modifier,
                    enabled = isEnabled == true,
                    interactionSource = null,
                    colors = radioButtonColors,
                )

                // The label resource comes from the kind's labelRes. The label has no ripple
                // because indication is null.
                Text(
                    text = stringResource(kind.labelRes),
                    color = if (isEnabled == true) color else AppColors.inactive,
                    fontSize = optionFontSize,
                    modifier = Modifier.clickable(
                        interactionSource = MutableInteractionSource(),
                        indication = null,
                    ) {
                        onKindClick()
                    },
                    textAlign = TextAlign.Center,
                )
            }
        }
        // dividerEndPadding is a Float taken as dp, so the divider stops that many dp short of the
        // right edge.
        Divider(
            Modifier.padding(start = 0.dp, top = 7.dp, end = dividerEndPadding.dp, bottom = 7.dp),
            if (isEnabled == true) color else AppColors.inactive,
            0.dp,
            0.dp,
        )
    }
}

@Composable
fun renderViewModel(viewModel: BigTwoViewModel, event: ClimbingTurnPhase?) {
    // Only forwards the view model and turn phase to HandleTurnEvent.
    HandleTurnEvent(viewModel, event)
}

@Composable
fun renderCardRow(
    cards: List<Card>?,
    action: () -> Unit,
    altAction: () -> Unit,
    cardWidth: Float,
    cardHeight: Float,
    modifier: Modifier,
    faceStyle: CardFaceStyle?,
) {

    // The box is 20dp shorter than a card, so a 120-unit cardHeight gives a 100dp row. Taps
    // anywhere in the row run altAction.
    Box(modifier.height((cardHeight - 20).dp)) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
            modifier =
                Modifier.pointerInput(Unit) { detectTapGestures(onTap = { altAction() }) }
                    .fillMaxWidth()
                    .padding(horizontal = 3.dp, vertical = 0.dp),
        ) {
            if (cards != null) {
                val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
                // Cards share the screen width evenly
                val calcCardWidth = screenWidth / cards.size
                // Each card gets an equal share of the screen width. For example, 360dp and 6
                // cards give 60 each. With an empty list the division gives infinity, but no card
                // is drawn.
                cards.forEach { card ->
                    CardFace(card, action, altAction, calcCardWidth, cardHeight, faceStyle, null)
                }
            }
        }
    }
}

@Composable
fun renderSummary(
    textColor: Color,
    cardDeckType: CardDeckType?,
    faceStyle: CardFaceStyle?,
    showModal: Boolean,
) {
    // Nothing is drawn unless showModal is true, so the throwing branches run only while the
    // summary shows.
    if (showModal) {
        // Title and shown deck both depend on the current game mode
        val gameMode = GameViewModel.mode
        // The title depends on both the mode ordinal and the deck type. Ordinals 0 and 1 need
        // German or French, ordinals 3 and 4 need French, and a null deck type before loading
        // throws. For example, ordinal 3 with a German deck throws "Inconsistency".
        val winnerBannerRes = when (gameMode.ordinal) {
            0 -> when (cardDeckType) {
                CardDeckType.German -> 2131820596
                CardDeckType.French -> 2131820588
                else -> throw Exception("Inconsistency")
            }
            1 -> when (cardDeckType) {
                CardDeckType.German -> 2131820592
                CardDeckType.French -> 2131820593
                else -> throw Exception("Inconsistency")
            }
            2 -> 2131820597
            3 -> when (cardDeckType) {
                CardDeckType.French -> 2131820588
                else -> throw Exception("Inconsistency")
            }
            4 -> when (cardDeckType) {
                CardDeckType.French -> 2131820583
                else -> throw Exception("Inconsistency")
            }
            5 -> throw Exception("Inconsistency")
            else -> throw NoWhenBranchMatchedException()
        }
        Column(
            modifier = Modifier.fillMaxWidth(1.0f),
        horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(winnerBannerRes),
                color = textColor,
                fontSize = textUnit(GameConstants.space40),
                fontWeight = FontWeight.Black,
                textAlign = TextAlign.Center)
            Spacer(Modifier.height(5.dp))
            // Ordinals 0 and 1 build one card per suit, with value 11 or 12 respectively, in the
            // chosen deck. Ordinals 2 to 4 use prepared lists.
            val deckArray: List<Card> =
                when (gameMode.ordinal) {
                    0 -> CardSuits.suits.map { suit ->
                        MauFamilyCard(11, MauFamilyCardSuit(suit), cardDeckType)
                    }.toList()
                    1 -> CardSuits.suits.map { suit ->
                        MauFamilyCard(12, MauFamilyCardSuit(suit), cardDeckType)
                    }.toList()
                    2 -> UnoCard.changeColorCards
                    3 -> SwitchCard.jacks as List<Card>
                    4 -> CrazyEightsCard.eightCards
                    5 -> throw Exception("Inconsistency")
                    else -> throw NoWhenBranchMatchedException()
                }
            Row {
                // Card size is recomputed for each card and shrunk by 1.3, like the level
                // section's example cards.
                deckArray.forEach { card ->
                    val cardWidth =
                        GameConstants.rememberCardWidth(currentComposer) / 1.3f
                    val cardHeight = GameConstants.rememberCardHeight(currentComposer) / 1.3f
                    CardView(
                        width = cardWidth,
                        height = cardHeight,
                        onClick = {},
                        card = card,
                        clickable = false,
                        deckType = cardDeckType,
                        faceStyle = faceStyle,
                    )
                }
            }

            // Both closing texts use the same size and italic style, then a 10dp gap ends the
            // column.
            Text(
                stringResource(R.string.slide_up),
                color = textColor,
                fontSize = textUnit(GameConstants.space37),
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
            )

            Text(
                stringResource(R.string.all_will_reset),
                color = textColor,
                fontSize = textUnit(GameConstants.space37),
                fontStyle = FontStyle.Italic,
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(10.dp))
        }
    }
}

// Writes a trie node tree into a Buffer as a list of Int slots.
// Each int encodes a byte token, a node reference, or a value index.
fun writeTrie(
    nodeOffset: Long,
    out: Buffer,
    byteOffset: Int,
    bytes: ArrayList<ByteString>,
    fromIndex: Int,
    toIndex: Int,
    values: ArrayList<Int>,
) {
    // The range [fromIndex, toIndex) must hold at least one entry, and every entry in it must be at
    // least byteOffset bytes long.
    require(fromIndex < toIndex)
    // Every entry must reach byteOffset so the byte reads below stay in range. An entry exactly
    // byteOffset long is allowed; it becomes this node's value.
    for (i in fromIndex until toIndex) require(bytes[i].size >= byteOffset)

    var rangeStart = fromIndex
    // The first and last entries of the range decide the node kind. If they differ at byteOffset,
    // a select node is written; otherwise a scan node with their shared prefix.
    var from  = bytes[fromIndex]
    val to    = bytes[toIndex - 1]
    var nodeValue: Int

    // An entry that ends exactly at byteOffset is this node's own value and must come first in
    // the range. When no entry ends here, -1 is written instead.
    if (byteOffset == from.size) {
        // The entry that ends here is consumed, so the rest of the node covers only longer
        // entries.
        nodeValue = values[rangeStart].toInt()
        rangeStart++
        from = bytes[rangeStart]
    } else {
        nodeValue = -1
    }

    // A select node branches on the byte at byteOffset. A scan node matches a fixed run of bytes
    // first.
    if (from[byteOffset] != to[byteOffset]) {
        // This counts runs of equal bytes, so entries that share a byte at byteOffset must sit
        // next to each other in the list.
        var selectChoices = 1
        // For example, bytes a, a, b, c at byteOffset give 3 choices.
        for (i in rangeStart + 1 until toIndex) {
            if (bytes[i - 1][byteOffset] != bytes[i][byteOffset]) selectChoices++
        }

        // Children start after this node: 2 header slots, then selectChoices bytes and
        // selectChoices targets. With an empty out, nodeOffset 0 and 3 choices, the children start
        // at slot 8.
        val childNodesOffset = out.size / 4L + nodeOffset + 2 + selectChoices * 2
        // The positive count marks a select node. Scan nodes write a negative count, so the sign
        // of the first slot tells the two kinds apart.
        out.writeInt(selectChoices)
        out.writeInt(nodeValue)

        // Each distinct byte is written once, masked to 0..255, in the order of the runs.
        for (i in rangeStart until toIndex) {
            val rangeByte = bytes[i][byteOffset]
            if (i == rangeStart || rangeByte != bytes[i - 1][byteOffset]) {
                out.writeInt(rangeByte.toInt() and 0xff)
            }
        }

        val childNodes = Buffer()

        // The second pass walks the same runs, writing one target slot per byte written above, in
        // the same order.
        while (rangeStart < toIndex) {
            val rangeByte = bytes[rangeStart][byteOffset]
            var rangeEnd = toIndex
            for (i in rangeStart + 1 until toIndex) {
                if (rangeByte != bytes[i][byteOffset]) {
                    rangeEnd = i
                    break
                }
            }

            // A run of one entry that ends right after this byte gets its value written in place.
            // Any other run gets the negated slot index of a child node. For example, with
            // childNodesOffset 8 and a first child taking 5 slots, the second child is written as
            // −13.
            if (rangeStart + 1 == rangeEnd && byteOffset + 1 == bytes[rangeStart].size) {
                out.writeInt(values[rangeStart].toInt())
            } else {
                // Negative slot: reference to a child node
                out.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
                // The child is written into the separate childNodes buffer, with childNodesOffset
                // as its base, so the offsets it writes are absolute slot positions.
                writeTrie(childNodesOffset, childNodes, byteOffset + 1, bytes, rangeStart, rangeEnd, values)
            }
            rangeStart = rangeEnd
        }

        // Children go after all target slots, giving the layout: header, bytes, targets, then
        // child nodes.
        out.writeAll(childNodes)
    } else {
        // This measures how many bytes from byteOffset the first and last entries share.
        val min = minOf(from.size, to.size)
        // count is at least 1 here because the first and last entries already match at byteOffset,
        // so the header −count is always negative. The prefix is measured on the first and last
        // entries only, so the entries between must share it; a sorted range guarantees this.
        var count = 0
        var i = byteOffset
        while (i < min && from[i] == to[i]) {
            count++
            i++
        }

        // A scan node takes 2 header slots, count prefix bytes and 1 next slot. With count 3,
        // nodeOffset 0 and an empty out, the child starts at slot 6.
        val childNodesOffset = out.size / 4L + nodeOffset + 2 + count + 1L
        out.writeInt(-count)
        out.writeInt(nodeValue)

        // prefixEnd is the offset just past the shared bytes. The child node or the final value
        // continues from there.
        val prefixEnd = count + byteOffset
        for (j in byteOffset until prefixEnd) {
            out.writeInt(from[j].toInt() and 0xff)
        }

        // With one entry left, it must end exactly at prefixEnd. check throws
        // IllegalStateException otherwise, and the value goes in the next slot.
        if (rangeStart + 1 == toIndex) {
            check(prefixEnd == bytes[rangeStart].size)
            out.writeInt(values[rangeStart].toInt())
        } else {
            val childNodes = Buffer()
            // childNodes is still empty, so this reference is just −childNodesOffset, the slot
            // right after this node.
            out.writeInt((childNodes.size / 4L + childNodesOffset).toInt() * -1)
            // Recursion resumes at prefixEnd over the same range, and the child is appended after
            // the next slot.
            writeTrie(childNodesOffset, childNodes, prefixEnd, bytes, rangeStart, toIndex, values)
            out.writeAll(childNodes)
        }
    }
}

@Composable
fun rememberRadioButtonColors(
    selectedColor: Color = MaterialTheme.colors.secondary,
    unselectedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    disabledColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): RadioButtonColors =
    // The selected, unselected and disabled colours, remembered by the library's factory.
    RadioButtonDefaults.colors(selectedColor, unselectedColor, disabledColor)

// Header name and value validation
fun checkHeaderName(name: String) {
    // An empty name is rejected first. Every character must then be visible ASCII from '!' to '~',
    // so spaces, control characters and non-ASCII fail. For example, "X Y" fails at index 1 with
    // char 0x20.
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        require(c in '!'..'~') {
            format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
        }
    }
}

fun checkHeaderValue(
    value: String,
    name: String,
) {
    // Allows tab and the ASCII range from space to '~'. An empty value passes because the loop
    // never runs.
    for (i in value.indices) {
        val c = value[i]
        require(c == '\t' || c in ' '..'~') {
            // %#04x pads to four characters with the 0x prefix, so a newline prints as 0x0a. For a
            // name isSensitiveHeader reports, the value prefix is left out of the message.
            val message = format("Unexpected char %#04x at %d in %s value", c.code, i, name)
            // Values of sensitive headers stay out of the message
            (if (isSensitiveHeader(name)) "" else "$value: ") + message
        }
    }
}
