/*
 * Swaps two entries of a list in place through Collections.swap; the order of the two indices
 * makes no difference.
 */
package app.util;

import java.util.Collections;
import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    public static void swap(int from, int to, List<?> list) {
        Collections.swap(list, from, to);
    }
}
