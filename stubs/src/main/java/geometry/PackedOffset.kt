/* Stands in for Compose UI geometry's Offset.x and Offset.y (two floats packed in a Long) under an invented name. */
package geometry

object PackedOffset {
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    fun y(offset: Long): Float = Float.fromBits(offset.toInt())
}
