/*
 * Holds one Gson-mapped flag for Chromecast casting, which is false when the key is missing.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

public class ExternalScreens {
    @SerializedName("chromecast_active")
    protected boolean chromecastActive;

    public boolean isChromecastActive() {
        return chromecastActive;
    }
}
