/*
 * Stands in for kotlin.collections.EmptyList under its obfuscated name.
 */
package n3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {}

    public static final List d = CollectionsKt.emptyList();
}
