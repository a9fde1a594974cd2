/*
 * Gson type token for an ordered map from strings to string lists.
 */
package app.ble;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;
import java.util.List;

public final class DeviceListType extends TypeToken<LinkedHashMap<String, List<? extends String>>> {
}
