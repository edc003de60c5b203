/*
 * Edits a persistent hash map of scope keys to values in place, acting as a builder over a shared
 * HashNode tree. Node operations receive this object, report replaced values in removedValue and
 * report sizes through updateSize. build turns the current node and entryCount back into an
 * immutable PersistentScopeHashMap and starts a fresh EditOwner for later edits.
 */
package app.compose

import app.compose.collections.EntrySetView
import app.compose.collections.HashNode
import app.compose.collections.ImmutableHashMap
import app.compose.collections.ValuesView
import app.compose.counter.ChangeCounter
import app.compose.counter.EditOwner
import app.compose.runtime.ScopeKey
import app.compose.runtime.ScopeValue

class PersistentScopeMap(var map: PersistentScopeHashMap) : AbstractMutableMap<ScopeKey, ScopeValue>() {

    // Set by the node operations to the value they replace or remove.
    var removedValue: Any? = null

    var modCount: Int = 0

    var owner: EditOwner = EditOwner()

    var node: HashNode = map.node

    var entryCount: Int = map.entryCount

    /**
     * Success is judged by entryCount changing, which the node operation updates through this map;
     * a null node result means the tree became empty.
     */
    override fun remove(key: ScopeKey, value: ScopeValue): Boolean {
        val oldSize = entryCount
        val result = node.removeEntry(key.hashCode(), key, value, 0, this)
        node = result ?: HashNode.EMPTY
        return oldSize != entryCount
    }

    override fun remove(key: ScopeKey): ScopeValue? {
        return removeKey(key) as ScopeValue?
    }

    /** Returns an immutable map of the current contents, reusing the previous one when nothing changed. */
    fun build(): PersistentScopeHashMap {
        var result = map
        // Node identity shows whether any edit happened since the last build; if none did, the
        // same map instance is returned.
        if (node != result.node) {
            owner = EditOwner()
            result = PersistentScopeHashMap(node, entryCount)
        }
        map = result
        return result
    }

    fun hasKey(key: Any?): Boolean {
        return node.contains(key?.hashCode() ?: 0, 0, key)
    }

    fun find(key: Any?): Any? {
        return node.get(key?.hashCode() ?: 0, 0, key)
    }

    override fun clear() {
        node = HashNode.EMPTY
        updateSize(0)
    }

    override fun containsKey(key: ScopeKey): Boolean {
        return hasKey(key)
    }

    override fun containsValue(value: ScopeValue): Boolean {
        return super.containsValue(value)
    }

    fun removeKey(key: Any?): Any? {
        // Cleared first so that an absent key returns null rather than a value left by an earlier
        // call.
        removedValue = null
        val result = node.remove(key?.hashCode() ?: 0, key, 0, this)
        node = result ?: HashNode.EMPTY
        return removedValue
    }

    fun updateSize(size: Int) {
        entryCount = size
        modCount++
    }

    override val entries: MutableSet<MutableMap.MutableEntry<ScopeKey, ScopeValue>>
        get() = EntrySetView(0, this)

    override fun get(key: ScopeKey): ScopeValue? {
        return find(key) as ScopeValue?
    }

    override fun getOrDefault(key: ScopeKey, defaultValue: ScopeValue): ScopeValue {
        return super.getOrDefault(key, defaultValue)
    }

    override val keys: MutableSet<ScopeKey>
        get() = EntrySetView(1, this)

    override fun put(key: ScopeKey, value: ScopeValue): ScopeValue? {
        removedValue = null
        node = node.put(key.hashCode(), key, value, 0, this)
        return removedValue as ScopeValue?
    }

    override fun putAll(from: Map<out ScopeKey, ScopeValue>) {
        // A PersistentScopeMap argument is built first so that both kinds merge node by node; any
        // other map falls back to entry-by-entry put.
        val source: ImmutableHashMap? = (from as? ImmutableHashMap) ?: (from as? PersistentScopeMap)?.build()
        if (source != null) {
            val counter = ChangeCounter()
            counter.count = 0
            val oldSize = entryCount
            val current = node
            node = current.putAll(source.node, 0, counter, this)
            // counter counts the keys found in both maps. For example, 3 existing entries plus a
            // 4-entry source sharing 1 key gives 3 + 4 − 1 = 6.
            val newSize = source.entryCount + oldSize - counter.count
            if (oldSize != newSize) {
                updateSize(newSize)
            }
        } else {
            super.putAll(from)
        }
    }

    override val size: Int
        get() = entryCount

    override val values: MutableCollection<ScopeValue>
        get() = ValuesView(this)
}
