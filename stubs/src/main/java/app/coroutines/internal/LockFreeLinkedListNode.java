/*
 * Stands in for kotlinx.coroutines' internal LockFreeLinkedListNode as the first commit's
 * app/coroutines/JobNode.kt uses it: the next and removed-marker fields with their updaters d and
 * f; f() (correctPrev, the list's repair step) is not stood in.
 */
package app.coroutines.internal;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeLinkedListNode {
    public volatile Object _next = this;
    public volatile Object _removedRef;

    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> d =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater<LockFreeLinkedListNode, Object> f =
            AtomicReferenceFieldUpdater.newUpdater(LockFreeLinkedListNode.class, Object.class, "_removedRef");

    public Object f() {
        throw new UnsupportedOperationException("correctPrev");
    }
}
