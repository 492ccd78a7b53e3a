/*
 * Holds only the page type string that Gson reads from "type".
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class SettingsPage {
    @SerializedName("type")
    protected String type;

    public String getType() {
        return type;
    }
}
