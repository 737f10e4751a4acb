package app.event

/** Query: the push (JPush) registration id of this device, or null. */
object ApiConfig : EventQuery()
