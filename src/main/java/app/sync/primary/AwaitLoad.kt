package app.sync.primary

import app.game.SyncStore

/**
 * Suspends the caller until load() has finished; nothing else runs here.
 */
suspend fun SyncStore.awaitLoad() {
    load()
}
