/*
 * Keeps a map in two parallel arrays: hashes holds one key hash per entry, and table holds keys
 * and values side by side, with entry i's key at 2*i and its value at 2*i+1. Only the first size
 * entries are in use. Lookups binary-search hashes and then walk the run of equal hashes comparing
 * keys, so colliding hashes are resolved by scanning neighbours. equals, hashCode and toString all
 * read entries through this same layout and lookup path.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class SimpleArrayMap {
    /**
     * indexOf binary-searches this array, so its first size slots must stay in ascending order;
     * slot i here pairs with table slots 2*i and 2*i+1.
     */
    public int[] hashes;
    public Object[] table;
    /**
     * Number of live entries; these methods never read slots at or past it in either array.
     */
    public int size;

    // Returns the slot of the key, or a negative value when it is absent
    public final int indexOf(int hash, Object key) {
        int n = this.size;
        // An empty map returns -1, which is ~0: absent, and a new entry would go at slot 0.
        if (n == 0) {
            return -1;
        }
        int index = ArraySearch.binarySearch(this.hashes, n, hash);
        // A negative search result means no entry has this hash and is returned unchanged;
        // otherwise the slot the search landed on is tested first.
        if (index < 0 || Intrinsics.areEqual(key, this.table[index << 1])) {
            return index;
        }
        // Keys with the same hash sit next to each other, so scan both ways
        int end = index + 1;
        while (end < n && this.hashes[end] == hash) {
            if (Intrinsics.areEqual(key, this.table[end << 1])) {
                return end;
            }
            end++;
        }
        int i = index - 1;
        while (i >= 0 && this.hashes[i] == hash) {
            if (Intrinsics.areEqual(key, this.table[i << 1])) {
                return i;
            }
            i--;
        }
        // No key in the run matched, and end now sits just past the equal-hash run. Its complement
        // is negative (end 3 gives -4), so a caller can take ~result to get the slot where a new
        // entry keeps hashes sorted.
        return ~end;
    }

    // Same as indexOf for the null key, which is stored with hash 0
    public final int indexOfNull() {
        int n = this.size;
        if (n == 0) {
            return -1;
        }
        int index = ArraySearch.binarySearch(this.hashes, n, 0);
        // The null key can only match by identity, so a plain null test takes the place of
        // isEqual.
        if (index < 0 || this.table[index << 1] == null) {
            return index;
        }
        int end2 = index + 1;
        while (end2 < n && this.hashes[end2] == 0) {
            if (this.table[end2 << 1] == null) {
                return end2;
            }
            end2++;
        }
        int i = index - 1;
        while (i >= 0 && this.hashes[i] == 0) {
            if (this.table[i << 1] == null) {
                return i;
            }
            i--;
        }
        return ~end2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // get, containsKey or a value's equals may throw for keys or values they cannot handle;
        // the catch blocks below turn such failures into inequality.
        try {
            if (!(obj instanceof SimpleArrayMap)) {
                if (!(obj instanceof Map)) {
                    return false;
                }
                if (this.size != ((Map) obj).size()) {
                    return false;
                }
                int i = 0;
                while (i < this.size) {
                    Object key = this.table[i << 1];
                    Object value = this.table[(i << 1) + 1];
                    Object otherValue = ((Map) obj).get(key);
                    if (value == null) {
                        // get also returns null for an absent key, so a null value matches only if
                        // the other map really contains the key.
                        if (otherValue != null || !((Map) obj).containsKey(key)) {
                            return false;
                        }
                    } else if (!value.equals(otherValue)) {
                        return false;
                    }
                    i++;
                }
                return true;
            } else if (this.size != ((SimpleArrayMap) obj).size) {
                return false;
            } else {
                for (int i2 = 0; i2 < this.size; i2++) {
                    Object key2 = this.table[i2 << 1];
                    Object value2 = this.table[(i2 << 1) + 1];
                    // Looks the key up in the other map the same way this map stores it; a
                    // negative slot means absent and gives a null otherValue2.
                    int hashing = key2 == null ? ((SimpleArrayMap) obj).indexOfNull() : ((SimpleArrayMap) obj).indexOf(key2.hashCode(), key2);
                    Object otherValue2 = hashing >= 0 ? ((SimpleArrayMap) obj).table[(hashing << 1) + 1] : null;
                    if (value2 == null) {
                        if (otherValue2 != null) {
                            return false;
                        }
                        // otherValue2 is null both for a missing key and for a key mapped to null,
                        // so presence is checked again.
                        if (key2 == null) {
                            if (((SimpleArrayMap) obj).indexOfNull() < 0) {
                                return false;
                            }
                        } else if (((SimpleArrayMap) obj).indexOf(key2.hashCode(), key2) < 0) {
                            return false;
                        }
                    } else if (!value2.equals(otherValue2)) {
                        return false;
                    }
                }
                return true;
            }
        } catch (NullPointerException e) {
            return false;
        } catch (ClassCastException e2) {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int[] iArr = this.hashes;
        Object[] objArr = this.table;
        int i = 1;
        int it = 0;
        int i2 = 0;
        int n = this.size;
        // i walks the value slots 1, 3, 5 and so on, while i2 walks the matching hashes.
        while (i2 < n) {
            Object obj = objArr[i];
            int i3 = iArr[i2];
            // Each entry adds its value's hash XORed with its stored key hash, and addition makes
            // the total independent of entry order. A key hash 5 with value hash 3 adds 6; a null
            // value adds just 5.
            it += (obj == null ? 0 : obj.hashCode()) ^ i3;
            i2++;
            i += 2;
        }
        return it;
    }

    @Override
    public final String toString() {
        if (this.size <= 0) {
            return "{}";
        }
        // Starting capacity assumes about 28 characters per entry; the builder grows when text is
        // longer.
        StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            Object key = this.table[i2 << 1];
            // An entry holding the map itself prints a placeholder, so toString does not recurse
            // into itself without end.
            if (key != this) {
                sb.append(key);
            } else {
                sb.append("(this Map)");
            }
            sb.append('=');
            Object value = this.table[(i2 << 1) + 1];
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
