package app.game

import app.datastore.GameEngine
import app.datastore.storage
import deck.ItemRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The stored card face, "Rich" while none is stored; the climbing view models read it with their
 * other setting flows. A stored name that is no ItemRequest constant throws inside the flow.
 */
val GameEngine.cardFaceFlow: Flow<ItemRequest>
    get() = context.storage.data.map { ItemRequest.valueOf(it[selectedCardFace] ?: "Rich") }
