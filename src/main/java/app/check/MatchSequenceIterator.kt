/*
 * Lazily yields the ranges of the MatchSequence's text that lie between matches, as a split does.
 * hasNext and next compute a range only when nextState is -1, and the range stays cached until
 * next returns it. The last range always runs to the text's end.
 */
package app.check

import app.ranges.clampIndex

/** Operates on a [MatchSequence]*/
internal class MatchSequenceIterator(private val input: MatchSequence) : Iterator<IntRange> {
  private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
  private var nextItem: IntRange? = null

  private var nextSearchIndex: Int = input.startIndex.clampIndex(length = input.input.length)
  private var nextStartIndex: Int = nextSearchIndex // zero-based
  private var searchCount = 0

  private fun computeNext() {
    if (nextStartIndex < 0) {
      nextState = 0 // Done
      nextItem = null
      return
    }

    val limit = input.limit
    val input = input.input
    // With limit 2, the first call makes searchCount 1 and searches, and the second makes it 2 and
    // returns the rest of the text, so at most limit ranges result.
    if ((limit > 0 && ++searchCount >= limit) || nextStartIndex > input.length) {
      nextItem = nextSearchIndex..input.lastIndex
      nextStartIndex = -1 // Done computation.
    } else {
      val match = this.input.nextMatcher(input, nextStartIndex)
      if (match == null) {
        nextItem = nextSearchIndex..input.lastIndex
        nextStartIndex = -1
      } else {
        val (index: Int, length: Int) = match
        nextItem = nextSearchIndex..<index
        nextSearchIndex = index + length
        // An empty match at index 3 sets the next search start to 4, so the same empty match is
        // not found again and again.
        nextStartIndex = nextSearchIndex + if (length == 0) 1 else 0 // bump next start by 1 when an empty string was found
      }
    }
    nextState = 1
  }

  override operator fun next(): IntRange {
    if (nextState == -1) {
      computeNext()
    }
    if (nextState == 0) {
      throw NoSuchElementException()
    }
    val result = nextItem as IntRange
    nextItem = null
    nextState = -1
    return result
  }

  override operator fun hasNext(): Boolean {
    if (nextState == -1) {
      computeNext()
    }
    return nextState == 1
  }
}
