/*
 * Stands in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner under its obfuscated
 * name: only its owner, e.
 */
package R3;

public class b_2 {
    public final Object e;

    public b_2(Object e) {
        this.e = e;
    }
}
