package com.belrorix.loginkit;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * The Snap Login API exposes methods that allow a user to log in to their Snapchat account.
 */
public interface SnapLoginApi {

    /**
     * Begin a log in.
     *
     * @param loginCallback - callback for listening for log in success / errors
     */
    void login(@NonNull LoginCallback loginCallback);

    /**
     * Begin a log in with options.
     *
     * @param loginCallback - callback for listening for log in success / errors
     * @param options - options for log in
     */
    void login(@NonNull LoginCallback loginCallback, @NonNull LoginOptions options);

    /**
     * Log out the current user.
     */
    void logout();

    /**
     * Removes a user's access from the app.
     */
    void unlink();

    /**
     * @param permission - The permission to check.
     * @return Whether the current user has a certain permission granted.
     */
    boolean hasPermission(@NonNull String permission);

    /**
     * @return Whether there is currently a user logged in to the app.
     */
    boolean isLoggedIn();

    /**
     * Get a logged-in user's data.
     *
     * @param query    - The query for what data to fetch. See {@link UserDataQuery}.
     * @param callback - The callback that will return the logged-in user's requested data.
     */
    void fetchUserInfo(@NonNull UserDataQuery query, @NonNull UserInfoCallback callback);

    /**
     * Get a logged-in user's access token.
     *
     * @param callback - The callback that will return the logged-in user's access token.
     */
    void fetchAccessToken(@NonNull AccessTokenCallback callback);

    /**
     * Creates a button for the user to login from.
     *
     * @param parent - The ViewGroup in which to create the button.
     * @return The View of the login button.
     */
    @NonNull
    View createButton(@NonNull ViewGroup parent);

    /**
     * Creates a button for the user to login from, using the given options for login.
     *
     * @param parent  - The ViewGroup in which to create the button.
     * @param options - The options used for login
     * @return The View of the login button.
     */
    @NonNull
    View createButton(@NonNull ViewGroup parent, @NonNull LoginOptions options);

    /**
     * Retrieves the Firebase custom token from the currently logged in Snapchat user.
     *
     * @param tokenCallback      - The callback that will return the created Firebase custom token.
     */
    void fetchToken(@NonNull TokenCallback tokenCallback);

    /**
     * Begins a log in flow using options that were passed in.
     *
     * @param options - {@link LoginOptions} - options to configure on login
     */
    void loginWithOptions(@NonNull LoginOptions options);

    /**
     * Add a callback to listen for changes to the logged in state of the application.
     */
    void addLoginStateListener(@NonNull LoginStateCallback loginStateCallback);

    /**
     * Remove a previously added callback from listening for changes to the logged in state of the application.
     */
    void removeLoginStateListener(@NonNull LoginStateCallback loginStateCallback);

    /**
     * @return The Login SDK version.
     **/
    @NonNull
    String getVersion();
}
