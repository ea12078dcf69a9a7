package com.belrorix.loginkit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Builder class that allows you to safely declare your request for a user's information
 */
public final class UserDataQuery {

  private final String query;

  /**
   * Public, so callers can pass a raw query string that bypasses the builder's defaults.
   */
  public UserDataQuery(String query) {
    this.query = query;
  }

  public static class Builder {
    private static final String DISPLAY_NAME = "displayName";
    private static final String EXTERNAL_ID = "externalID";
    private static final String ID_TOKEN = "idToken";
    private boolean displayName;
    private boolean externalId;
    private boolean idToken;
    private @Nullable BitmojiQuery bitmoji;

    private Builder() {
    }

    /**
     * Request the user's display name
     *
     * @return {@link Builder}
     */
    public Builder displayName() {
      displayName = true;
      return this;
    }

    /**
     * Request the user's external id
     *
     * @return {@link Builder}
     */
    public Builder externalId() {
      externalId = true;
      return this;
    }

    /**
     * Request the user's id token
     *
     * @return {@link Builder}
     */
    public Builder idToken() {
      idToken = true;
      return this;
    }

    public Builder bitmoji(@NonNull BitmojiQuery bitmojiQuery) {
      bitmoji = bitmojiQuery;
      return this;
    }

    public UserDataQuery build() {
      // In the case that no fields are set, configure the builder to pass all fields.
      // Bitmoji takes a query instead of a flag, so it gets the default bitmoji query.
      if (!displayName && !externalId && !idToken && bitmoji == null) {
        displayName = true;
        externalId = true;
        idToken = true;
        // The default bitmoji query asks for both avatar fields, as BitmojiQuery.build does when
        // nothing is chosen.
        bitmoji = BitmojiQuery.builder().build();
      }

      String displayNameQuery = displayName ? DISPLAY_NAME : "";
      String externalIdQuery = externalId ? EXTERNAL_ID : "";
      String idTokenQuery = idToken ? ID_TOKEN : "";
      // Embeds the nested query text as is, giving e.g. "{me{displayName   bitmoji{avatarID
      // twoDAvatarUrl}}}" when only displayName and bitmoji are chosen.
      String bitmojiQuery = bitmoji != null ? bitmoji.getQuery() : "";

      return new UserDataQuery(
          String.format(
              "{me{%s %s %s %s}}",
              displayNameQuery,
              externalIdQuery,
              idTokenQuery,
              bitmojiQuery));
    }
  }

  public String getQuery() {
    return query;
  }


  public static Builder builder() {
    return new Builder();
  }
}
