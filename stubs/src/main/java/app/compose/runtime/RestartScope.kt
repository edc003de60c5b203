/*
 * Stands in for Compose runtime's RecomposeScopeImpl under an invented name: its flags and the
 * block that recomposes it. (The stand-in recomposes whole compositions and hands none out.)
 */
package app.compose.runtime

class RestartScope {
    var flags: Int = 0

    var block: ((GroupComposer, Int) -> Unit)? = null
}
