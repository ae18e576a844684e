/*
 * Collects the static helpers behind the card game screens. NavHostContent reads
 * StartViewModel.gameType and hands the matching view model and a NavHostController to one of five
 * navigation hosts, all built on ProfileNavHost. The other helpers stand alone: back-press wiring,
 * scroll animation over a ScrollableState, a check for unbounded scroll constraints, suit codes
 * and names, a fresh ZhengShangyouCard deck, key-based index lookup, step alignment and theme
 * attribute lookup. No state is shared between calls. The only internal chains are animateFloat
 * calling animateFloatWith and resolveRequiredAttribute calling resolveThemeAttribute.
 */
package app.common

import android.content.Context
import android.util.Log
import android.util.TypedValue
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.game.ZhengShangyouViewModel
import app.game.GameViewModel
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope
import app.ui.components.ProfileNavHost
import app.ui.components.profileGraph
import app.navigation.NavGraphLambda
import app.navigation.RouteContentLambda
import app.navigation.ZhengShangyouRoutesLambda
import app.ui.ComposeUtilsKt
import app.game.BigTwoViewModel
import app.game.PresidentViewModel
import app.game.StartViewModel
import app.game.TienLenViewModel
import game.GameUiHelpers
import cards.CardColor
import zhengshangyou.ZhengShangyouCard
import app.cards.switcher.MauFamilyCardSuit
import deck.Suit
import java.lang.Float.floatToRawIntBits
import androidx.compose.material.Divider
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.settings.SectionTitle
import app.theme.AppColors
import deck.TurnOption

/**
 * Every member lives in the companion object, so callers reach them through the class name and
 * never need an instance of this abstract class.
 */
abstract class CardGameComposables {

    companion object {

        @Composable
        fun loadSkipIcon(context: Context): Painter {
            // getIdentifier looks the drawable up by name at runtime and returns 0 when the
            // package has no drawable of that name. That id goes straight to rememberImagePainter.
            val id = context.resources.getIdentifier(
                "symbol_skip_r",
                "drawable",
                context.packageName
            )
            return GameUiHelpers.rememberImagePainter(id, currentComposer)
        }

        /**
         * Registers onBack with the activity's back dispatcher for as long as this composable
         * stays in composition, and follows `enabled` on every recomposition without registering
         * again.
         */
        @JvmStatic
        @Composable
        fun BackHandlerEffect(
            enabled: Boolean,
            onBack: () -> Unit
        ) {
            // The callback object below is remembered once, so it must read onBack through this
            // state; otherwise it would keep calling the lambda from the first composition.
            val currentOnBack by rememberUpdatedState(onBack)

            // The callback is created once with the initial enabled value. Later changes reach it
            // only through the SideEffect below.
            val backCallback = remember {
                object : OnBackPressedCallback(enabled) {
                    override fun handleOnBackPressed() {
                        currentOnBack()
                    }
                }
            }
            // SideEffect runs after each composition that is applied, so the dispatcher only sees
            // an enabled value that was actually committed.
            SideEffect { backCallback.isEnabled = enabled }

            // Throws IllegalStateException with this message when no dispatcher owner is provided
            // higher up in the tree.
            val dispatcherOwner = checkNotNull(LocalOnBackPressedDispatcherOwner.current) {
                "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
            }

            val dispatcher = dispatcherOwner.onBackPressedDispatcher
            val lifecycleOwner = LocalLifecycleOwner.current

            // Keyed on the lifecycle owner and dispatcher: if either changes, the old registration
            // is disposed and the same callback is added again to the new pair.
            DisposableEffect(lifecycleOwner, dispatcher) {
                // Adding with a LifecycleOwner ties the callback to that lifecycle, so it only
                // takes back presses while the owner is started.
                dispatcher.addCallback(lifecycleOwner, backCallback)
                // Removing on dispose stops a composable that has left the screen from swallowing
                // back presses.
                onDispose { backCallback.remove() }
            }
        }

        /**
         * Picks the navigation host from the ordinal of StartViewModel.gameType and casts
         * viewModel to the type that host needs. A view model of the wrong type makes the `as`
         * cast throw ClassCastException.
         */
        @JvmStatic
        @Composable
        fun NavHostContent(
            viewModel: ViewModel,
            mainViewModel: StartViewModel,
            // MainScreenContent passes null; the host then uses a controller remembered here.
            navController: NavHostController?
        ) {
            // The parameter shadows itself here, so every branch below gets a non-null controller.
            val navController = navController ?: rememberNavController()

            // Ordinals 0 to 5 share MauFamilyHost and differ only in the view model instance
            // passed in. 6 to 9 each have their own host. Any other ordinal emits nothing.
            when (StartViewModel.gameType.ordinal) {

                0 -> {
                    MauFamilyHost(
                        navController,
                        viewModel as GameViewModel,
                        mainViewModel
                    )
                }

                1 -> {
                    MauFamilyHost(
                        navController,
                        viewModel as GameViewModel,
                        mainViewModel
                    )
                }

                2 -> {
                    MauFamilyHost(
                        navController,
                        viewModel as GameViewModel,
                        mainViewModel
                    )
                }

                3 -> {
                    MauFamilyHost(
                        navController,
                        viewModel as GameViewModel,
                        mainViewModel
                    )
                }

                4 -> {
                    MauFamilyHost(
                        navController,
                        viewModel as GameViewModel,
                        mainViewModel
                    )
                }

                5 -> {
                    MauFamilyHost(
                        navController,
                        viewModel as GameViewModel,
                        mainViewModel
                    )
                }

                6 -> {
                    TienLenHost(
                        navController,
                        viewModel as TienLenViewModel,
                        mainViewModel
                    )
                }

                7 -> {
                    BigTwoHost(
                        navController,
                        viewModel as BigTwoViewModel,
                        mainViewModel
                    )
                }

                8 -> {
                    ZhengShangyouHost(
                        navController,
                        mainViewModel,
                        viewModel as ZhengShangyouViewModel
                    )
                }

                // ZhengShangyouHost and PresidentHost take mainViewModel before viewModel, the
                // reverse of the three hosts above, so the argument order changes between
                // branches.
                9 -> {
                    PresidentHost(
                        navController,
                        mainViewModel,
                        viewModel as PresidentViewModel
                    )
                }

                else -> {
                }
            }
        }

        // Packs [high] into the high 32 bits and [low] into the low 32 bits.
        fun packFloats(high: Float, low: Float): Long {
            // Infix `shl` and `or` share one precedence and group left to right, so the high bits
            // are shifted first. The mask stops a negative low pattern from sign-extending over
            // the high half: for high 1f and low -1f, the low bits 0xBF800000 would widen to
            // 0xFFFFFFFFBF800000 without it, and with it the result is 0x3F800000BF800000.
            return floatToRawIntBits(high).toLong() shl 32 or (floatToRawIntBits(
                low
            ).toLong() and 0xFFFFFFFFL)
        }

        /**
         * Lays the items out in a LazyRow, always horizontally, forwarding the state, padding,
         * reverse flag, row arrangement and alignment, fling behaviour and scroll flag unchanged.
         */
        @Composable
        fun LazyCardList(
            modifier: Modifier,
            state: LazyListState,
            contentPadding: PaddingValues,
            reverseLayout: Boolean,
            flingBehavior: FlingBehavior,
            userScrollEnabled: Boolean,
            beyondBoundsItemCount: Int,
            horizontalAlignment: Alignment.Horizontal?,
            verticalArrangement: Arrangement.Vertical?,
            verticalAlignment: Alignment.Vertical,
            horizontalArrangement: Arrangement.Horizontal,
            content: LazyListScope.() -> Unit
        ) {
                LazyRow(
                    modifier = modifier,
                    state = state,
                    contentPadding = contentPadding,
                    reverseLayout = reverseLayout,
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = verticalAlignment,
                    flingBehavior = flingBehavior,
                    userScrollEnabled = userScrollEnabled,
                    content = content
                )
        }

        /**
         * The navigation host of the Mau family (GameType ordinals 0 to 5, Uno in this build): the
         * route builder NavGraphLambda case 26, "Main" (RouteContentLambda case 1, the home menu) and History,
         * About, Game, Settings and Rules through UnoRoutesLambda's slots 0 to 4.
         */
        @JvmStatic
        @Composable
        fun MauFamilyHost(
            navController: NavHostController,
            viewModel: GameViewModel,
            mainViewModel: StartViewModel,
            modifier: Modifier = Modifier
        ) {
            // The NavGraphLambda object is cast to the NavGraphBuilder receiver function type that
            // ProfileNavHost expects. The cast only succeeds if that object implements a
            // one-argument function.
            ProfileNavHost(navController, modifier, NavGraphLambda(viewModel, navController, mainViewModel, 26) as NavGraphBuilder.() -> Unit)
        }

        /** The host of the Tien Len family (GameType ordinal 6, TienLenViewModel): the routes of profileGraph. */
        @Composable
        fun TienLenHost(
            navController: NavHostController,
            viewModel: TienLenViewModel,
            mainViewModel: StartViewModel,
            modifier: Modifier = Modifier
        ) {
            // Unlike the other hosts, the graph is built inline by calling profileGraph on the
            // NavGraphBuilder receiver.
            ProfileNavHost(navController, modifier) {
                profileGraph(viewModel, navController, mainViewModel)
            }
        }

        /** The host of the Big Two family (GameType ordinal 7, BigTwoViewModel): NavGraphLambda case 25, RouteSectionLambda's slots. */
        @JvmStatic
        @Composable
        fun BigTwoHost(navController: NavHostController, viewModel: BigTwoViewModel, mainViewModel: StartViewModel, modifier: Modifier = Modifier) {
            ProfileNavHost(navController, modifier, NavGraphLambda(viewModel, navController, mainViewModel, 25) as NavGraphBuilder.() -> Unit)
        }

        /**
         * The host of the Zheng Shangyou family: Main is RouteContentLambda's default case, the
         * family's home menu; the other routes are drawn by ZhengShangyouRoutesLambda, in the slots that the
         * other families' builders (NavGraphLambda) give them.
         */
        @Composable
        fun ZhengShangyouHost(navController: NavHostController, mainViewModel: StartViewModel, viewModel: ZhengShangyouViewModel, modifier: Modifier = Modifier) {
            ProfileNavHost(navController, modifier) {
                // "Main" is registered first, with a RouteContentLambda built with case 4.
                composable("Main", content = RouteContentLambda(viewModel, navController, mainViewModel, 4) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // Registers the five remaining routes in this order. Each one gets its own
                // ZhengShangyouRoutesLambda carrying the slot number paired with the route name.
                for ((route, slot) in listOf("History" to 0, "About" to 1, "Game" to 2, "Settings" to 3, "Rules" to 4)) {
                    composable(route, content = ZhengShangyouRoutesLambda(viewModel, navController, slot) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                }
            }
        }

        /** The host of the President family (GameType ordinal 9, PresidentViewModel): NavGraphLambda case 27, PresidentRoutesLambda's slots. */
        @JvmStatic
        @Composable
        fun PresidentHost(navController: NavHostController, mainViewModel: StartViewModel, viewModel: PresidentViewModel, modifier: Modifier = Modifier) {
            ProfileNavHost(navController, modifier, NavGraphLambda(viewModel, navController, mainViewModel, 27) as NavGraphBuilder.() -> Unit)
        }

        /**
         * The settings row for the swap-on-seven rule (twin of AppUtils.renderStatusCard). As there,
         * the second parameter is the row's editable flag (it picks the divider colour) and the
         * fifth its checked value.
         */
        @Composable
        fun SwapCardsSection(
            visible: Boolean,
            checked: Boolean?,
            checkedColor: Color,
            textSize: TextUnit,
            enabled: Boolean?,
            endPadding: Dp,
            leadingVisualContent: () -> Unit,
            trailingVisualContent: () -> Unit
        ) {
            // When not visible, nothing is emitted at all: no title and no divider.
            if (!visible) return
            Column(modifier = Modifier.fillMaxWidth()) {
                SectionTitle(
                    null,
                    stringResource(2131820740),
                    textSize,
                    checkedColor,
                    enabled,
                    TurnOption.SwapCardsIfSevenCardPlayed,
                    checked,
                    leadingVisualContent,
                    trailingVisualContent
                )
                // The divider has 7 dp above and below it and endPadding on its right. It takes
                // checkedColor only when checked is exactly true, so both false and null give
                // AppColors.inactive.
                Divider(
                    Modifier.padding(0.dp, 7.dp, endPadding, 7.dp),
                    if (checked == true) checkedColor else AppColors.inactive
                )
            }
        }

        /**
         * At full opacity this returns the bare Modifier and adds no graphics layer. Any other
         * alpha draws through a clipped layer with that alpha, for example 0.5f for half
         * transparency.
         */
        fun scaledModifier(alpha: Float): Modifier {
            return if (alpha != 1f) {
                Modifier.graphicsLayer(alpha = alpha, clip = true)
            } else Modifier
        }

        /**
         * Animates from 0 to value and feeds each frame's change into one scroll session. Returns
         * the distance the state actually consumed, which can be less than value if scrolling
         * reaches a bound.
         */
        suspend fun animateFloatWith(
            target: ScrollableState,
            value: Float,
            animation: AnimationSpec<Float>
        ): Float {
            // Holds the running total that scrollBy has really consumed, not the animated
            // position.
            var previousValue = 0f
            target.scroll {
                // Each frame scrolls by the gap between the animated value and the consumed total,
                // so anything a frame did not consume is asked for again next frame. For value
                // 100: at 30, scrollBy(30) consumes 30; at 70, scrollBy(40) is requested. At an
                // edge scrollBy returns 0 and the total stops growing.
                animate(0f, value, animationSpec = animation) { currentValue, _ ->
                    previousValue += scrollBy(currentValue - previousValue)
                }
            }
            // Read after scroll has returned, so this holds the total once the animation has
            // finished or scrolling has ended.
            return previousValue
        }

        /**
         * Same as animateFloatWith, using a spring with the library's default damping and
         * stiffness.
         */
        suspend fun animateFloat(
            target: ScrollableState,
            value: Float
        ): Float {
            return animateFloatWith(target, value, spring())
        }

        /**
         * Jumps the whole distance in one scrollBy, with no animation, and returns what the state
         * consumed.
         */
        suspend fun animateTo(
            target: ScrollableState,
            value: Float
        ): Float {
            var consumed = 0f
            target.scroll {
                consumed = scrollBy(value)
            }
            return consumed
        }

        /**
         * Fails fast before measurement when a scroll container gets an unbounded maximum along
         * its scroll axis. Unbounded Compose constraints are Int.MAX_VALUE. Any orientation other
         * than Vertical is treated as horizontal, so only maxWidth is checked for it.
         */
        fun checkScrollConstraints(constraints: Constraints, orientation: Orientation) {
            if (orientation == Orientation.Vertical) {
                if (constraints.maxHeight == Integer.MAX_VALUE) {
                    throw IllegalStateException("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
                }
            } else if (constraints.maxWidth == Integer.MAX_VALUE) {
                // Vertical and horizontal checks are exclusive: a horizontal container with
                // unbounded height passes.
                throw IllegalStateException("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There are could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.")
            }
        }

        /**
         * The when is exhaustive, so adding a CardColor entry will not compile until this and
         * suitName handle it.
         */
        fun suitCode(suit: CardColor): String = when (suit) {
            CardColor.Blue -> "b"
            CardColor.Green -> "g"
            CardColor.Red -> "r"
            CardColor.Yellow -> "y"
        }

        /**
         * Looks each suit's name up in the app's string resources for the context's current
         * locale. getString throws Resources.NotFoundException if an id is missing.
         */
        fun suitName(suit: CardColor, context: Context): String = when (suit) {
            CardColor.Blue -> context.getString(2131820565)
            CardColor.Green -> context.getString(2131820653)
            CardColor.Red -> context.getString(2131820706)
            CardColor.Yellow -> context.getString(2131820776)
        }

        /**
         * Builds a new, unshuffled list on each call, grouped by suit in Suit.entries order, and
         * within each suit in ZhengShangyouCard.values order.
         */
        fun createDeck(): ArrayList<ZhengShangyouCard> {
            val cards = ArrayList<ZhengShangyouCard>()

            // The suit is the outer loop, so all cards of the first suit come before any card of
            // the second.
            for (suit in Suit.entries) {
                for (value in ZhengShangyouCard.values) {
                    // The deck size is Suit.entries.size times ZhengShangyouCard.values.size, plus
                    // the two extra cards added below.
                    cards.add(ZhengShangyouCard(value.toInt(), MauFamilyCardSuit(suit)))
                }
            }
            // Values 15 and 16 are appended once each, both under Hearts, after the full suit
            // loop. They are therefore the last two cards and are not repeated per suit.
            cards.add(ZhengShangyouCard(15, MauFamilyCardSuit(Suit.Hearts)))
            cards.add(ZhengShangyouCard(16, MauFamilyCardSuit(Suit.Hearts)))
            // Logs the whole deck's toString at info level on every call, so the log grows with
            // the deck size.
            Log.i("ZhengShangyouCard", "XXXXXXXXXX")
            Log.i("ZhengShangyouCard", "New deck created:")
            Log.i("ZhengShangyouCard", cards.toString())
            Log.i("ZhengShangyouCard", "XXXXXXXXXX")
            return cards
        }

        /**
         *  Counts by character
         */
        fun Grouping<Char, Char>.countByChar(): Map<Char, Int> {
            // A LinkedHashMap keeps keys in the order they first appear. An empty source gives an
            // empty map.
            val counts = LinkedHashMap<Char, Int>()

            // As an extension declared inside the companion, this can only be called where the
            // companion is in scope.
            val iterator = sourceIterator()
            while (iterator.hasNext()) {
                // keyOf maps each source element to its grouping key. The counts are per key, not
                // per raw element.
                val char = keyOf(iterator.next())
                // A missing key starts at 0, so the first occurrence stores 1.
                counts[char] = (counts[char] ?: 0) + 1
            }
            return counts

        }

        /**
         * Finds the current index of an item whose position may have moved, keeping the old index
         * whenever the key cannot be found.
         */
        @OptIn(ExperimentalFoundationApi::class)
        fun indexOfKey(
            index: Int,
            key: Any?,
            itemProvider: LazyLayoutItemProvider
        ): Int {
            // A null key or an empty provider returns index unchanged, even when index is out of
            // range.
            if (key == null || itemProvider.itemCount == 0) return index

            // Fast path: index still points to the same key
            if (index < itemProvider.itemCount && key == itemProvider.getKey(index)) return index

            // Fallback: look the key up in the provider
            val newIndex = itemProvider.getIndex(key)
            // getIndex returns -1 for an unknown key, and then the caller's index is kept. For
            // example, index 5 with a key now at 3 gives 3.
            return if (newIndex != -1) newIndex else index
        }

        /**
         * Returns the last value reached from [lowerLimit] toward [upper] in steps of [step],
         * or [upper] when there is nothing to step over.
         */
        fun alignToStep(lowerLimit: Int, upper: Int, step: Int): Int {
            // Kotlin's mod always returns a result from 0 up to below a positive divisor, even for
            // negative operands. That is why the formula works for any signs of the limits.
            if (step > 0) {
                if (lowerLimit >= upper) return upper // empty
                // Moves upper down to the nearest value on lowerLimit's step grid. For lowerLimit
                // 0, upper 10 and step 3: 10.mod(3)=1 and 0.mod(3)=0, so the result is 10-1=9, the
                // last of 0, 3, 6, 9. For lowerLimit -5, upper 5, step 3: 2-1=1, giving 4.
                val aligned = upper - (upper.mod(step) - lowerLimit.mod(step)).mod(step)
                return (aligned)
            } else {
                // A zero step would make the mod calls below divide by zero, so it is rejected
                // with IllegalArgumentException first.
                require(step != 0) { "Step is zero." }
                if (lowerLimit <= upper) return upper // empty
                // For a negative step the grid runs downward, so upper is moved up onto it. For
                // lowerLimit 10, upper 0 and step -3: 10.mod(3)=1 and 0.mod(3)=0, giving 0+1=1,
                // the last of 10, 7, 4, 1.
                val aligned = upper + (lowerLimit.mod(-step) - upper.mod(-step)).mod(-step)
                return (aligned)
            }
        }


        // Resolves a theme attribute, or null when the theme doesn't set it
        fun resolveThemeAttribute(context: Context, attrRes: Int): TypedValue? {
            val typedValue = TypedValue()
            // With resolveRefs true, a reference to another resource or attribute is followed to
            // its final value.
            val resolved = context.theme.resolveAttribute(attrRes, typedValue, true)
            return if (resolved) typedValue else null
        }

        /**
         * Like resolveThemeAttribute, but a missing attribute throws IllegalArgumentException
         * instead of returning null.
         */
        fun resolveRequiredAttribute(
            attrRes: Int,
            context: Context,
            componentName: String
        ): TypedValue {
            val value = resolveThemeAttribute(context, attrRes)

            // The message is only built on failure. It names the component and the attribute's
            // resource name, and getResourceName itself throws if attrRes is not a known resource
            // id.
            requireNotNull(value) {
                String.format(
                    "%1\$s requires a value for the %2\$s attribute to be set in your app theme."
                            + " You can either set the attribute in your theme or update your theme to"
                            + " inherit from Theme.MaterialComponents (or a descendant).",
                    componentName, context.resources.getResourceName(attrRes))
            }

        // Smart-cast to non-null by the requireNotNull above.
        return value

        }

    }

}
