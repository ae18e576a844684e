/*
 * Writes the chosen card face into the app's preferences DataStore, keyed by
 * game.selectedCardFace. The value is the enum constant's name, so renaming a CardFaceStyle
 * constant changes the stored string.
 */
package app.sync.zhengshangyou

import androidx.datastore.preferences.core.edit
import app.datastore.storage
import app.game.ZhengShangyouViewModel
import deck.CardFaceStyle

/**
 * Suspends until the card face is stored; failures reach the caller unchanged.
 */
suspend fun ZhengShangyouViewModel.submitItem(face: CardFaceStyle) {
    game.context.storage.edit { it[game.selectedCardFace] = face.name }
}
