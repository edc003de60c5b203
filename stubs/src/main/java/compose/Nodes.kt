/*
 * Stands in for Compose UI's layout nodes and modifier chain. A composition emits a tree of
 * UiNode (one per Column, Row, Card, Text, button, field, switch, spinner, spacer, image or
 * dialog); the Renderer turns it into Android views. Modifiers are kept as a flat list of
 * elements (padding, size, weight, fillMaxWidth, background, clickable, composed) that the
 * Renderer reads.
 */
package compose

import android.graphics.Bitmap
import android.view.Gravity

enum class NodeKind { LAYOUT, CARD, TEXT, BUTTON, FIELD, SWITCH, PROGRESS, SPACER, IMAGE, DIALOG }

enum class ButtonVariant { FILLED, OUTLINED, TEXT }

class UiNode(var kind: NodeKind = NodeKind.LAYOUT) {
    val children = ArrayList<UiNode>()
    var modifier: Q.o_2 = Q.l_2.a

    // LAYOUT: a Row when horizontal, else a Column; gravity from the alignment.
    var horizontal = false
    var gravity = Gravity.NO_GRAVITY

    // TEXT
    var text: String? = null
    var color: Long = X.s_2.g
    var style: y0.K_2? = null
    var maxLines = Int.MAX_VALUE

    // BUTTON (its children are its content), SWITCH, FIELD
    var variant = ButtonVariant.FILLED
    var enabled = true
    var onClick: (() -> Any?)? = null

    // FIELD (its children are the supporting text)
    var value = ""
    var onValueChange: ((String) -> Any?)? = null
    var label: String? = null
    var placeholder: String? = null
    var keyboardType = 0
    var singleLine = false
    var readOnly = false
    var isError = false

    // SWITCH
    var checked = false
    var onCheckedChange: ((Boolean) -> Any?)? = null

    // IMAGE
    var bitmap: Bitmap? = null
    var contentDescription: String? = null

    // DIALOG (children: title, text, buttons row)
    var onDismissRequest: (() -> Any?)? = null

    /** The measure policy set through p0.e_2.e: r.s_2 makes a Column, r.F_2 a Row. */
    fun applyPolicy(policy: Any?) {
        when (policy) {
            is r.s_2 -> { horizontal = false; gravity = policy.alignment.gravity }
            is r.F_2 -> { horizontal = true; gravity = policy.alignment.gravity }
        }
    }

    /** The texts of the Text nodes under this one, in order, joined by a space. */
    fun texts(): String {
        val out = ArrayList<String>()
        collectTexts(out)
        return out.joinToString(" ")
    }

    private fun collectTexts(out: MutableList<String>) {
        if (kind == NodeKind.TEXT) text?.let { out.add(it) }
        if (kind == NodeKind.FIELD) return
        for (child in children) child.collectTexts(out)
    }
}

/** Modifier.then: a flat list of elements. */
class ModifierChain(val elements: List<Q.o_2>) : Q.o_2 {
    companion object {
        @JvmStatic
        fun of(first: Q.o_2, second: Q.o_2): Q.o_2 {
            if (first === Q.l_2.a) return second
            if (second === Q.l_2.a) return first
            return ModifierChain(elements(first) + elements(second))
        }

        @JvmStatic
        fun elements(modifier: Q.o_2?): List<Q.o_2> = when (modifier) {
            null, Q.l_2.a -> emptyList()
            is ModifierChain -> modifier.elements
            else -> listOf(modifier)
        }

        /** Compose's materializeModifier: runs each composed factory in its own group. */
        @JvmStatic
        fun materialize(composer: E.o_2, modifier: Q.o_2?): Q.o_2 {
            val all = elements(modifier)
            if (all.none { it is ComposedModifier }) return modifier ?: Q.l_2.a
            var result: Q.o_2 = Q.l_2.a
            for (element in all) {
                result = if (element is ComposedModifier) {
                    composer.Q(0x48ae8da7)
                    val made = element.factory.invoke(Q.l_2.a, composer, 0) as Q.o_2
                    composer.q(false)
                    result.e(materialize(composer, made))
                } else {
                    result.e(element)
                }
            }
            return result
        }
    }
}

/** padding, in dp */
class PaddingElement(val start: Float, val top: Float, val end: Float, val bottom: Float) : Q.o_2

/** size / width / height, in dp; NaN leaves that side alone */
class SizeElement(val width: Float, val height: Float) : Q.o_2

/** weight inside a Row or Column */
class WeightElement(val weight: Float) : Q.o_2

/** fillMaxWidth */
object FillMaxWidthElement : Q.o_2

/** Modifier.composed: the factory runs when the modifier is materialized in a composition. */
class ComposedModifier(val factory: Function3<Any?, Any?, Any?, Any?>) : Q.o_2

/** The receiver of Card and Column content (Compose's ColumnScope). */
object ColumnScope : r.t_2

/** The receiver of button and Row content (Compose's RowScope). */
object RowScope : r.G_2

/** A remembered value told when its slot leaves the composition (effects, flow collectors). */
interface RememberObserver {
    fun onForgotten()
}
