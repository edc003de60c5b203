/*
 * Stands in for Compose UI's Android view host: renders the tree a composition emitted into real
 * Android views. Column/Row -> LinearLayout, Card -> a framed vertical LinearLayout, Text ->
 * TextView, buttons -> Button labelled with their content's text, OutlinedTextField -> EditText
 * (label as hint, placeholder as content description, supporting text below it), Switch ->
 * android.widget.Switch, spinner -> ProgressBar, Spacer -> an empty View, image -> ImageView,
 * AlertDialog -> an android.app.Dialog whose content is rendered the same way.
 * Views are reused by position and kind between renders, so a reference to an EditText or a
 * Button stays valid while its place in the screen does. User input (click, typing, toggle)
 * calls the node's current handler and then asks for a recomposition, which puts the views back
 * in line with the states (a rejected edit is undone, as in Compose).
 */
package compose

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView

/** What the renderer keeps on each view it made (in View.tag). */
class ViewState(val kind: NodeKind) {
    var suppress = false
    var onClick: (() -> Any?)? = null
    var onValueChange: ((String) -> Any?)? = null
    var onCheckedChange: ((Boolean) -> Any?)? = null
    var edit: EditText? = null
    var support: LinearLayout? = null
    var inputType = -1
    var singleLine: Boolean? = null
    var defaultTextColors: ColorStateList? = null
    var textSizeSp = -1f
    var bold: Boolean? = null
    var bitmap: Bitmap? = null
    var clickable: androidx.compose.foundation.ClickableElement? = null
    var hadBackground = false
}

class Renderer(private val context: Context, private val composition: Composition) {
    private val density = context.resources.displayMetrics.density
    private val dialogs = ArrayList<DialogHolder>()

    fun render(root: LinearLayout, tree: UiNode) {
        val found = ArrayList<UiNode>()
        reconcile(root, tree.children, found)
        var i = 0
        while (i < found.size) {
            val holder = if (i < dialogs.size) dialogs[i] else DialogHolder().also { dialogs.add(it) }
            holder.show(found[i], found)
            i++
        }
        while (dialogs.size > found.size) dialogs.removeAt(dialogs.size - 1).dismiss()
    }

    fun dispose() {
        for (holder in dialogs) holder.dismiss()
        dialogs.clear()
    }

    private fun kindOf(view: View?): NodeKind? = (view?.tag as? ViewState)?.kind

    /** Brings parent's children in line with nodes; dialogs are collected, not placed. */
    private fun reconcile(parent: LinearLayout, nodes: List<UiNode>, dialogsOut: MutableList<UiNode>) {
        var index = 0
        for (node in nodes) {
            if (node.kind == NodeKind.DIALOG) {
                dialogsOut.add(node)
                continue
            }
            place(parent, index++, node, dialogsOut)
            // A Button holds no views: a spinner in its content is shown right after it.
            if (node.kind == NodeKind.BUTTON) findProgress(node)?.let { place(parent, index++, it, dialogsOut) }
        }
        if (parent.childCount > index) parent.removeViews(index, parent.childCount - index)
    }

    /** Binds node to the view at index: the one there if it is of its kind, else the next one of its kind further on (the ones in between belong to nodes that are gone), else a new one. */
    private fun place(parent: LinearLayout, index: Int, node: UiNode, dialogsOut: MutableList<UiNode>) {
        var view = parent.getChildAt(index)
        if (kindOf(view) != node.kind) {
            var match = index + 1
            while (match < parent.childCount && kindOf(parent.getChildAt(match)) != node.kind) match++
            if (match < parent.childCount) {
                parent.removeViews(index, match - index)
                view = parent.getChildAt(index)
            } else {
                view = create(node.kind)
                parent.addView(view, index)
            }
        }
        bind(view, node, parent.orientation, dialogsOut)
    }

    private fun findProgress(node: UiNode): UiNode? {
        if (node.kind == NodeKind.PROGRESS) return node
        for (child in node.children) findProgress(child)?.let { return it }
        return null
    }

    private fun create(kind: NodeKind): View {
        val state = ViewState(kind)
        val view: View = when (kind) {
            NodeKind.LAYOUT -> LinearLayout(context)
            NodeKind.CARD -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                background = GradientDrawable().apply {
                    setColor(0xFFF7F2FA.toInt())
                    setStroke(px(1f), 0xFFCAC4D0.toInt())
                    cornerRadius = px(12f).toFloat()
                }
            }
            NodeKind.TEXT -> TextView(context).also { state.defaultTextColors = it.textColors }
            NodeKind.BUTTON -> Button(context).apply {
                isAllCaps = false
                setOnClickListener { if (isEnabled) state.onClick?.invoke() }
            }
            NodeKind.FIELD -> LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                val edit = EditText(context)
                val support = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                addView(edit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                addView(support, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                state.edit = edit
                state.support = support
                edit.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (state.suppress) return
                        if (edit.isEnabled) state.onValueChange?.invoke(s.toString())
                        composition.requestRecompose()
                    }
                })
            }
            NodeKind.SWITCH -> Switch(context).apply {
                setOnCheckedChangeListener { button, checked ->
                    if (!state.suppress) {
                        if (button.isEnabled) state.onCheckedChange?.invoke(checked)
                        composition.requestRecompose()
                    }
                }
            }
            NodeKind.PROGRESS -> ProgressBar(context).apply { isIndeterminate = true }
            NodeKind.SPACER -> View(context)
            NodeKind.IMAGE -> ImageView(context)
            NodeKind.DIALOG -> throw IllegalArgumentException("dialogs are not views")
        }
        view.tag = state
        return view
    }

    private fun bind(view: View, node: UiNode, parentOrientation: Int, dialogsOut: MutableList<UiNode>) {
        val state = view.tag as ViewState
        val elements = ModifierChain.elements(node.modifier)
        layoutParams(view, node, elements, parentOrientation)
        decorate(view, state, elements)
        when (node.kind) {
            NodeKind.LAYOUT, NodeKind.CARD -> {
                val layout = view as LinearLayout
                if (node.kind == NodeKind.LAYOUT) {
                    layout.orientation = if (node.horizontal) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                    layout.gravity = node.gravity
                }
                reconcile(layout, node.children, dialogsOut)
            }
            NodeKind.TEXT -> {
                val text = view as TextView
                setText(text, node.text ?: "")
                if (node.color == X.s_2.g) text.setTextColor(state.defaultTextColors) else text.setTextColor(argb(node.color))
                val style = node.style
                val size = style?.fontSizeSp ?: 16f
                if (state.textSizeSp != size) {
                    text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    state.textSizeSp = size
                }
                val bold = style?.bold ?: false
                if (state.bold != bold) {
                    text.setTypeface(null, if (bold) Typeface.BOLD else Typeface.NORMAL)
                    state.bold = bold
                }
                if (text.maxLines != node.maxLines) text.maxLines = node.maxLines
            }
            // The button's variant is not read, so filled, outlined and text buttons all render as
            // the same plain Button here, unlike Compose, which draws each variant differently.
            NodeKind.BUTTON -> {
                val button = view as Button
                setText(button, node.texts())
                button.isEnabled = node.enabled
                state.onClick = node.onClick
            }
            // The node's isError flag is not read in this branch, so a field in error looks like
            // any other, unlike Compose's OutlinedTextField, which switches the label, outline and
            // supporting text to the error colour.
            NodeKind.FIELD -> {
                val edit = state.edit!!
                state.onValueChange = node.onValueChange
                val hint = node.label ?: node.placeholder
                if (edit.hint?.toString() != hint) edit.hint = hint
                if (edit.contentDescription?.toString() != node.placeholder) edit.contentDescription = node.placeholder
                val type = inputType(node.keyboardType, node.singleLine)
                if (state.inputType != type || state.singleLine != node.singleLine) {
                    state.suppress = true
                    edit.inputType = type
                    edit.setSingleLine(node.singleLine)
                    state.suppress = false
                    state.inputType = type
                    state.singleLine = node.singleLine
                }
                if (edit.text.toString() != node.value) {
                    state.suppress = true
                    edit.setText(node.value)
                    edit.setSelection(node.value.length)
                    state.suppress = false
                }
                edit.isEnabled = node.enabled
                // Read-only is mapped to not focusable, so the text can't be focused or selected
                // here, unlike Compose, where a read-only field still takes focus and lets the
                // user copy its text.
                edit.isFocusable = !node.readOnly
                val support = state.support!!
                reconcile(support, node.children, dialogsOut)
                support.visibility = if (node.children.isEmpty()) View.GONE else View.VISIBLE
            }
            NodeKind.SWITCH -> {
                val switch = view as Switch
                switch.isEnabled = node.enabled
                state.onCheckedChange = node.onCheckedChange
                if (switch.isChecked != node.checked) {
                    state.suppress = true
                    switch.isChecked = node.checked
                    state.suppress = false
                }
            }
            NodeKind.IMAGE -> {
                val image = view as ImageView
                if (state.bitmap !== node.bitmap) {
                    image.setImageBitmap(node.bitmap)
                    state.bitmap = node.bitmap
                }
                image.contentDescription = node.contentDescription
            }
            NodeKind.PROGRESS, NodeKind.SPACER, NodeKind.DIALOG -> {}
        }
    }

    private fun setText(view: TextView, text: String) {
        if (view.text.toString() != text) view.text = text
    }

    private fun layoutParams(view: View, node: UiNode, elements: List<Q.o_2>, parentOrientation: Int) {
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        // Fields take the full parent width by default here, whereas Compose's OutlinedTextField
        // only has a default minimum width and otherwise wraps.
        var width = if (node.kind == NodeKind.FIELD) match else wrap
        var height = wrap
        var weight = 0f
        // A Row with a weighted child takes the width it is given, as in Compose.
        if (node.kind == NodeKind.LAYOUT && node.horizontal && node.children.any { child ->
                ModifierChain.elements(child.modifier).any { it is WeightElement } }) width = match
        for (element in elements) {
            when (element) {
                is SizeElement -> {
                    if (!element.width.isNaN()) width = px(element.width)
                    if (!element.height.isNaN()) height = px(element.height)
                }
                is FillMaxWidthElement -> width = match
                is WeightElement -> {
                    weight = element.weight
                    if (parentOrientation == LinearLayout.HORIZONTAL) width = 0 else height = 0
                }
            }
        }
        val current = view.layoutParams as? LinearLayout.LayoutParams
        if (current == null || current.width != width || current.height != height || current.weight != weight) {
            view.layoutParams = LinearLayout.LayoutParams(width, height, weight)
        }
    }

    private fun decorate(view: View, state: ViewState, elements: List<Q.o_2>) {
        var start = 0f
        var top = 0f
        var end = 0f
        var bottom = 0f
        var background: androidx.compose.foundation.BackgroundElement? = null
        var clickable: androidx.compose.foundation.ClickableElement? = null
        for (element in elements) {
            when (element) {
                is PaddingElement -> {
                    start += element.start; top += element.top; end += element.end; bottom += element.bottom
                }
                is androidx.compose.foundation.BackgroundElement -> background = element
                is androidx.compose.foundation.ClickableElement -> clickable = element
            }
        }
        // Padding modifiers are dropped on buttons and fields here, unlike Compose, where a
        // padding modifier insets any composable it is applied to.
        if (state.kind != NodeKind.BUTTON && state.kind != NodeKind.FIELD) {
            view.setPadding(px(start), px(top), px(end), px(bottom))
        }
        if (background != null) {
            view.background = GradientDrawable().apply {
                setColor(argb(background.color))
                (background.shape as? u.e_2)?.let { cornerRadius = px(it.radiusDp).toFloat() }
            }
            state.hadBackground = true
        } else if (state.hadBackground) {
            view.background = null
            state.hadBackground = false
        }
        if (state.kind != NodeKind.BUTTON && state.clickable !== clickable) {
            state.clickable = clickable
            if (clickable == null) {
                view.setOnClickListener(null)
                view.isClickable = false
            } else {
                view.setOnClickListener {
                    val current = state.clickable
                    if (current != null && current.enabled) {
                        current.onClick?.invoke()
                        composition.requestRecompose()
                    }
                }
            }
        }
    }

    private fun inputType(keyboardType: Int, singleLine: Boolean): Int {
        val type = when (keyboardType) {
            3 -> InputType.TYPE_CLASS_NUMBER
            4 -> InputType.TYPE_CLASS_PHONE
            5 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            6 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            7 -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            8 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            9 -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> InputType.TYPE_CLASS_TEXT
        }
        return if (!singleLine && type and InputType.TYPE_MASK_CLASS == InputType.TYPE_CLASS_TEXT) {
            type or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        } else type
    }

    /** Compose packs an sRGB colour as ARGB in the high 32 bits. */
    private fun argb(color: Long): Int = (color ushr 32).toInt()

    private fun px(dp: Float): Int = Math.round(dp * density)

    private inner class DialogHolder {
        private val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(px(24f), px(24f), px(24f), px(16f))
        }
        private var onDismissRequest: (() -> Any?)? = null
        private val dialog = Dialog(context).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(content)
            setCanceledOnTouchOutside(true)
            setOnCancelListener {
                onDismissRequest?.invoke()
                composition.requestRecompose()
            }
        }

        fun show(node: UiNode, found: MutableList<UiNode>) {
            onDismissRequest = node.onDismissRequest
            reconcile(content, node.children, found)
            if (!dialog.isShowing) dialog.show()
        }

        fun dismiss() {
            if (dialog.isShowing) dialog.dismiss()
        }
    }
}
