/*
 * Gson type token for an ordered map from strings to DeviceItem.
 */
package app.ble;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

public final class DeviceMapType extends TypeToken<LinkedHashMap<String, app.ble.DeviceItem>> {

}
