/*
 * Gson helpers built around one shared Gson instance. toJson serializes any object with it, and
 * parseList turns a JSON array string into a list of a single element class.
 */
package app.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    public static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }


    /**
     * 转成Json字符串
     */
    public static String toJson(Object jsonObj) {
        String gsonString = null;
        // gson is public, so if it is set to null this returns null instead of JSON.
        if (gson != null) {
            gsonString = gson.toJson(jsonObj);
        }
        return gsonString;
    }


    /**
     * 把Json转成List<T>
     */
    public static <T> List<T> parseList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Throws if json is not an array. Each element is then converted with a new Gson, not the
        // shared one.
        JsonArray jsonArray = parser.parse(json).getAsJsonArray();
        for (JsonElement jsonElement : jsonArray) {
            list.add(new Gson().fromJson(jsonElement, clazz));
        }
        return list;
    }

}
