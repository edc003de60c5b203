/*
 * Stands in for Compose runtime's Composer as ComposableLambdaImpl sees it, under an invented
 * name: startRestartGroup, changed, endRestartGroup, recomposeScope. E.o_2 is the composer.
 */
package app.compose.runtime

interface GroupComposer {
    fun startGroup(key: Int)

    fun changed(value: Any?): Boolean

    fun endGroup(): RestartScope?

    fun currentScope(): RestartScope?
}
