package app.event

/** Query: the image sources the generate screen offers (a List of ImageSourceModel), or null for the built-in ones. */
object ImageSourcesEvent : EventQuery()
