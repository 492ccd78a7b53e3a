/*
 * Room type converter that stores a string-to-string map as a JSON object and restores it as a
 * HashMap, creating a new Gson instance on each call.
 */
package uk.brinerix.template.models.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class OfflineFirebaseAnalyticsEventParametersConverter {
    @TypeConverter
    public static Map<String, String> fromString(String value) {
        Type mapType = new TypeToken<HashMap<String, String>>() {
        }.getType();
        return new Gson().fromJson(value, mapType);
    }

    @TypeConverter
    public static String fromStringMap(Map<String, String> map) {
        return new Gson().toJson(map);
    }
}
