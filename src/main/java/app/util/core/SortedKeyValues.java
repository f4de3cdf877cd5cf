/*
 * Parallel arrays of sorted long keys and their values, of which the first size entries are used
 * and a null value marks an empty entry. indexOfKey binary-searches the keys. put builds a new
 * instance one slot larger than the count of non-null values, dropping null-valued entries and
 * inserting the new pair in key order; the receiver is never changed.
 */
package app.util.core;

public final class SortedKeyValues {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedKeyValues(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /**
     * Returns the index of key, or a negative number when it is absent. With two or more entries a
     * miss gives -(insertion point + 1); for keys [10, 20, 30] and 25 the loop ends with low 2 and
     * returns -3. With one entry it returns 0 on a hit, -2 when the key is smaller and -1 when it
     * is larger. An empty instance gives -1.
     */
    public final int indexOfKey(long key) {
        int high = this.size - 1;
        int result = -1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            if (high != 0) {
                // binary search over the sorted keys
                while (low <= high) {
                    // + binds tighter than >>>, so this is (low + high) >>> 1, an unsigned halving
                    // that stays correct even if the int sum overflows.
                    int mid = low + high >>> 1;
                    long diff = keys[mid] - key;
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                low++;
                return -low;
            }
            long first = keys[0];
            if (first == key) {
                result = 0;
            } else if (first > key) {
                result = -2;
            }
        }
        return result;
    }

    /**
     * Counts non-null values across the whole values array, not just the first size entries, and
     * sizes the new arrays at count + 1. An equal existing key is kept, and the new pair goes
     * after it. For example, keys [10, 30] with put at 20 copy 10, insert 20 at index 1, then copy
     * 30, giving [10, 20, 30].
     */
    public final SortedKeyValues put(Object value, long key) {
        Object[] values = this.values;
        int index = 0;
        int count = 0;
        for (Object item : values) {
            if (item != null) {
                count++;
            }
        }

        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        // A single slot means every existing value is null, so the new pair is stored alone.
        if (newSize > 1) {
            int source = 0;
            long[] keys;
            int size;
            // copy the non-null entries below the new key, then insert it
            while (true) {
                keys = this.keys;
                size = this.size;
                if (index >= newSize || source >= size) {
                    break;
                }
                long currentKey = keys[source];
                Object currentValue = values[source];
                if (currentKey > key) {
                    newKeys[index] = key;
                    newValues[index] = value;
                    index++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[index] = currentKey;
                    newValues[index] = currentValue;
                    index++;
                }
                source++;
            }
            // Reaching the end of the stored entries means no key was larger, so the new pair goes
            // last, at index count.
            if (source == size) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                // After the insert the remaining entries are copied, again skipping null values,
                // until the new arrays are full.
                while (index < newSize) {
                    long currentKey = keys[source];
                    Object currentValue = values[source];
                    if (currentValue != null) {
                        newKeys[index] = currentKey;
                        newValues[index] = currentValue;
                        index++;
                    }
                    source++;
                }
            }
        } else {
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new SortedKeyValues(newSize, newKeys, newValues);
    }
}
