package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * An API error body, {"code", "description", "error"}, or a local failure that carries only a
 * description.
 */
public class Error {
    @SerializedName("code")
    protected String code;

    @SerializedName("description")
    protected String description;

    @SerializedName("error")
    protected String error;

    public Error(String description) {
        this.description = description;
    }

    public Error(String code, String description, String error) {
        this.code = code;
        this.description = description;
        this.error = error;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getError() {
        return error;
    }
}
