/*
 * Reads and writes single values in the private "config" shared preferences file. The typed getter
 * or putter is chosen from the runtime class of the value or default passed in. String, Integer,
 * Boolean, Float and Long are handled.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * preference 读写工具
 */
public class PrefUtils {

    /**
     * 取得preference
     */
    public static Object getPreference(Context context, String key, Object defaultObject) {
        // Dispatch goes by simple class name, so a null default throws here. A default of 5 boxes
        // to Integer, picks getInt and returns an Integer.
        String objType = defaultObject.getClass().getSimpleName();
        SharedPreferences sp =
                context.getSharedPreferences("config", Context.MODE_PRIVATE);
        if ("String".equals(objType)) {
            return sp.getString(key, (String) defaultObject);
        } else if ("Integer".equals(objType)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(objType)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(objType)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(objType)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // Any other type, such as Double, returns null rather than a stored value.
        return null;
    }

    /**
     * 添加到shared preference
     */
    public static void putPreference(Context context, String key, Object object) {
        // A null object throws here. An unsupported type skips every branch and commits an empty
        // edit.
        String objType = object.getClass().getSimpleName();
        SharedPreferences sp =
                context.getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if ("String".equals(objType)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(objType)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(objType)) {
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(objType)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(objType)) {
            editor.putLong(key, (Long) object);
        }

        // commit writes synchronously, blocking until the file is saved; its boolean result is not
        // used.
        editor.commit();
    }
}
