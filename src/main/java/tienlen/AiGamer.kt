package tienlen

import android.content.Context
import app.game.SyncStore

/** A bot at the Tien Len table; all behaviour comes from TienLenPlayer. */
class AiGamer(viewModel: SyncStore, context: Context, name: String) : TienLenPlayer(viewModel, context, name)
