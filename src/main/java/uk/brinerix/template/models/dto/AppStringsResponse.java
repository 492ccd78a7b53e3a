/*
 * Maps the data object of a strings response and turns each of its keys and values into a
 * StringResource.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import uk.brinerix.template.models.custom.StringResource;

public class AppStringsResponse {
    @SerializedName("data")
    protected JsonObject data;

    public JsonObject getData() {
        return data;
    }

    /**
     * Requires data to be non-null. Entries keep the iteration order of the JsonObject.
     */
    public List<StringResource> getStrings() {
        List<StringResource> strings = new ArrayList<>();
        for (Map.Entry<String, JsonElement> entry : data.entrySet()) {
            String key = entry.getKey();
            // Each value must be a JSON primitive. getAsString throws on a nested object.
            String value = entry.getValue().getAsString();

            StringResource string = new StringResource(key, value);
            strings.add(string);
        }

        return strings;
    }
}
