/*
 * String helpers in which null counts as empty and as blank, plus an info log under the
 * StringUtils tag.
 */
package app.util;

import android.util.Log;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * Whitespace-only text counts as blank but not as empty. For example, "  " is blank, and its
     * length of 2 makes it not empty.
     */
    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * String.valueOf turns null into the text "null", so printing null logs "null".
     */
    public static void print(String str) {
        Log.i("StringUtils", String.valueOf(str));
    }
}
