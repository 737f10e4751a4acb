/*
 * Runs a block as a two-step coroutine. The first resume sets state 1 and calls block(receiver,
 * this). A second resume sets state 2 and returns its result. Any later resume throws
 * IllegalStateException.
 */
package app.coroutine

import F7.c_2
import a2.f_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class RunCoroutine(
		completion: Continuation<Any?>,
		context: CoroutineContext,
		private val block: Function2<Any?, Continuation<Any?>, Any?>,
		private val receiver: Continuation<Any?>?) : c_2(completion, context) {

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
