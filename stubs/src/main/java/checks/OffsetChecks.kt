/* Stands in for Compose UI geometry's Offset.isUnspecified (both packed floats NaN) under an invented name. */
package checks

object OffsetChecks {
    fun isUnspecified(offset: Long): Boolean = offset == 0x7FC000007FC00000L
}
