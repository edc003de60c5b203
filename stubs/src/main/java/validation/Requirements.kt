/* Stands in for Play services' Preconditions.checkNotEmpty under an invented name. */
package validation

object Requirements {
    @JvmStatic
    fun requireNotEmpty(value: String?, message: String): String {
        require(!value.isNullOrEmpty()) { message }
        return value
    }
}
