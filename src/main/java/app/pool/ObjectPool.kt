package app.pool


/**
 * Simple object pool.
 *
 * @param maxSize The maximum amount of objects that can be stored.
 */
open class ObjectPool<T : Any>(maxSize: Int = 256) {

	init {
		if (maxSize <= 0) throw IllegalArgumentException(
			"The max pool size must be > 0"
		)
	}

	/**
	 * The pool entries.
	 */
	val entries: Array<Any?> = kotlin.arrayOfNulls(maxSize)

	/**
	 * The amount of entries in the pool.
	 */
	var pos: Int = 0

	/**
	 * Get a instance from this pool.
	 *
	 * @return an instance of [T] or null.
	 */
	fun acquire(): T? {
		// The pool is last-in first-out. The slot is cleared so the pool keeps no reference to a
		// handed-out object.
		if (pos > 0) {
			val index = pos - 1
			val res = entries[index] as T
			entries[index] = null
			pos--
			return res
		}
		return null
	}

	/**
	 * Release an item and put it into this pool.
	 *
	 * @param instance The instance to release.
	 */
	fun release(instance: T?) {
		// When the pool is full, the instance is dropped without any signal.
		if (pos < entries.size) {
			entries[pos++] = instance
		}
	}

	/**
	 * Release an instance only if it is not already in the pool.
	 *
	 * @param instance The instance to release.
	 *
	 * @return `true` if the instance was released, `false` if not.
	 */
	fun releaseIfAbsent(instance: T): Boolean {
		// This is an identity scan over occupied slots. A duplicate release throws, while a full
		// pool returns false.
		for (i in 0 until pos) {
			if (entries[i] === instance) {
				throw IllegalStateException("Already in the pool!")
			}
		}

		if (pos < entries.size) {
			entries[pos] = instance
			pos++
			return true
		}

		return false
	}
}
