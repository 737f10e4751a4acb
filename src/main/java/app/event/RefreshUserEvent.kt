package app.event

/** Posted when the signed-in user's data should be loaded again (e.g. at start-up). */
object RefreshUserEvent : ResultCreator()
