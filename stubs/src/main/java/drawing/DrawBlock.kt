/* Stands in for Compose UI's DrawScope.() -> Unit drawing block under an invented name. */
package drawing

fun interface DrawBlock {
    fun draw(scope: drawscope.DrawScopeHost)
}
