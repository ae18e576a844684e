package app.sync.primary

import androidx.datastore.preferences.core.edit
import app.datastore.storage
import app.game.SyncStore
import deck.ItemRequest

/**
 * Suspends until the card face is stored; failures reach the caller unchanged.
 */
suspend fun SyncStore.submitItem(i: ItemRequest) {
    rules.context.storage.edit { it[rules.selectedCardFace] = i.name }
}
