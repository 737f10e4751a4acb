package app.event

/** Action: the user logged out (the push alias is unbound). */
object LogoutEvent : ResultCreator()
