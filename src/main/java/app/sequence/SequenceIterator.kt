/*
 * Lazily yields a chain of values: the first from InitialValue.instance, each later one from
 * passing the previous value to g on source.b, ending at the first null.
 */
package app.sequence

import A7.q_2

import T7.h_2

import seed.InitialValue

import java.util.NoSuchElementException

class SequenceIterator(private val source: q_2) : Iterator<Any?> {
    private var nextValue: Any? = null

    // -2: not started, -1: value handed out, 0: finished, 1: value ready
    private var state = -2
    override fun hasNext(): Boolean {
        // Computing only from a negative state means repeated hasNext calls never advance the
        // chain.
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any? {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextValue as Any
        state = -1
        return result
    }

    private fun computeNext() {
        val value = if (state == -2) {
            InitialValue.instance.get()
        } else {
            (source.b as h_2).g(nextValue!!)
        }
        nextValue = value
        // A null value sets state 0, so hasNext returns false and next throws.
        state = if (value == null) 0 else 1
    }

}
