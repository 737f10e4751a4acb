/*
 * Compares two [start, end] ranges stored as long arrays with at least two elements. It returns 3
 * when the first lies inside the second (equal ranges included) and 2 when the first contains the
 * second. It returns 1 or 0 when they overlap at the first range's start or end, and -1 when they
 * are disjoint.
 */
package app.util.range;

import app.util.Helper;

public abstract class RangeUtils {
    public static final Helper helper = new Helper(3);

    public static int compareRanges(long[] range1, long[] range2) {
        long s1 = range1[0];
        long e1 = range1[1];
        long s2 = range2[0];
        long e2 = range2[1];
        if (s1 >= s2) {
            if (e1 <= e2) {
                return 3;
            }
            // For example, [5,9] against [1,6] passes the first test, fails e1 <= e2, and returns
            // 1 because 5 is not past 6.
            if (s1 > e2) {
                return -1;
            }
            return 1;
        }
        if (e1 >= e2) {
            return 2;
        }
        if (e1 < s2) {
            return -1;
        }
        return 0;
    }
}
