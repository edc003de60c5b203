/* Stands in for kotlinx.coroutines' CoroutineScope under its obfuscated name. */
package J3

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class w_2(override val coroutineContext: CoroutineContext) : CoroutineScope
