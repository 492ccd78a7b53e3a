/*
 * Pairs a confirmation with its payload. The payload stays a raw JsonElement, so each caller
 * parses it into whatever type it expects; either part is null when its key is absent.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/**
 * A confirmation with the updated data: {"success_response": {...}, "data": {...}}.
 */
public class SuccessResponseWithData {
    @SerializedName("success_response")
    protected SuccessResponse successResponse;

    @SerializedName("data")
    protected JsonElement data;

    public SuccessResponse getSuccessResponse() { return successResponse; }

    public JsonElement getData() { return data; }
}
