package tienlen

import android.content.Context
import app.game.TienLenViewModel

/** A bot at the Tien Len table; all behaviour comes from TienLenPlayer. */
class AiGamer(viewModel: TienLenViewModel, context: Context, name: String) : TienLenPlayer(viewModel, context, name)
