/*
 * Wraps a composable lambda so it can be called with or without one argument inside its own group
 * and restarted later. Each call opens a group under key and records the reading scope. It merges
 * a dirty mark into changed and runs block. When the group closes, it hands the returned scope a
 * block that repeats this call. trackRead keeps in scope and scopes the scopes that read the
 * lambda.
 */
package app.compose

import app.compose.runtime.GroupComposer
import app.compose.runtime.RestartScope

open class ComposableLambdaImpl(
    val key: Int,
    var block: Any?,
    val tracked: Boolean,
) : (GroupComposer, Int) -> Any?, (Any?, GroupComposer, Int) -> Any? {

    var scope: RestartScope? = null

    var scopes: ArrayList<RestartScope>? = null

    override fun invoke(arg: Any?, composer: GroupComposer, changed: Int): Any? {
        composer.startGroup(key)
        trackRead(composer)
        // Whether the composer sees this object as changed decides which marker is ORed into the
        // caller's changed bits.
        val dirty = (if (composer.changed(this)) slotBits(2, 1) else slotBits(1, 1)) or changed
        @Suppress("UNCHECKED_CAST")
        val result = (block as (Any?, GroupComposer, Int) -> Any?)(arg, composer, dirty)
        val endScope = composer.endGroup()
        if (endScope != null) {
            // The restart lambda captures arg and the caller's original changed, not dirty.
            endScope.block = { nextComposer: GroupComposer, _: Int -> invoke(arg, nextComposer, changed) }
        }
        return result
    }

    override fun invoke(composer: GroupComposer, changed: Int): Any? {
        composer.startGroup(key)
        trackRead(composer)
        val dirty = changed or (if (composer.changed(this)) slotBits(2, 0) else slotBits(1, 0))
        @Suppress("UNCHECKED_CAST")
        val result = (block as (GroupComposer, Int) -> Any?)(composer, dirty)
        val endScope = composer.endGroup()
        if (endScope != null) {
            @Suppress("UNCHECKED_CAST")
            endScope.block = this as (GroupComposer, Int) -> Unit
        }
        return result
    }

    /** Remembers the composer's current scope when this lambda is tracked, replacing an equivalent earlier one. */
    fun trackRead(composer: GroupComposer) {
        if (tracked) {
            val current = composer.currentScope()
            if (current != null) {
                // Flag bit 1 is set on every tracked reading scope before the code decides where
                // that scope is stored.
                current.flags = current.flags or 1
                if (canReplace(scope, current)) {
                    scope = current
                } else {
                    val list = scopes
                    if (list == null) {
                        val created = ArrayList<RestartScope>()
                        scopes = created
                        created.add(current)
                    } else {
                        // A scope that canReplace an entry overwrites it in place; otherwise the
                        // list grows.
                        for (i in 0 until list.size) {
                            if (canReplace(list[i], current)) {
                                list[i] = current
                                return
                            }
                        }
                        list.add(current)
                    }
                }
            }
        }
    }
}
