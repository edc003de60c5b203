/*
 * Stands in for Compose's public API for the app's own Kotlin screens (the hosts the first commit
 * does not have). Same composer, same nodes and same renderer as the obfuscated entry points
 * (B.B0_2.b, B.k0_2.e, ...): one implementation, in Widgets.
 *
 * HOST API
 * Content has no composer parameter: a function here works on E.o_2.current(), the composer of
 * the composition that is running (setContent's). A host composable is a plain Kotlin function
 * called from inside the content; a first-commit part that wants a composer gets
 * `currentComposer`. Everything is recomposed from the top when a state (or a collected
 * StateFlow) changes, posted on the main looper; remember, mutableStateOf and collectAsState keep
 * their objects by position, so call them unconditionally, or inside key(...) { } when inside an
 * if or a loop.
 *
 *   setContent { LinkScreen(vm) }                                 // androidx.activity.compose
 *
 *   fun LinkScreen(vm: DeviceSessionViewModel) {
 *       val link = vm.confirmationFlow.collectAsState()           // E.c0_2<LinkState>
 *       val id = remember(LabelStateProvider(0)) as MutableStateRef<String>
 *       val open = remember { mutableStateOf(false) }
 *       Column(Modifier.padding(16)) {
 *           Text("Vincular", style = typography().titleLarge)
 *           OutlinedTextField(id.value, FieldUpdateHandler(id, 7), label = LambdaComposables.cuartelLambda,
 *               placeholder = LambdaComposables.codeLambda, singleLine = true)
 *           Button(LinkSubmitAction(vm, id, legajo, pin), Modifier.fillMaxWidth(),
 *               content = ReportButtonContent(link, 3))            // RowScope content
 *           link.value.error?.let { Text(it, color = colorScheme().error) }
 *           Card(Modifier.fillMaxWidth(), PermissionCard(subtitle, title, granted, onAction))
 *           TextButton({ open.value = true }) { Text("Abrir") }
 *           if (open.value) AlertDialog(onDismissRequest = { open.value = false },
 *               confirmButton = { TextButton({ open.value = false }, content = ComposableSingletons.shareLabelLambda) },
 *               dismissButton = { TextButton({ open.value = false }, content = ComposableSingletons.defaultCancelLambda) },
 *               title = ComposableSingletons.locationPrivacyLambda, text = ComposableSingletons.locationSharingLambda)
 *       }
 *   }
 *
 * Content parameters (content, label, placeholder, supportingText, title, text, confirmButton,
 * dismissButton) take a Kotlin `() -> Unit` or a first-commit composable: an M.a /
 * ComposableBlock, a Function3 (scope, composer, changed) such as PermissionCard or
 * ReportButtonContent, a Function2 (composer, changed) such as FieldContent or
 * WindDialogContent. A restart lambda (ContentRenderer, PermissionRequestContent) is a Function2
 * too: pass it as content or call it, `ContentRenderer(0, 0, alert).invoke(currentComposer, 0)`.
 * Handlers take a Kotlin lambda or the first commit's function objects (Function0
 * for clicks, Function1 for values).
 *
 * Signatures (dp values are Int):
 *   currentComposer: E.o_2
 *   Modifier; Q.o_2.padding(all) / padding(horizontal, vertical) / size(dp) / width(dp) /
 *     height(dp) / fillMaxWidth() / weight(f) / background(color, cornerDp)
 *   Column(modifier, horizontalAlignment, content: () -> Unit)
 *   Row(modifier, verticalAlignment, content: () -> Unit)
 *   Card(modifier, content: Any)                 Spacer(modifier)
 *   Text(text, modifier, color, style, maxLines)
 *   Button / OutlinedButton / TextButton(onClick: () -> Any?, modifier, enabled, content: Any)
 *   OutlinedTextField(value, onValueChange: (String) -> Any?, modifier, enabled, readOnly, label,
 *     placeholder, supportingText, isError, keyboardType, singleLine)
 *   Switch(checked, onCheckedChange: ((Boolean) -> Any?)?, modifier, enabled)
 *   CircularProgressIndicator(modifier)          Image(bitmap, contentDescription, modifier)
 *   AlertDialog(onDismissRequest, confirmButton, dismissButton, title, text)
 *   remember { }   remember(key1) { }   mutableStateOf(value): MutableStateRef<T>   key(k) { }
 *   StateFlow<T>.collectAsState(): E.c0_2<T>     LaunchedEffect(key1) { suspend block }
 *   typography(): B.H0_2 (.titleLarge .titleMedium .bodyMedium .bodySmall .labelLarge
 *     .labelMedium .labelSmall)   colorScheme(): B.B_2 (.primary .onSurface .error)
 *   Color(0xFFRRGGBB), ColorUnspecified, Alignment.*, KeyboardType.*
 *   `by` works on states: `var text by remember { mutableStateOf("") }`
 *
 * What tests and the start see (Renderer): Column/Row/Card -> LinearLayout, Text -> TextView,
 * buttons -> Button whose text is its content's text (a spinner in the content is a ProgressBar
 * right after the Button), OutlinedTextField -> a LinearLayout holding an EditText (hint = label,
 * or placeholder when there is no label; contentDescription = placeholder) and its supporting
 * text below, Switch -> android.widget.Switch, Image -> ImageView, AlertDialog -> an
 * android.app.Dialog (ShadowDialog.getLatestDialog()). Views keep their identity between
 * recompositions while their place does. After performClick / setText, idle the main looper.
 */
package compose

import android.graphics.Bitmap
import android.view.Gravity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KProperty

/** The composer of the running composition. */
val currentComposer: E.o_2 get() = E.o_2.current()

// Modifiers

val Modifier: Q.o_2 get() = Q.l_2.a

fun Q.o_2.padding(all: Int): Q.o_2 = androidx.compose.foundation.layout.b_2.e(this, all.toFloat())

fun Q.o_2.padding(horizontal: Int, vertical: Int): Q.o_2 =
    androidx.compose.foundation.layout.b_2.f(this, horizontal.toFloat(), vertical.toFloat())

fun Q.o_2.size(dp: Int): Q.o_2 = androidx.compose.foundation.layout.c_2.b(this, dp.toFloat())

fun Q.o_2.width(dp: Int): Q.o_2 = androidx.compose.foundation.layout.c_2.f(this, dp.toFloat())

fun Q.o_2.height(dp: Int): Q.o_2 = e(SizeElement(Float.NaN, dp.toFloat()))

fun Q.o_2.fillMaxWidth(): Q.o_2 = e(FillMaxWidthElement)

fun Q.o_2.weight(weight: Float): Q.o_2 = e(WeightElement(weight))

fun Q.o_2.background(color: Long, cornerDp: Int = 0): Q.o_2 =
    androidx.compose.foundation.a.a(this, color, u.e_2.a(cornerDp.toFloat()))

// Colours, styles, alignments

/** An sRGB colour from 0xAARRGGBB. */
fun Color(argb: Long): Long = X.H_2.d(argb)

val ColorUnspecified: Long get() = X.s_2.g

fun typography(): B.H0_2 = currentComposer.k(B.I0_2.a) as B.H0_2

fun colorScheme(): B.B_2 = currentComposer.k(B.D_2.a) as B.B_2

val B.H0_2.titleLarge: y0.K_2 get() = g
val B.H0_2.titleMedium: y0.K_2 get() = h
val B.H0_2.bodyMedium: y0.K_2 get() = k
val B.H0_2.bodySmall: y0.K_2 get() = l
val B.H0_2.labelLarge: y0.K_2 get() = m
val B.H0_2.labelMedium: y0.K_2 get() = n
val B.H0_2.labelSmall: y0.K_2 get() = o
val B.B_2.primary: Long get() = a
val B.B_2.onSurface: Long get() = q
val B.B_2.error: Long get() = w

object Alignment {
    val Start: Q.e_2 = Q.b_2.o
    val CenterHorizontally: Q.e_2 = Q.b_2.p
    val End = Q.e_2(Gravity.END)
    val Top = Q.f_2(Gravity.TOP)
    val CenterVertically: Q.f_2 = Q.b_2.n
    val Bottom = Q.f_2(Gravity.BOTTOM)
}

/** Compose's KeyboardType values. */
object KeyboardType {
    const val Text = 1
    const val Number = 3
    const val Phone = 4
    const val Email = 6
    const val Password = 7
    const val NumberPassword = 8
    const val Decimal = 9
}

// Layouts

fun Column(modifier: Q.o_2 = Modifier, horizontalAlignment: Q.e_2 = Alignment.Start, content: () -> Unit) =
    Widgets.layout(currentComposer, false, modifier, horizontalAlignment.gravity, content)

fun Row(modifier: Q.o_2 = Modifier, verticalAlignment: Q.f_2 = Alignment.Top, content: () -> Unit) =
    Widgets.layout(currentComposer, true, modifier, verticalAlignment.gravity, content)

/** A framed column; content is `() -> Unit` or a Function3(ColumnScope, composer, changed) like PermissionCard. */
fun Card(modifier: Q.o_2 = Modifier, content: Any) = Widgets.card(currentComposer, modifier, content)

fun Spacer(modifier: Q.o_2) = Widgets.spacer(currentComposer, modifier)

// Widgets

fun Text(text: String, modifier: Q.o_2 = Modifier, color: Long = ColorUnspecified, style: y0.K_2? = null, maxLines: Int = Int.MAX_VALUE) =
    Widgets.text(currentComposer, text, modifier, color, style, maxLines)

/** Filled button; content is `() -> Unit` or a Function3(RowScope, composer, changed) like ActionButtonContent. */
fun Button(onClick: () -> Any?, modifier: Q.o_2 = Modifier, enabled: Boolean = true, content: Any) =
    Widgets.button(currentComposer, ButtonVariant.FILLED, onClick, modifier, enabled, content)

fun OutlinedButton(onClick: () -> Any?, modifier: Q.o_2 = Modifier, enabled: Boolean = true, content: Any) =
    Widgets.button(currentComposer, ButtonVariant.OUTLINED, onClick, modifier, enabled, content)

fun TextButton(onClick: () -> Any?, modifier: Q.o_2 = Modifier, enabled: Boolean = true, content: Any) =
    Widgets.button(currentComposer, ButtonVariant.TEXT, onClick, modifier, enabled, content)

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Any?,
    modifier: Q.o_2 = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: Any? = null,
    placeholder: Any? = null,
    supportingText: Any? = null,
    isError: Boolean = false,
    keyboardType: Int = KeyboardType.Text,
    singleLine: Boolean = false,
) = Widgets.textField(currentComposer, value, onValueChange, modifier, enabled, readOnly, label, placeholder,
    supportingText, isError, keyboardType, singleLine)

fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Any?)?, modifier: Q.o_2 = Modifier, enabled: Boolean = true) =
    Widgets.switchControl(currentComposer, checked, onCheckedChange, modifier, enabled)

fun CircularProgressIndicator(modifier: Q.o_2 = Modifier) = Widgets.progress(currentComposer, modifier)

fun Image(bitmap: Bitmap, contentDescription: String?, modifier: Q.o_2 = Modifier) =
    Widgets.image(currentComposer, bitmap, contentDescription, modifier)

/** Shown as an android.app.Dialog while this call stays in the composition. */
fun AlertDialog(onDismissRequest: () -> Any?, confirmButton: Any, dismissButton: Any? = null, title: Any? = null, text: Any? = null) =
    Widgets.alertDialog(currentComposer, onDismissRequest, confirmButton, dismissButton, title, text)

// State

fun <T> remember(calculation: () -> T): T = Widgets.remember(currentComposer, emptyArray(), calculation)

fun <T> remember(key1: Any?, calculation: () -> T): T = Widgets.remember(currentComposer, arrayOf(key1), calculation)

fun <T> mutableStateOf(value: T): MutableStateRef<T> = MutableStateRef(value, E.W_2.i)

/** A group of its own for content inside an if or a loop, so its remembered values keep their place. */
fun key(key: Any?, content: () -> Unit) {
    val c = currentComposer
    c.startGroupAt(key.hashCode())
    content()
    c.endGroupHere()
}

fun <T> StateFlow<T>.collectAsState(): E.c0_2<T> = Widgets.collectAsState(currentComposer, this)

fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = Widgets.launchedEffect(currentComposer, key1, block)

operator fun <T> E.V0_2<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> E.c0_2<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** The activity the running composition belongs to (LocalContext / LocalActivity). */
val currentActivity: androidx.activity.ComponentActivity get() = currentComposer.composition.activity

/** viewModel(factory): the activity's view model of that class, made by [factory] the first time. */
inline fun <reified VM : androidx.lifecycle.ViewModel> viewModel(factory: androidx.lifecycle.ViewModelProvider.Factory): VM =
    androidx.lifecycle.ViewModelProvider(currentActivity, factory)[VM::class.java]
