/*
 * Stands in for Compose runtime's Composer (ComposerImpl) under its obfuscated name. It is also
 * compose.ComposeContext and app.compose.runtime.GroupComposer, so every composer name the UI
 * code uses meets in this one object.
 *
 * The stand-in recomposes the whole content every time: y() (skipping) is always false and M_3
 * (inserting) always true, so every composable emits its nodes again. What must survive is kept
 * in a slot table: groups (Q/q(false), T/q(true), startGroup/endGroup) form a tree matched by
 * position and key, and H()/Z()/h()/f() read and write the slots of the current group, so
 * remembered handlers and states stay the same objects across recompositions.
 * Nodes: T() opens a node group, l(factory) creates the node (p0.e_2.b), E.d_2.N hands values to
 * it through the p0.e_2 setters, q(true) closes it.
 */
package E

import app.compose.runtime.GroupComposer
import app.compose.runtime.RestartScope
import compose.Composition
import compose.ComposeContext
import compose.SlotGroup
import compose.UiNode

class o_2 internal constructor(val composition: Composition) : ComposeContext, GroupComposer {
    /** compoundKeyHash; the stand-in keeps none. */
    @JvmField
    var N: Int = 0

    /** inserting: always true, so layout code creates its node each time. */
    @JvmField
    var M_3: Boolean = true

    private val rootGroup = SlotGroup(0)
    private val groups = ArrayList<SlotGroup>()
    private val nodes = ArrayList<UiNode>()

    /** The tree the last composition emitted. */
    var tree = UiNode()
        private set

    /** Runs content as one composition, then drops the groups it no longer reached. */
    fun compose(content: () -> Unit) {
        groups.clear()
        rootGroup.reset()
        groups.add(rootGroup)
        tree = UiNode()
        nodes.clear()
        nodes.add(tree)
        val previous = active
        active = this
        try {
            content()
        } finally {
            active = previous
        }
        rootGroup.trim()
    }

    /** Forgets every remembered value (the composition is disposed). */
    fun forgetAll() {
        rootGroup.forget()
        rootGroup.children.clear()
        rootGroup.slots.clear()
    }

    private val top: SlotGroup get() = groups[groups.size - 1]

    fun startGroupAt(key: Int) {
        groups.add(top.child(key))
    }

    fun endGroupHere() {
        groups.removeAt(groups.size - 1).trim()
    }

    // Composer members, by their obfuscated names.

    /** getSkipping */
    fun y(): Boolean = false

    /** skipToGroupEnd */
    fun L() {}

    /** startReplaceGroup */
    fun Q(key: Int) = startGroupAt(key)

    /** end(isNode): endNode when true, endReplaceGroup when false */
    fun q(isNode: Boolean) {
        if (isNode) popNode()
        endGroupHere()
    }

    /** rememberedValue: E.k_2.a when nothing was remembered here yet */
    fun H(): Any? = top.next()

    /** updateRememberedValue */
    fun Z(value: Any?) = top.set(value)

    /** changedInstance: whether value is another object than last time (and remembers it) */
    fun h(value: Any?): Boolean {
        val old = top.next()
        if (old !== k_2.a && old === value) return false
        top.set(value)
        return true
    }

    /** changed: whether value differs (equals) from last time (and remembers it) */
    fun f(value: Any?): Boolean {
        val old = top.next()
        if (old !== k_2.a && old == value) return false
        top.set(value)
        return true
    }

    /** consume(CompositionLocal) */
    fun k(local: W0_2): Any? = local.current()

    /** startReusableNode */
    fun T() = startGroupAt(NODE_KEY)

    /** createNode(factory) */
    fun l(factory: p0.j_2) = pushNode(factory.invoke() as UiNode)

    /** useNode (never reached while M_3 is true) */
    fun c0() = pushNode(UiNode())

    /** getCurrentCompositionLocalMap */
    fun m(): n0_2 = n0_2.a

    // compose.ComposeContext

    override fun isSkipping(): Boolean = y()

    override fun skipToGroupEnd() = L()

    // app.compose.runtime.GroupComposer

    override fun startGroup(key: Int) = startGroupAt(key)

    override fun changed(value: Any?): Boolean = f(value)

    /** The stand-in restarts only the whole content, so no group hands back a scope. */
    override fun endGroup(): RestartScope? {
        endGroupHere()
        return null
    }

    override fun currentScope(): RestartScope? = null

    // Nodes

    fun pushNode(node: UiNode) {
        nodes[nodes.size - 1].children.add(node)
        nodes.add(node)
    }

    fun popNode() {
        nodes.removeAt(nodes.size - 1)
    }

    fun emitLeaf(node: UiNode) {
        nodes[nodes.size - 1].children.add(node)
    }

    /** Updater.set: the setter applies value to the node being built. */
    fun applyToNode(value: Any?, setter: p0.d_2) {
        setter.invoke(nodes[nodes.size - 1], value)
    }

    /** Runs block with its nodes collected under a detached holder (labels, placeholders). */
    fun capture(block: () -> Unit): UiNode {
        val holder = UiNode()
        nodes.add(holder)
        block()
        nodes.removeAt(nodes.size - 1)
        return holder
    }

    companion object {
        const val NODE_KEY = 125

        private var active: o_2? = null

        /** The composer of the composition now running (for host code, whose content has no composer parameter). */
        @JvmStatic
        fun current(): o_2 = active ?: throw IllegalStateException("no composition is running")
    }
}
