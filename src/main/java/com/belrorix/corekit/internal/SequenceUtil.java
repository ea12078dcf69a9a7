/*
 * Static helpers over a fixed six-element sequence: taking a leading slice and stepping an index
 * back by one.
 */
package com.belrorix.corekit.internal;

public abstract class SequenceUtil {

    public static final int[] SEQUENCE = new int[]{1, 2, 3, 4, 5, 6};

    /**
     * Copies the first i entries, so prefix(3) gives {1, 2, 3}. i above 6 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative i throws NegativeArraySizeException.
     */
    public static int[] prefix(int i) {
        int[] iArr = new int[i];
        System.arraycopy(SEQUENCE, 0, iArr, 0, i);
        return iArr;
    }

    /**
     * For example, previousIndex(4) returns 3. Zero reaches throw null, which raises a
     * NullPointerException.
     */
    public static int previousIndex(int i) {
        if (i != 0) {
            return i - 1;
        }
        throw null;
    }
}
