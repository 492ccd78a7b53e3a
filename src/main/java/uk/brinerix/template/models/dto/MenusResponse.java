/*
 * Holds the app's menus as a list of the same Data shape MenuResponse uses for one menu.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The app's menus (without their options).
 */
public class MenusResponse {
    @SerializedName("data")
    protected List<MenuResponse.Data> data;

    public List<MenuResponse.Data> getData() {
        return data;
    }
}
