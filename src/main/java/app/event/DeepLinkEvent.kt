package app.event

/** Posted on every resume of the main screen, so a pending deep link is opened. */
object DeepLinkEvent : ResultCreator()
