package app.sync.primary

import androidx.datastore.preferences.core.edit
import app.datastore.storage
import app.game.TienLenViewModel
import deck.ItemRequest

/**
 * Suspends until the card face is stored; failures reach the caller unchanged.
 */
suspend fun TienLenViewModel.submitItem(face: ItemRequest) {
    rules.context.storage.edit { it[rules.selectedCardFace] = face.name }
}
