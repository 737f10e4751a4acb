/*
 * Converts between the names APK and Jump and their codes 1 and 2, and offers helpers over a fixed
 * sequence from 1 to 18.
 */
package app.util3;

public abstract class TypeUtils {
    public static final int[] SEQUENCE = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18 };

    public static String nameOf(int i) {
        if (i == 1) {
            return "APK";
        }
        if (i != 2) {
            // Any code other than 1 or 2 throws NullPointerException through throw null.
            throw null;
        }
        return "Jump";
    }

    /**
     * Zero throws NullPointerException; any other value, including a negative one, drops by one,
     * so 2 gives 1.
     */
    public static int decrement(int i) {
        if (i == 0) {
            throw null;
        }
        return i - 1;
    }

    public static int fromName(String str) {
        if (str != null) {
            if (str.equals("APK")) {
                return 1;
            } else if (str.equals("Jump")) {
                return 2;
            } else {
                // Matching is exact and case-sensitive, and an unknown name throws
                // IllegalArgumentException with that name appended.
                throw new IllegalArgumentException("No enum constant a.a.b.a.d.f.".concat(str));
            }
        } else {
            throw new NullPointerException("Name is null");
        }
    }

    /**
     * Returns the first size values, so 3 gives {1, 2, 3}; a size above 18 throws
     * IndexOutOfBoundsException, and a negative size throws NegativeArraySizeException.
     */
    public static int[] copyOfSequence(int size) {
        int[] copy = new int[size];
        System.arraycopy(SEQUENCE, 0, copy, 0, size);
        return copy;
    }
}
