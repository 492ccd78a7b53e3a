/*
 * Room type converter that stores a list of authentication providers in one column as a JSON
 * string and parses it back with Gson.
 */
package uk.brinerix.template.models.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import uk.brinerix.template.models.dto.AuthenticationProvider;

public class AuthenticationProvidersTypeConverter {
    private static Gson gson = new Gson();

    /**
     * A null column reads back as an empty list, so callers receive a list instead of null.
     */
    @TypeConverter
    public static List<AuthenticationProvider> stringToAuthenticationProvider(String data) {
        if (data == null) {
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass keeps the element type that erasure would drop, so Gson
        // builds AuthenticationProvider objects.
        Type listType = new TypeToken<List<AuthenticationProvider>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String authenticationProviderToString(List<AuthenticationProvider> authenticationProviders) {
        return gson.toJson(authenticationProviders);
    }
}
