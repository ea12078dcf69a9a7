/*
 * Builds the bitmoji selection string for a user data query. The builder collects field flags, and
 * build turns them into one fixed-format string held by an immutable instance.
 */
package com.belrorix.loginkit;

public final class BitmojiQuery {
  private final String query;

  private BitmojiQuery(String query) {
    this.query = query;
  }

  public static class Builder {
    private static final String AVATAR_ID = "avatarID";
    private static final String TWO_D_AVATAR_URL = "twoDAvatarUrl";
    private boolean avatarId;
    private boolean twoDAvatarUrl;

    private Builder() {
    }

    public Builder avatarId() {
      avatarId = true;
      return this;
    }

    public Builder twoDAvatarUrl() {
      twoDAvatarUrl = true;
      return this;
    }

    public BitmojiQuery build() {
      // If no field is picked, both are requested, so build() alone yields "bitmoji{avatarID
      // twoDAvatarUrl}".
      if (!avatarId && !twoDAvatarUrl) {
        avatarId = true;
        twoDAvatarUrl = true;
      }
      // A field that is not picked becomes an empty string, so avatarId() alone gives
      // "bitmoji{avatarID }" with a trailing space.
      String avatarIdQuery = avatarId ? AVATAR_ID : "";
      String twoDAvatarUrlQuery = twoDAvatarUrl ? TWO_D_AVATAR_URL : "";

      return new BitmojiQuery(
          String.format(
              "bitmoji{%s %s}",
              avatarIdQuery,
              twoDAvatarUrlQuery));
    }
  }

  public String getQuery() {
    return query;
  }

  public static Builder builder() {
    return new Builder();
  }
}
