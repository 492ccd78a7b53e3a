/*
 * Gson reads a result code and description into this class. isSuccess looks only at the first
 * character of the code: "204" counts as success, while "404" and a null code do not.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A confirmation: {"code", "description"}.
 */
public class SuccessResponse {
    @SerializedName("code")
    protected String code;

    @SerializedName("description")
    protected String description;

    public String getCode() { return code; }

    public String getDescription() { return description; }

    /** A 2xx code. */
    public boolean isSuccess() { return code != null && code.startsWith("2"); }
}
