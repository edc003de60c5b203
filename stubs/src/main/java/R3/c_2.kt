/*
 * Stands in for kotlinx.coroutines' MutexImpl under its obfuscated name: d = unlock(owner), handed on
 * to a real Mutex.
 */
package R3

import kotlinx.coroutines.sync.Mutex

class c_2(private val mutex: Mutex = Mutex()) {
    fun d(owner: Any?) = mutex.unlock(owner)
}
