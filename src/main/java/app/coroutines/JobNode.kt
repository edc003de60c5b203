/*
 * Base for a job completion node that is either its job's whole state or an entry in the job's
 * lock-free node list. a() detaches it: it reads the job's state through e0_2.d and retries until
 * it has unlinked itself, swapped itself out, or found that it is no longer there.
 */
package app.coroutines

import J3.G_2
import J3.S_2
import J3.W_2
import J3.e0_2
import J3.g0_2
import J3.z_2
import app.coroutines.internal.LockFreeLinkedListNode

internal abstract class JobNode : LockFreeLinkedListNode(), G_2, S_2 {
    /**
     * Must be set before a(), parent or toString is used, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: e0_2

    /** Detaches this node from its job's state. */
    final override fun a() {
        val owner = job
        while (true) {
            val stateUpdater = e0_2.d
            val state = stateUpdater.get(owner)
            if (state !is JobNode) {
                // The job holds a node list: unlink this node from it
                if (state is S_2 && state.d() != null) {
                    while (true) {
                        val nextUpdater = LockFreeLinkedListNode.d
                        val next = nextUpdater.get(this)
                        // An O3.o_2 in next means this node has already been removed, so there is
                        // nothing to do.
                        if (next is O3.o_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        next as LockFreeLinkedListNode
                        val removedUpdater = LockFreeLinkedListNode.f
                        var removed = removedUpdater.get(next) as O3.o_2?
                        if (removed == null) {
                            // The marker for next is created once and cached in next's f field, so
                            // every attempt reuses it.
                            removed = O3.o_2(next)
                            removedUpdater.set(next, removed)
                        }
                        do {
                            // Putting the marker into this node's next marks it removed, which the
                            // check above then recognizes. If next changes meanwhile, the outer
                            // loop rereads it.
                            if (nextUpdater.compareAndSet(this, next, removed)) {
                                next.f()
                                return
                            }
                        } while (nextUpdater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            // This node is the job's whole state: replace it with the shared empty state
            do {
                if (stateUpdater.compareAndSet(owner, state, z_2.j)) {
                    return
                }
            } while (stateUpdater.get(owner) === state)
        }
    }

    final override fun b(): Boolean = true

    /**
     * Never a list of its own, so a() can tell a list state apart by d() being non-null.
     */
    final override fun d(): g0_2? = null

    open val parent: W_2 get() = job

    abstract val isCancelling: Boolean

    abstract fun onFailure(cause: Throwable)

    final override fun toString(): String = "${javaClass.simpleName}@${z_2.i(this)}[job@${z_2.i(job)}]"
}
