/*
 * Builds the bitmoji field-selection text for a query. The Builder records which of two fields
 * were requested, and build() formats them into one string held by an immutable BitmojiFields.
 * Instances can only be made through builder().
 */
package com.belrorix.loginkit;

public final class BitmojiFields {

    private final String value;

    private BitmojiFields(String value) {
        this.value = value;
    }

    public static BitmojiFields.Builder builder() {
        return new BitmojiFields.Builder();
    }

    public String getValue() { return value; }

    public static class Builder {
        private static final String AVATAR_ID = "avatarID";
        private static final String TWO_D_AVATAR_URL = "twoDAvatarUrl";

        private boolean avatarId;
        private boolean twoDAvatarUrl;

        private Builder() {}

        /**
         * Setting the flag is idempotent, so calling this more than once changes nothing.
         */
        public BitmojiFields.Builder withAvatarId() {
            this.avatarId = true;
            return this;
        }

        public BitmojiFields.Builder withTwoDAvatarUrl() {
            this.twoDAvatarUrl = true;
            return this;
        }

        public BitmojiFields build() {
            // Requesting neither field counts as requesting both, so an untouched builder yields
            // "bitmoji{avatarID twoDAvatarUrl}".
            if (avatarId == false && twoDAvatarUrl == false) {
                avatarId = true;
                twoDAvatarUrl = true;
            }

            // An unrequested field becomes an empty string but the separating space stays; for
            // example, withAvatarId() alone gives "bitmoji{avatarID }".
            String avatarIdField = (avatarId ? AVATAR_ID : "");
            String twoDAvatarUrlField = (twoDAvatarUrl ? TWO_D_AVATAR_URL : "");

            return new BitmojiFields(
                    String.format("bitmoji{%s %s}", avatarIdField, twoDAvatarUrlField));
        }
    }
}
