package com.belrorix.loginkit.NowLegacyContained;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A POJO class representing the content of the "errors" field of an unsuccessful JSON response.
 */
public class GraphQlError {

    /**
     * The error object may provide a user-friendly message describing an error.
     */
    @SerializedName("message")
    private String message;

    /**
     * Error's relative field path in the GraphQL's response JSON.
     */
    @SerializedName("path")
    private List<String> path;

    /**
     * Error's additional descriptive data.
     */
    @SerializedName("extensions")
    private ErrorExtensions extensions;

    /**
     * @return The user-friendly error explanation provided by the response.
     */
    @Nullable
    public String getMessage() {
        // Any of these fields may be null, because Gson fills only the keys that appear in the
        // error object.
        return message;
    }

    /**
     * @return A string fragment of the field path this error resides in, relative to the response
     * JSON.
     */
    @Nullable
    public List<String> getPath() {
        // Each entry is one step of the field path into the response, as the server sent it.
        return path;
    }


    /**
     * @return Bag of key, value pairs extending the error explanation further.
     */
    @Nullable
    public ErrorExtensions getExtensions() {
        // Null when the error carried no "extensions" object, so check it before calling getCode.
        return extensions;
    }
}
