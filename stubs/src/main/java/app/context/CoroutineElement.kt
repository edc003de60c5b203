/* Stands in for kotlin.coroutines.CoroutineContext.Element under an invented name. */
package app.context

interface CoroutineElement : kotlin.coroutines.CoroutineContext.Element
