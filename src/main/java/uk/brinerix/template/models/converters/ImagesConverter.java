package uk.brinerix.template.models.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import uk.brinerix.template.models.dto.LandingPage;

/**
 * RoomDatabase doesn't allow to reference a list.
 * So a possible option is utilizing a "column" (field) that will be a reference to the serialization of this list of items.
 * In order to turn this "list" object into a "String" object while being able to reconstruct it back into a "list" object
 * we use this "@TypeConverter"
 * For more detailed instructions, have a look at annotation itself.
 */
public class ImagesConverter {
    /**
     * One shared Gson instance serves both directions of the conversion.
     */
    private static Gson gson = new Gson();

    @TypeConverter
    public static List<LandingPage.Images> stringToImagesList(String data) {
        if (data == null) {
            // A null column becomes an immutable empty list, so callers cannot add to the result.
            return Collections.emptyList();
        }

        // The anonymous TypeToken subclass captures List<LandingPage.Images>, so Gson creates
        // Images elements rather than generic maps.
        Type listType = new TypeToken<List<LandingPage.Images>>() {}.getType();
        return gson.fromJson(data, listType);
    }

    @TypeConverter
    public static String imagesListToString(List<LandingPage.Images> imagesList) {
        return gson.toJson(imagesList);
    }
}
