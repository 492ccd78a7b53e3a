package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The result of creating an account: the message and the new session.
 */
public class RegistrationResponse {
    @SerializedName("description")
    protected String description;

    @SerializedName("data")
    protected LoginSuccessResponse data;

    public String getDescription() { return description; }

    public LoginSuccessResponse getData() { return data; }
}
