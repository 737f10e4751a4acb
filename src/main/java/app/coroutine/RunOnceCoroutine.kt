/*
 * Runs block(receiver, this) on the first resume and returns the resumed result on the second.
 */
package app.coroutine

import F7.g
import a2.f_2
import kotlin.coroutines.Continuation

class RunOnceCoroutine(
		completion: Continuation<Any?>,
		private val receiver: Continuation<Any?>?,
		private val block: Function2<Any?, Continuation<Any?>, Any?>) : g(completion) {

	/**
	 * The state of the coroutine.
	 *
	 * 0 = start; 1 = running; 2 = finished
	 */
	private var state: Int = 0

	override fun i(result: Any?): Any? {
		return when (state) {
			0 -> {
				state = 1
				f_2.q(result)
				block(receiver, this)
			}
			// Reached when the block suspended and is resumed. Moving to state 2 makes a third
			// resume throw.
			1 -> {
				state = 2
				f_2.q(result)
				result
			}
			else -> throw IllegalStateException(
				"This coroutine had already completed"
			)
		}
	}
}
