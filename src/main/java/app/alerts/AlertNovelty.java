/*
 * Has exactly two constants, with no third state for unknown cases.
 */
package app.alerts;

/**
 * Si una alerta recibida es nueva o duplicada.
 */
public enum AlertNovelty {
    NUEVA,
    DUPLICADA
}
