package tienlen

import android.content.Context
import app.game.TienLenViewModel

/** The human at the Tien Len table, named by the astronaut emoji as in the other games. */
class HumanGamer(viewModel: TienLenViewModel, context: Context) : TienLenPlayer(viewModel, context, "\uD83D\uDC69\u200D\uD83D\uDE80")
