/*
 * A job node that either stands alone as a job's state or sits in the job's linked list of nodes.
 * removeFromList reads the job's current state. If the job holds a node list, this node swaps its
 * next reference for a RemovedNode around its successor. If this node is the state itself, the
 * state is compare-and-set to EMPTY_ACTIVE.
 */
package app.coroutine.job

import app.coroutine.internal.LockFreeListNode
import app.coroutine.internal.RemovedNode
import app.functions.Action1

internal abstract class JobLinkedNode : LockFreeListNode(), JobParent, JobNodeMarker, Action1 {
  lateinit var job: JobList

  final override fun isCancellable(): Boolean = true

  final override val list: NodeList?
    get() = null

  abstract fun onJobCancelled(cause: Throwable)

  final override fun removeFromList() {
    val jobList = job
    while (true) {
      val state = jobList.currentState()
      if (state !is JobLinkedNode) {
        // The job keeps its nodes in a list: unlink this node from it.
        if (state is JobNodeMarker && state.list != null) {
          while (true) {
            val next = rawNext()
            // There is nothing to unlink when this node already points at a RemovedNode or at
            // itself.
            if (next is RemovedNode) {
              return
            }
            if (next === this) {
              return
            }
            val nextNode = next as LockFreeListNode
            // The successor's RemovedNode is created once and cached on it, so concurrent removers
            // reuse the same one.
            var removed = LockFreeListNode.removedRefUpdater.get(nextNode) as RemovedNode?
            if (removed == null) {
              removed = RemovedNode(nextNode)
              LockFreeListNode.removedRefUpdater.lazySet(nextNode, removed)
            }
            do {
              if (LockFreeListNode.nextUpdater.compareAndSet(this, next, removed)) {
                nextNode.updatePrev()
                return
              }
            } while (LockFreeListNode.nextUpdater.get(this) === next)
          }
        }
        return
      }
      // The state is some other single node, so this node is not part of the job's state.
      if (state !== this) {
        return
      }
      // This node is the job's state itself: reset the state to empty.
      do {
        if (JobList.stateUpdater.compareAndSet(jobList, state, CoroutineUtils.EMPTY_ACTIVE)) {
          return
        }
      } while (JobList.stateUpdater.get(jobList) === state)
    }
  }

  final override fun toString(): String = "${javaClass.simpleName}@" +
      "${CoroutineUtils.hexAddress(this)}" +
      "[job@${CoroutineUtils.hexAddress(job)}]"
}
