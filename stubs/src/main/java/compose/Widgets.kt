/*
 * Stands in for the bodies of Compose's Material3 and foundation composables (Text, Button,
 * OutlinedButton, TextButton, OutlinedTextField, Switch, CircularProgressIndicator, Spacer,
 * Card, Column, Row, AlertDialog, Image) and for remember, collectAsState and LaunchedEffect.
 * Each emits UiNodes on the composer it is given; the obfuscated entry points (B.B0_2, B.k0_2,
 * B.Z_2, ...) and the host API in Ui.kt both hand on to these.
 */
package compose

import android.graphics.Bitmap
import android.view.Gravity
import app.compose.ComposableLambdaImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object Widgets {
    private const val KEY_LAYOUT = 0x1A0
    private const val KEY_CARD = 0x1A1
    private const val KEY_BUTTON = 0x1A2
    private const val KEY_FIELD = 0x1A6
    private const val KEY_DIALOG = 0x1A7
    private const val KEY_REMEMBER = 0x1A8
    private const val KEY_COLLECT = 0x1A9
    private const val KEY_EFFECT = 0x1AA
    private const val KEY_SLOT = 0x1AB

    /** A group key from a constant and the class of the code that fills it (one per call site). */
    private fun keyOf(base: Int, source: Any?): Int = base * 31 + (source?.javaClass?.name?.hashCode() ?: 0)

    /**
     * Runs a content slot. It may be a first-commit composable lambda (M.a / ComposableBlock, a
     * Function3 taking (scope, composer, changed), a Function2 taking
     * (composer, changed)) or a Kotlin `() -> Unit`. scope is the receiver for three-argument
     * content (ColumnScope, RowScope), null for two-argument slots.
     */
    @JvmStatic
    fun runContent(c: E.o_2, content: Any?, scope: Any?) {
        when {
            content == null -> {}
            content is ComposableLambdaImpl -> if (scope != null) content.invoke(scope, c, 0) else content.invoke(c, 0)
            content is Function3<*, *, *, *> -> @Suppress("UNCHECKED_CAST") (content as Function3<Any?, Any?, Any?, Any?>).invoke(scope, c, 0)
            content is Function0<*> -> content.invoke()
            content is Function2<*, *, *> -> @Suppress("UNCHECKED_CAST") (content as Function2<Any?, Any?, Any?>).invoke(c, 0)
            else -> throw IllegalArgumentException("not composable content: $content")
        }
    }

    @JvmStatic
    fun text(c: E.o_2, text: String, modifier: Q.o_2?, color: Long, style: y0.K_2?, maxLines: Int) {
        c.emitLeaf(UiNode(NodeKind.TEXT).also {
            it.text = text
            it.modifier = ModifierChain.materialize(c, modifier)
            it.color = color
            it.style = style
            it.maxLines = maxLines
        })
    }

    @JvmStatic
    fun layout(c: E.o_2, horizontal: Boolean, modifier: Q.o_2?, gravity: Int, content: Any?) {
        c.startGroupAt(keyOf(KEY_LAYOUT, content))
        val node = UiNode(NodeKind.LAYOUT)
        node.horizontal = horizontal
        node.gravity = gravity
        node.modifier = ModifierChain.materialize(c, modifier)
        c.pushNode(node)
        runContent(c, content, if (horizontal) RowScope else ColumnScope)
        c.popNode()
        c.endGroupHere()
    }

    @JvmStatic
    fun card(c: E.o_2, modifier: Q.o_2?, content: Any?) {
        c.startGroupAt(keyOf(KEY_CARD, content))
        val node = UiNode(NodeKind.CARD)
        node.modifier = ModifierChain.materialize(c, modifier)
        c.pushNode(node)
        runContent(c, content, ColumnScope)
        c.popNode()
        c.endGroupHere()
    }

    @JvmStatic
    fun button(c: E.o_2, variant: ButtonVariant, onClick: (() -> Any?)?, modifier: Q.o_2?, enabled: Boolean, content: Any?) {
        c.startGroupAt(keyOf(KEY_BUTTON + variant.ordinal, content))
        val node = UiNode(NodeKind.BUTTON)
        node.variant = variant
        node.onClick = onClick
        node.enabled = enabled
        node.modifier = ModifierChain.materialize(c, modifier)
        c.pushNode(node)
        runContent(c, content, RowScope)
        c.popNode()
        c.endGroupHere()
    }

    @JvmStatic
    fun textField(
        c: E.o_2, value: String, onValueChange: ((String) -> Any?)?, modifier: Q.o_2?, enabled: Boolean,
        readOnly: Boolean, label: Any?, placeholder: Any?, supportingText: Any?, isError: Boolean,
        keyboardType: Int, singleLine: Boolean,
    ) {
        c.startGroupAt(keyOf(KEY_FIELD, label))
        val node = UiNode(NodeKind.FIELD)
        node.value = value
        node.onValueChange = onValueChange
        node.modifier = ModifierChain.materialize(c, modifier)
        node.enabled = enabled
        node.readOnly = readOnly
        node.isError = isError
        node.keyboardType = keyboardType
        node.singleLine = singleLine
        if (label != null) node.label = c.capture { runContent(c, label, null) }.texts()
        if (placeholder != null) node.placeholder = c.capture { runContent(c, placeholder, null) }.texts()
        c.pushNode(node)
        runContent(c, supportingText, null)
        c.popNode()
        c.endGroupHere()
    }

    @JvmStatic
    fun switchControl(c: E.o_2, checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Q.o_2?, enabled: Boolean) {
        c.emitLeaf(UiNode(NodeKind.SWITCH).also {
            it.checked = checked
            it.onCheckedChange = onCheckedChange
            it.modifier = ModifierChain.materialize(c, modifier)
            it.enabled = enabled
        })
    }

    @JvmStatic
    fun progress(c: E.o_2, modifier: Q.o_2?) {
        c.emitLeaf(UiNode(NodeKind.PROGRESS).also { it.modifier = ModifierChain.materialize(c, modifier) })
    }

    @JvmStatic
    fun spacer(c: E.o_2, modifier: Q.o_2?) {
        c.emitLeaf(UiNode(NodeKind.SPACER).also { it.modifier = ModifierChain.materialize(c, modifier) })
    }

    @JvmStatic
    fun image(c: E.o_2, bitmap: Bitmap, contentDescription: String?, modifier: Q.o_2?) {
        c.emitLeaf(UiNode(NodeKind.IMAGE).also {
            it.bitmap = bitmap
            it.contentDescription = contentDescription
            it.modifier = ModifierChain.materialize(c, modifier)
        })
    }

    /** AlertDialog: title, text, then a row with the dismiss and confirm buttons; shown as a Dialog. */
    @JvmStatic
    fun alertDialog(c: E.o_2, onDismissRequest: (() -> Any?)?, confirmButton: Any?, dismissButton: Any?, title: Any?, text: Any?) {
        c.startGroupAt(keyOf(KEY_DIALOG, confirmButton))
        val node = UiNode(NodeKind.DIALOG)
        node.onDismissRequest = onDismissRequest
        c.pushNode(node)
        slot(c, title, false, Gravity.NO_GRAVITY)
        slot(c, text, false, Gravity.NO_GRAVITY)
        c.startGroupAt(KEY_SLOT)
        val buttons = UiNode(NodeKind.LAYOUT)
        buttons.horizontal = true
        buttons.gravity = Gravity.END
        c.pushNode(buttons)
        runContent(c, dismissButton, null)
        runContent(c, confirmButton, null)
        c.popNode()
        c.endGroupHere()
        c.popNode()
        c.endGroupHere()
    }

    private fun slot(c: E.o_2, content: Any?, horizontal: Boolean, gravity: Int) {
        if (content == null) return
        c.startGroupAt(keyOf(KEY_SLOT, content))
        val node = UiNode(NodeKind.LAYOUT)
        node.horizontal = horizontal
        node.gravity = gravity
        c.pushNode(node)
        runContent(c, content, null)
        c.popNode()
        c.endGroupHere()
    }

    /** remember(keys) { calculation() }: kept in its own group, made again when a key changes. */
    @JvmStatic
    fun <T> remember(c: E.o_2, key: Int, keys: Array<out Any?>, calculation: () -> T): T {
        c.startGroupAt(KEY_REMEMBER * 31 + key)
        var invalid = false
        for (k in keys) invalid = c.f(k) or invalid
        var value = c.H()
        if (invalid || value === E.k_2.a) {
            value = calculation()
            c.Z(value)
        }
        c.endGroupHere()
        @Suppress("UNCHECKED_CAST")
        return value as T
    }

    @JvmStatic
    fun <T> remember(c: E.o_2, keys: Array<out Any?>, calculation: () -> T): T =
        remember(c, calculation.javaClass.name.hashCode(), keys, calculation)

    /** collectAsState: a state that follows the flow while this call stays in the composition. */
    @JvmStatic
    fun <T> collectAsState(c: E.o_2, flow: StateFlow<T>): E.c0_2<T> =
        remember(c, KEY_COLLECT, arrayOf(flow)) { CollectedFlow(flow, c.composition.scope) }.state

    /** LaunchedEffect(key) { block }: launched after the composition, again when key changes, cancelled when it leaves. */
    @JvmStatic
    fun launchedEffect(c: E.o_2, key: Any?, block: suspend CoroutineScope.() -> Unit) {
        remember(c, KEY_EFFECT * 31 + block.javaClass.name.hashCode(), arrayOf(key)) {
            EffectJob(c.composition.scope, block)
        }
    }

    private class CollectedFlow<T>(flow: StateFlow<T>, scope: CoroutineScope) : RememberObserver {
        val state = MutableStateRef(flow.value, E.W_2.i)
        private val job = scope.launch { flow.collect { state.value = it } }

        override fun onForgotten() = job.cancel()
    }

    private class EffectJob(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) : RememberObserver {
        private val job = scope.launch(Dispatchers.Main, block = block)

        override fun onForgotten() = job.cancel()
    }
}
