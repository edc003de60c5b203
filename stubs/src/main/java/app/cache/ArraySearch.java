/*
 * Stands in for androidx.collection's ContainerHelpers.binarySearch under an invented name: hands
 * on to the JDK's, which answers the same way (the index, or ~insertion point when absent).
 */
package app.cache;

import java.util.Arrays;

public final class ArraySearch {
    private ArraySearch() {}

    public static int binarySearch(int[] array, int size, int value) { return Arrays.binarySearch(array, 0, size, value); }
}
