/*
 * Stands in for the Runnable kotlinx.coroutines' HandlerContext posts for a delayed resume, under its
 * obfuscated name.
 */
package J3;

public interface l0_2 extends Runnable {
}
