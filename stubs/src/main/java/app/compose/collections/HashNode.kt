/*
 * Stand in for kotlinx.collections.immutable's persistent hash map pieces as the first commit's
 * app.compose.PersistentScopeMap (the composition-local map builder) uses them, under invented
 * names. HashNode is TrieNode: here an immutable node over a copied map, not a hash trie; its edits
 * return a new node and report to the builder as TrieNode's do (the replaced or removed value in
 * removedValue, a new size through updateSize). ImmutableHashMap is the built map (E.n0_2);
 * EntrySetView (kind 0 entries, 1 keys, 2 values) and ValuesView are the builder's views.
 */
package app.compose.collections

import app.compose.PersistentScopeMap
import app.compose.counter.ChangeCounter
import app.compose.runtime.ScopeKey
import app.compose.runtime.ScopeValue

typealias ImmutableHashMap = E.n0_2

class HashNode(@JvmField val entries: Map<Any?, Any?>) {
    fun get(hash: Int, shift: Int, key: Any?): Any? = entries[key]

    fun contains(hash: Int, shift: Int, key: Any?): Boolean = entries.containsKey(key)

    fun put(hash: Int, key: ScopeKey, value: ScopeValue, shift: Int, owner: PersistentScopeMap): HashNode {
        val copy = HashMap(entries)
        val added = !copy.containsKey(key)
        owner.removedValue = copy.put(key, value)
        if (added) owner.updateSize(owner.size + 1)
        return HashNode(copy)
    }

    fun remove(hash: Int, key: Any?, shift: Int, owner: PersistentScopeMap): HashNode? {
        if (!entries.containsKey(key)) return this
        val copy = HashMap(entries)
        owner.removedValue = copy.remove(key)
        owner.updateSize(owner.size - 1)
        return if (copy.isEmpty()) null else HashNode(copy)
    }

    fun removeEntry(hash: Int, key: ScopeKey, value: ScopeValue, shift: Int, owner: PersistentScopeMap): HashNode? =
        if (entries.containsKey(key) && entries[key] == value) remove(hash, key, shift, owner) else this

    /** Adds other's entries; counter counts the keys both nodes hold. */
    fun putAll(other: HashNode, shift: Int, counter: ChangeCounter, owner: PersistentScopeMap): HashNode {
        counter.count += other.entries.keys.count { entries.containsKey(it) }
        return HashNode(entries + other.entries)
    }

    companion object {
        @JvmField
        val EMPTY = HashNode(emptyMap())
    }
}

class EntrySetView<E>(val kind: Int, val map: PersistentScopeMap) : AbstractMutableSet<E>() {
    override val size: Int get() = map.size

    override fun add(element: E): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<E> = object : MutableIterator<E> {
        val all = map.node.entries.entries.toList().iterator()
        var last: Map.Entry<Any?, Any?>? = null

        override fun hasNext() = all.hasNext()

        @Suppress("UNCHECKED_CAST")
        override fun next(): E {
            val entry = all.next()
            last = entry
            return (when (kind) { 0 -> entry; 1 -> entry.key; else -> entry.value }) as E
        }

        override fun remove() {
            map.removeKey(checkNotNull(last).key)
        }
    }
}

class ValuesView(val map: PersistentScopeMap) : AbstractMutableCollection<ScopeValue>() {
    override val size: Int get() = map.size

    override fun add(element: ScopeValue): Boolean = throw UnsupportedOperationException()

    override fun iterator(): MutableIterator<ScopeValue> = EntrySetView<ScopeValue>(2, map).iterator()
}
