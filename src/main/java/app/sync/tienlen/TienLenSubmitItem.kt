/*
 * Writes the chosen card face into the app's preferences DataStore, keyed by
 * rules.selectedCardFace. The value is the enum constant's name, so renaming a CardFaceStyle
 * constant changes the stored string.
 */
package app.sync.tienlen

import androidx.datastore.preferences.core.edit
import app.datastore.storage
import app.game.TienLenViewModel
import deck.CardFaceStyle

/**
 * Suspends until the card face is stored; failures reach the caller unchanged.
 */
suspend fun TienLenViewModel.submitItem(face: CardFaceStyle) {
    rules.context.storage.edit { it[rules.selectedCardFace] = face.name }
}
