package app.event

/** Query: whether the generate screen shows its image-source bar (text matched with images), or null for its own default. */
object WebDialog : EventQuery()
