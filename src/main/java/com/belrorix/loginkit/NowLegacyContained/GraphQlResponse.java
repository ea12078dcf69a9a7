package com.belrorix.loginkit.NowLegacyContained;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A POJO class representing the JSON response of a specific GraphQL request. A valid response
 * could life in the "data" field of a JSON which is strongly bound to the GraphQL query that has
 * been initiated. However, in case of unsuccessful requests the "errors" field of the JSON may be
 * filled with defined error types.
 *
 * @param <T1> Defines a valid GraphQL response
 * @param <T2> Defines a valid GraphQL error response
 */
public class GraphQlResponse<T1, T2> {

    /**
     * If the request has completed successfully, the "data" field of the JSON will be populated
     * with the expected shape of data.
     */
    @SerializedName("data")
    private T1 data;

    /**
     * The "errors" field of the JSON will contain a list of error objects if the request is
     * unsuccessful.
     */
    @SerializedName("errors")
    private List<T2> errors;

    /**
     * @return The response information for the queried endpoint.
     */
    @Nullable
    public T1 getData() {
        // Null when the response had no "data" field, for example when only errors came back.
        return data;
    }

    /**
     * @return True, if and only if, the list of errors within the request response is not empty.
     */
    public boolean hasErrors() {
        // This reads through getErrors, so a response whose "errors" is missing counts as having
        // none and does not throw.
        return !getErrors().isEmpty();
    }

    /**
     * @return The errors encountered during the GraphQL query or mutation.
     */
    @NonNull
    public List<T2> getErrors() {
        // Gson leaves the field null when "errors" is absent. An empty list is created lazily and
        // stored, so callers never get null. The returned list is the field itself, so changes
        // made by callers persist in this response.
        if (errors == null) {
            errors = new ArrayList<>();
        }
        return errors;
    }
}
