/* Stands in for a kotlinx.coroutines context element type under an invented name. */
package app.coroutines

interface CoroutineSession : kotlin.coroutines.CoroutineContext.Element
