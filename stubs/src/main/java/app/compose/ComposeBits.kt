/*
 * Stands in for two Compose runtime internals ComposableLambdaImpl calls, under invented names:
 * slotBits(bits, slot) places a changed-flag pair at a parameter's slot (sameBits 1,
 * differentBits 2); canReplace(old, new) says a recorded scope may be replaced by the new one.
 */
package app.compose

import app.compose.runtime.RestartScope

fun slotBits(bits: Int, slot: Int): Int = bits shl (slot * 3 + 1)

fun canReplace(old: RestartScope?, new: RestartScope): Boolean = old == null || old === new
