/*
 * Stands in for Compose's State<Boolean> as TypedHolder's initFuture returns it.
 */
package app.util.compose;

public interface InitResult {
}
