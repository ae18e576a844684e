@file:JvmMultifileClass
@file:JvmName("GameScreenKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cards.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.cards.R
import app.cards.ui.CardFace
import deck.CardDeckType
import deck.ItemRequest
import events.GameEvent
import app.cards.ui.HandleTurnEvent
import cards.Card
import app.ui.main.GameConstants
import app.cards.switcher.CardSuits
import app.cards.switcher.MauFamilyCard
import app.cards.switcher.MauFamilyCardSuit
import app.cards.switcher.SwitchCard
import app.cards.switcher.UnoCard
import app.cards.switcher.CrazyEightsCard
import app.game.GameViewModel2
import app.game.GameViewModel
import app.game.ui.CardView
import app.common.textUnit

import okhttp3.internal.format
import okhttp3.internal.isSensitiveHeader

import okio.Buffer
import okio.ByteString

@Composable
fun renderViewModel(viewModel: GameViewModel2, event: GameEvent?) {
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
    tienLenPlatform: ItemRequest?,
) {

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
                cards.forEach { card ->
                    CardFace(card, action, altAction, calcCardWidth, cardHeight, tienLenPlatform, null)
                }
            }
        }
    }
}

@Composable
fun renderSummary(
    textColor: Color,
    cardDeckType: CardDeckType?,
    tienLenPlatform: ItemRequest?,
    showModal: Boolean,
) {
    if (showModal) {
        // Title and shown deck both depend on the current game mode
        val gameMode = GameViewModel.mode
        // The banner depends on both the mode ordinal and the deck type. Ordinal 5, or a deck type
        // with no branch, throws.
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
            val deckArray: List<Card> =
                when (gameMode.ordinal) {
                    // Modes 0 and 1 show one card per suit, at rank 11 and rank 12.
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
                        itemRequest = tienLenPlatform,
                    )
                }
            }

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
    trieBase: Long,
    out: Buffer,
    localsOffset: Int,
    bytes: ArrayList<ByteString>,
    fromByte: Int,
    toByte: Int,
    values: ArrayList<Int>,
) {
    // The range [fromByte, toByte) must hold at least one entry, and every entry in it must be at
    // least localsOffset bytes long.
    require(fromByte < toByte)
    for (i in fromByte until toByte) require(bytes[i].size >= localsOffset)

    var fromIsInt = fromByte
    var from  = bytes[fromByte]
    val to    = bytes[toByte - 1]
    var wroteValue: Int

    // An entry that ends exactly at localsOffset is this node's own value and must come first in
    // the range. When no entry ends here, -1 is written instead.
    if (localsOffset == from.size) {
        wroteValue = values[fromIsInt].toInt()
        fromIsInt++
        from = bytes[fromIsInt]
    } else {
        wroteValue = -1
    }

    // If the first and last entries differ at this offset, a select node is written. Otherwise
    // every entry shares that byte and a scan node is written.
    if (from[localsOffset] != to[localsOffset]) {
        // This counts runs of equal bytes, so entries that share a byte at localsOffset must sit
        // next to each other in the list.
        var selectChoices = 1
        for (i in fromIsInt + 1 until toByte) {
            if (bytes[i - 1][localsOffset] != bytes[i][localsOffset]) selectChoices++
        }

        // Children start after this node: 2 header slots, then selectChoices bytes and
        // selectChoices targets. With an empty out, trieBase 0 and 3 choices, the children start
        // at slot 8.
        val childNodesOffset = out.size / 4L + trieBase + 2 + selectChoices * 2
        out.writeInt(selectChoices)
        out.writeInt(wroteValue)

        for (i in fromIsInt until toByte) {
            val rangeByte = bytes[i][localsOffset]
            if (i == fromIsInt || rangeByte != bytes[i - 1][localsOffset]) {
                // Bytes are stored unsigned, from 0 to 255.
                out.writeInt(rangeByte.toInt() and 0xff)
            }
        }

        val optionsBuffer = Buffer()

        while (fromIsInt < toByte) {
            val rangeByte = bytes[fromIsInt][localsOffset]
            var fromIntook = toByte
            for (i in fromIsInt + 1 until toByte) {
                if (rangeByte != bytes[i][localsOffset]) {
                    fromIntook = i
                    break
                }
            }

            // A run of one entry that ends right after this byte becomes a leaf, so its value
            // index is stored in place of a child reference.
            if (fromIsInt + 1 == fromIntook && localsOffset + 1 == bytes[fromIsInt].size) {
                out.writeInt(values[fromIsInt].toInt())
            } else {
                // Negative slot: reference to a child node
                out.writeInt((optionsBuffer.size / 4L + childNodesOffset).toInt() * -1)
                // Children go into a side buffer so their slot positions are known before they are
                // appended after this node.
                writeTrie(childNodesOffset, optionsBuffer, localsOffset + 1, bytes, fromIsInt, fromIntook, values)
            }
            fromIsInt = fromIntook
        }

        out.writeAll(optionsBuffer)
    } else {
        // This measures how many bytes from localsOffset the first and last entries share.
        val min = minOf(from.size, to.size)
        var count = 0
        var i = localsOffset
        while (i < min && from[i] == to[i]) {
            count++
            i++
        }

        // A scan node takes 2 header slots, count prefix bytes and 1 next slot. With count 3,
        // trieBase 0 and an empty out, the child starts at slot 6.
        val childNodesOffset = out.size / 4L + trieBase + 2 + count + 1L
        // The negated count separates a scan node from a select node, whose first slot is a
        // positive choice count.
        out.writeInt(-count)
        out.writeInt(wroteValue)

        val prefixEnd = count + localsOffset
        for (j in localsOffset until prefixEnd) {
            out.writeInt(from[j].toInt() and 0xff)
        }

        if (fromIsInt + 1 == toByte) {
            // When only one entry is left, it must end exactly where the shared prefix ends.
            check(prefixEnd == bytes[fromIsInt].size)
            out.writeInt(values[fromIsInt].toInt())
        } else {
            val optionsBuffer2 = Buffer()
            out.writeInt((optionsBuffer2.size / 4L + childNodesOffset).toInt() * -1)
            writeTrie(childNodesOffset, optionsBuffer2, prefixEnd, bytes, fromIsInt, toByte, values)
            out.writeAll(optionsBuffer2)
        }
    }
}

@Composable
fun rememberCardColors(
    containerColor: Color = MaterialTheme.colors.secondary,
    contentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    disabledContainerColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): RadioButtonColors =
    // The library's DefaultRadioButtonColors is private: its public factory remembers the same three colours.
    RadioButtonDefaults.colors(containerColor, contentColor, disabledContainerColor)

// Header name and value validation
fun checkHeaderName(name: String) {
    require(name.isNotEmpty()) { "name is empty" }
    for (i in name.indices) {
        val c = name[i]
        // Names allow only visible ASCII from '!' to '~', so space, control and non-ASCII
        // characters are rejected. A newline at index 3 is reported as 0x0a at 3.
        require(c in '!'..'~') {
            format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
        }
    }
}

fun checkHeaderValue(
    value: String,
    name: String,
) {
    for (i in value.indices) {
        val c = value[i]
        // Values also allow space and tab, but still no other control or non-ASCII characters.
        require(c == '\t' || c in ' '..'~') {
            val message = format("Unexpected char %#04x at %d in %s value", c.code, i, name)
            // Values of sensitive headers stay out of the message
            (if (isSensitiveHeader(name)) "" else "$value: ") + message
        }
    }
}
