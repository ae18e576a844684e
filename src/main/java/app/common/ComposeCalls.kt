/*
 * Compiles the top-level Kotlin functions below into one class named ComposeCalls, so Java calls
 * each of them as a static method. Value classes cross the boundary as primitives. A Color is its
 * packed bits in a Long, a Dp is its Float, and a TextUnit is a Long that textUnit decodes. An
 * Offset or a TransformOrigin is a Long with x in the high 32 bits and y in the low 32 bits.
 * LibraryHelpers depends on that layout: its packFloats builds the same form that offsetX and
 * offsetY read back.
 */
@file:JvmName("ComposeCalls")

package app.common

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

/*
 * Java-callable names for the Compose functions whose JVM names carry a value-class mangling
 * suffix (Color, Dp) and so cannot be called from the app's Java composables. A Color is
 * passed as its packed long, a Dp as its float.
 */

/** Updater.set: stores value on the node with block when it is new or differs from the last one. */
fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/** Modifier.size(size.dp) */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

/** Modifier.height(height.dp) */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

/** Modifier.padding(all.dp) */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

/** Modifier.padding(horizontal.dp, vertical.dp) */
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

/** Modifier.background(color, shape) */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** Modifier.clickable(interactionSource, indication, onClick = onClick), enabled, without label or role. */
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?,
    onClick: () -> Unit): Modifier = modifier.clickable(interactionSource, indication, onClick = onClick)

/** color.copy(alpha = alpha) */
fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.Black */
fun black(): Long = Color.Black.value.toLong()

/** Color.Transparent */
fun transparent(): Long = Color.Transparent.value.toLong()

/** Color.White */
fun white(): Long = Color.White.value.toLong()
/** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp) */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

/** Modifier.size(width.dp, height.dp) */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

/** The TextUnit of a packed long as Java holds it: 0x1_0000_0000 marks Sp, 0x2_0000_0000 Em, 0 Unspecified. */
fun textUnit(packed: Long): TextUnit = when (packed and 0xFF_0000_0000L) {
    // The mask reads bits 32 to 39 as the unit flag and ignores everything above them. The low 32
    // bits are the raw float. For example, 0x1_4180_0000 has flag 0x1 and float bits 0x41800000,
    // which gives 16.sp. A flag byte of 0x3, or of anything other than 1 or 2, falls through to
    // Unspecified.
    0x1_0000_0000L -> Float.fromBits(packed.toInt()).sp
    // Em uses the same float layout as Sp. For example, 0x2_3F80_0000 decodes to 1.0.em.
    0x2_0000_0000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

/** material Text(text, color = color, fontSize = fontSize, style = style) */
@Composable
fun text(text: String, color: Long, fontSize: Long, style: TextStyle) =
    Text(text, color = Color(color.toULong()), fontSize = textUnit(fontSize), style = style)
/** material Text(text, modifier, color, fontSize, fontWeight), centred when centred is true. */
@Composable
fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, centred: Boolean) =
    Text(text, modifier ?: Modifier, Color(color.toULong()), textUnit(fontSize), fontWeight = fontWeight,
        textAlign = if (centred) TextAlign.Center else null)

/** material Divider(modifier, color) */
@Composable
fun divider(modifier: Modifier, color: Long) = Divider(modifier, Color(color.toULong()))

/** material Surface(modifier, color = color, elevation = elevation.dp, content = content) */
@Composable
fun surface(modifier: Modifier, color: Long, elevation: Float, content: @Composable () -> Unit) =
    Surface(modifier, color = Color(color.toULong()), elevation = Dp(elevation), content = content)

/**
 * DrawScope.drawImage(image, topLeft, alpha, style, colorFilter) with the default blend mode
 * (SrcOver, value 3): topLeft packed as two floats (x in the high 32 bits).
 */
fun drawImage(scope: androidx.compose.ui.graphics.drawscope.DrawScope, image: androidx.compose.ui.graphics.ImageBitmap,
    topLeft: Long, alpha: Float, style: androidx.compose.ui.graphics.drawscope.DrawStyle,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?) =
    scope.drawImage(image, androidx.compose.ui.geometry.Offset(Float.fromBits((topLeft shr 32).toInt()),
        Float.fromBits(topLeft.toInt())), alpha, style, colorFilter)

/** LazyListScope.items(count, itemContent = itemContent), without keys or content types. */
fun lazyItems(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int,
    itemContent: @Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit) =
    scope.items(count, itemContent = itemContent)

/** SolidColor(color) */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor =
    androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** RoundedCornerShape(size.dp) */
fun roundedCornerShape(size: Float): androidx.compose.foundation.shape.RoundedCornerShape =
    androidx.compose.foundation.shape.RoundedCornerShape(Dp(size))

/** Modifier.border(width.dp, brush, shape) */
fun border(modifier: Modifier, width: Float, brush: androidx.compose.ui.graphics.Brush, shape: Shape): Modifier =
    modifier.border(Dp(width), brush, shape)

/** app.cards.ui.SelectableCardGrid(cards, Color(fogColor), isMobile, deck, placement, onClick) */
@Composable
fun selectableCardGrid(cards: List<cards.Card>, fogColor: Long, isMobile: Boolean, deck: deck.CardDeckType,
    placement: deck.CardFaceStyle, onClick: (cards.Card) -> Unit) =
    app.cards.ui.SelectableCardGrid(cards, Color(fogColor.toULong()), isMobile, deck, placement, onClick)
/** app.settings.PlayedGamesRow; the count comes as Java's long (BoxedComposableLambda restarts it). */
@Composable
fun playedGamesRow(color: Long, textSize: Long, titleTextSize: Long, playedGames: Long, darkMode: Boolean?, padding: Float,
    onClick: () -> Unit) =
    app.settings.PlayedGamesRow(Color(color.toULong()), textUnit(textSize), textUnit(titleTextSize), playedGames.toInt(), darkMode,
        Dp(padding), onClick)

/** app.settings.CardFaceSetting (ModeComposableLambda restarts it). */
@Composable
fun cardFaceSetting(visible: Boolean, color: Long, textSize: Long, titleTextSize: Long, cardFace: deck.CardFaceStyle?, padding: Float,
    colors: androidx.compose.material.RadioButtonColors, onSelected: (deck.CardFaceStyle) -> Unit) =
    app.settings.CardFaceSetting(visible, Color(color.toULong()), textUnit(textSize), textUnit(titleTextSize), cardFace, Dp(padding),
        colors, onSelected)

/** app.settings.HandSizeSetting (ValueComposableLambda restarts it). */
@Composable
fun handSizeSetting(visible: Boolean, editable: Boolean, color: Long, textSize: Long, handSize: Int?, padding: Float, background: Long,
    onSelected: (Int) -> Unit) =
    app.settings.HandSizeSetting(visible, editable, Color(color.toULong()), textUnit(textSize), handSize, Dp(padding),
        Color(background.toULong()), onSelected)

/** material ButtonDefaults.buttonColors() */
@Composable
fun buttonColors(): androidx.compose.material.ButtonColors = androidx.compose.material.ButtonDefaults.buttonColors()

/** material Text(text, modifier, color, fontSize, FontStyle(fontStyle), fontWeight), centred when centred is true. */
@Composable
fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Int, fontWeight: FontWeight?, centred: Boolean) =
    Text(text, modifier ?: Modifier, Color(color.toULong()), textUnit(fontSize), androidx.compose.ui.text.font.FontStyle(fontStyle),
        fontWeight, textAlign = if (centred) TextAlign.Center else null)

/** Modifier.graphicsLayer(alpha = alpha) */
fun graphicsLayer(modifier: Modifier, alpha: Float): Modifier = modifier.graphicsLayer(alpha = alpha)

/** app.cards.ui.CounterRow (BadgeLambda restarts it). */
@Composable
fun counterRow(isActive: Boolean?, activeColor: Long, textSize: Long, count: Int?, dividerEndPadding: Float, accentColor: Long,
    onCountChange: (Int) -> Unit) =
    app.cards.ui.CounterRow(isActive, Color(activeColor.toULong()), textUnit(textSize), count, Dp(dividerEndPadding),
        Color(accentColor.toULong()), onCountChange)

/** The bounds of layout coordinates from their origin: Rect(Offset.Zero, coordinates.size.toSize()) */
fun boundsOf(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.geometry.Rect =
    androidx.compose.ui.geometry.Rect(androidx.compose.ui.geometry.Offset.Zero,
        androidx.compose.ui.geometry.Size(coordinates.size.width.toFloat(), coordinates.size.height.toFloat()))

/** SendChannel.trySend(element), its result dropped */
fun trySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?) {
    // trySend never suspends. Its ChannelResult is ignored here, so when the channel is full or
    // closed the element is lost and no exception reaches the caller.
    channel.trySend(element)
}
/** Offset members for Java (mangled names): x, y, plus, boxing, and a pointer change's position */
fun offsetX(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).x
/**
 * offsetY reads the low 32 bits as y. A value built by LibraryHelpers.packFloats(x, y) therefore
 * reads back here as y, and through offsetX as x.
 */
fun offsetY(packed: Long): Float = androidx.compose.ui.geometry.Offset(packed).y
/**
 * The sum is taken component by component. For example, (3,1) plus (2,1) gives (5,2), which is how
 * isWithinThreshold totals its deltas.
 */
fun offsetPlus(a: Long, b: Long): Long = (androidx.compose.ui.geometry.Offset(a) + androidx.compose.ui.geometry.Offset(b)).packedValue
/**
 * isWithinThreshold stores these Offsets in lists and reads them back with getPackedValue. The
 * round trip returns the packed value it started from.
 */
fun offset(packed: Long): androidx.compose.ui.geometry.Offset = androidx.compose.ui.geometry.Offset(packed)
/**
 * The change's current position is packed with x high and y low. isWithinThreshold reads
 * consecutive changes this way to measure how far the pointer moved between them.
 */
fun position(change: androidx.compose.ui.input.pointer.PointerInputChange): Long = change.position.packedValue

/** ui-text Paragraph(paragraphIntrinsics, Constraints(constraints), maxLines, Ellipsis or Clip overflow) */
fun paragraph(intrinsics: androidx.compose.ui.text.ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Long): androidx.compose.ui.text.Paragraph =
    androidx.compose.ui.text.Paragraph(intrinsics, androidx.compose.ui.unit.Constraints(constraints), maxLines,
        if (ellipsis) androidx.compose.ui.text.style.TextOverflow.Ellipsis else androidx.compose.ui.text.style.TextOverflow.Clip)

/** TransformOrigin packed as a Long (pivot x in the high 32 bits, y in the low), from a boxed one. */
fun packedValue(origin: Any): Long = (origin as androidx.compose.ui.graphics.TransformOrigin).let {
    (it.pivotFractionX.toRawBits().toLong() shl 32) or (it.pivotFractionY.toRawBits().toLong() and 0xFFFF_FFFFL)
}

/** TransformOrigin.Center, packed as packedValue packs it. */
fun transformOriginCenter(): Long = packedValue(androidx.compose.ui.graphics.TransformOrigin.Center)

/** A boxed TransformOrigin from its packed value. */
fun transformOrigin(packed: Long): Any =
    androidx.compose.ui.graphics.TransformOrigin(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/** GraphicsLayerScope.transformOrigin = the packed origin. */
fun setTransformOrigin(scope: androidx.compose.ui.graphics.GraphicsLayerScope, packed: Long) {
    // packedValue is reversed here. For example, Center's pivots 0.5f and 0.5f pack to
    // 0x3F0000003F000000, and that unpacks back to the same pair before it is set on the scope.
    scope.transformOrigin = transformOrigin(packed) as androidx.compose.ui.graphics.TransformOrigin
}

/** Pops the last node of a node stack, or null when the stack is null or empty (ui's private DelegatableNode pop). */
fun popNode(stack: androidx.compose.runtime.collection.MutableVector<Modifier.Node>?): Modifier.Node? =
    if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

/** A boxed Color's packed bits (taken as Any: a Color parameter would mangle the JVM name). */
fun colorBits(color: Any): Long = (color as Color).value.toLong()

/** Color.luminance() of a packed Color. */
fun luminance(color: Long): Float = Color(color.toULong()).luminance()

/** scope.launch { drawerState.close() } */
fun closeDrawer(scope: kotlinx.coroutines.CoroutineScope, drawerState: androidx.compose.material.DrawerState) =
    scope.launch { drawerState.close() }
