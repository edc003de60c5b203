/*
 * Stands in for Compose's Composition and Recomposer, and the slot table behind the composer
 * (E.o_2). A Composition belongs to one activity: it runs the content with its composer, renders
 * the emitted tree into the activity's views, and runs again (posted on the main looper) when a
 * state changes. Its coroutine scope runs collectAsState collectors and LaunchedEffect blocks and
 * is cancelled with the activity.
 */
package compose

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.ComponentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

class Composition(val activity: ComponentActivity, private val content: () -> Unit) {
    val composer = E.o_2(this)

    /** The Column every top-level node goes into. */
    val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }

    /** What the activity shows: the root inside a ScrollView. */
    val view: View = ScrollView(activity).apply { addView(root) }

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val renderer = Renderer(activity, this)
    private val handler = Handler(Looper.getMainLooper())
    private val pending = AtomicBoolean(false)
    private var disposed = false

    init {
        live.add(this)
    }

    /** Runs the content again and renders it, on the main looper. */
    fun requestRecompose() {
        if (!disposed && pending.compareAndSet(false, true)) {
            handler.post {
                pending.set(false)
                recompose()
            }
        }
    }

    /** Runs the content now and renders it (main thread). */
    fun recompose() {
        if (disposed) return
        composer.compose(content)
        renderer.render(root, composer.tree)
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        live.remove(this)
        renderer.dispose()
        composer.forgetAll()
        scope.cancel()
    }

    companion object {
        private val live = CopyOnWriteArrayList<Composition>()

        /** A state changed: every live composition recomposes. */
        @JvmStatic
        fun invalidateAll() {
            for (composition in live) composition.requestRecompose()
        }

        @JvmStatic
        fun of(activity: ComponentActivity): Composition? = live.firstOrNull { it.activity === activity }
    }
}

/**
 * One group of the slot table: its remembered slots and its child groups, matched by position
 * and key on each composition. A child whose key is found further on replaces the ones before it
 * (they left the composition); a key not found is a new group inserted here.
 */
class SlotGroup(val key: Int) {
    val slots = ArrayList<Any?>()
    val children = ArrayList<SlotGroup>()
    private var slotCursor = 0
    private var childCursor = 0

    fun reset() {
        slotCursor = 0
        childCursor = 0
    }

    fun child(key: Int): SlotGroup {
        var found = childCursor
        while (found < children.size && children[found].key != key) found++
        val group = if (found < children.size) {
            repeat(found - childCursor) { children.removeAt(childCursor).forget() }
            children[childCursor]
        } else {
            SlotGroup(key).also { children.add(childCursor, it) }
        }
        childCursor++
        group.reset()
        return group
    }

    /** The next slot's value, or E.k_2.a for a new slot. */
    fun next(): Any? {
        if (slotCursor < slots.size) return slots[slotCursor++]
        slots.add(E.k_2.a)
        slotCursor++
        return E.k_2.a
    }

    /** Replaces the slot just read (or adds one when none was read). */
    fun set(value: Any?) {
        if (slotCursor == 0) {
            slots.add(0, value)
            slotCursor = 1
            return
        }
        val old = slots[slotCursor - 1]
        slots[slotCursor - 1] = value
        if (old !== value) forgetValue(old)
    }

    /** Drops the slots and children this composition did not reach. */
    fun trim() {
        while (children.size > childCursor) children.removeAt(children.size - 1).forget()
        while (slots.size > slotCursor) forgetValue(slots.removeAt(slots.size - 1))
    }

    fun forget() {
        for (slot in slots) forgetValue(slot)
        for (child in children) child.forget()
    }

    private fun forgetValue(value: Any?) {
        (value as? RememberObserver)?.onForgotten()
    }
}
