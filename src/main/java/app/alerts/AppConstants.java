/*
 * Siren modes selected by SirenService's "modo" extra: the full dispatch siren and the short,
 * distinctive wind-alert siren; each key is the same text as its name.
 */
package app.alerts;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import shared.IntentKeys;

/**
 * Modo de sirena; `key` es su valor textual en el extra "modo".
 */
public enum AppConstants {
    COMPLETA_DESPACHO("COMPLETA_DESPACHO"),
    CORTA_DISTINTIVA("CORTA_DISTINTIVA");

    public static final List<AppConstants> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final IntentKeys companion = new IntentKeys();

    public final String key;

    AppConstants(String key) {
        this.key = key;
    }
}
