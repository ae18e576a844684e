package app.actions

/** A row's click handler (the click sound or the vibration of a setting row). */
typealias CardAction = () -> Unit
