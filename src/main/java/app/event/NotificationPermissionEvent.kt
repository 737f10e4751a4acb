package app.event

/** Posted when the main screen may ask for the notification permission. */
object NotificationPermissionEvent : ResultCreator()
