/*
 * Maps one age-rating entry from JSON through Gson field names, and is annotated for Parceler so
 * it can be parcelled. It can be built directly with createAgeRating, and getAgeRatingFromList
 * picks the entry that matches the user's country.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;

@Parcel
public class AgeRating {
    @SerializedName("country_code")
    protected String countryCode;

    @SerializedName("id")
    protected int id;

    @SerializedName("image")
    protected Image image;

    @SerializedName("level")
    protected int level;

    @SerializedName("name")
    protected String name;

    /**
     * Carries no SerializedName, so Gson maps it by its field name. It is false unless set by the
     * factory, setSelected or the parcel reader.
     */
    protected boolean isSelected = false;

    public static AgeRating createAgeRating(int id, String name, String countryCode, int level,
                                            Image image, boolean isSelected) {
        AgeRating ageRating = new AgeRating();
        ageRating.id = id;
        ageRating.name = name;
        ageRating.countryCode = countryCode;
        ageRating.level = level;
        ageRating.image = image;
        ageRating.isSelected = isSelected;
        return ageRating;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getLevel() {
        return level;
    }

    public Image getImage() {
        return image;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Reads the user's country code from the presenter before checking the list, so the user info,
     * parental controls and setting chain must be non-null even for an empty list. An empty list
     * returns null. Otherwise the work is passed to ListUtils.findFirstOrNull with a
     * case-insensitive match, so "GB" matches "gb". Each item's country code must be non-null,
     * because equalsIgnoreCase is called on it.
     */
    public static AgeRating getAgeRatingFromList(List<AgeRating> ageRatings, BasePresenter presenter) {
        final String userCountryCode = presenter.getUserInfo().getParentalControls().getSetting().countryCode;
        if (ageRatings.size() > 0)
            return ListUtils.findFirstOrNull(ageRatings, item -> item.getCountryCode().equalsIgnoreCase(userCountryCode));
        else
            return null;
    }
}
