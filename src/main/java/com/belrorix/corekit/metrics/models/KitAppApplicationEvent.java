/*
 * Defines an immutable protobuf message with five optional fields under tags 1 to 5: four strings
 * and one boolean. The nested Builder collects values and build freezes them into a message, and
 * newBuilder copies a message back into a Builder for editing. The nested adapter decodes by
 * reading tags into a Builder and then calling build. It encodes by writing each non-null field in
 * tag order, then the retained unknown bytes. Bytes under unrecognized tags are kept in
 * unknownFields, so a decode-then-encode round trip preserves them, and equals, hashCode and
 * encodedSize all take them into account. KitAppApplicationOpen uses the shared ADAPTER to embed
 * this message as its tag 1.
 */
package com.belrorix.corekit.metrics.models;

import com.belrorix.corekit.internal.MostMagentaInherently_2;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class KitAppApplicationEvent
        extends Message<KitAppApplicationEvent, KitAppApplicationEvent.Builder> {
    /**
     * Single shared codec for this type; every constructor passes it to the Message superclass,
     * and other messages refer to it to nest this one.
     */
    public static final ProtoAdapter<KitAppApplicationEvent> ADAPTER =
            new ProtoAdapter_KitAppApplicationEvent();

    private static final long serialVersionUID = 0L;

    /**
     * Zero-value defaults for each field; the constructors do not substitute them, so a field that
     * is never set stays null rather than taking these values.
     */
    public static final String DEFAULT_KIT_APP_ID = "";
    public static final String DEFAULT_OAUTH_CLIENT_ID = "";
    public static final String DEFAULT_NATIVE_GAME_INSTALL_ID = "";
    public static final Boolean DEFAULT_FIRST_OPEN_SINCE_INSTALL = false;
    public static final String DEFAULT_APP_VERSION = "";

    /**
     * snap kit app id
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String kit_app_id;

    /**
     * oauth client id
     */
    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String oauth_client_id;

    @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String native_game_install_id;

    /**
     * boolean indicating if this is the first open of the app since install
     */
    @WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    public final Boolean first_open_since_install;

    @WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String app_version;

    /**
     * Convenience form for a message with no unrecognized data; passing ByteString.EMPTY keeps
     * unknownFields() non-null.
     */
    public KitAppApplicationEvent(String kit_app_id, String oauth_client_id, String native_game_install_id, Boolean first_open_since_install, String app_version) {
        this(kit_app_id, oauth_client_id, native_game_install_id, first_open_since_install, app_version, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, null included; a null field counts as absent and is omitted
     * from encoding, equality uses null-safe comparison, and hashing counts it as 0.
     */
    public KitAppApplicationEvent(String kit_app_id, String oauth_client_id, String native_game_install_id, Boolean first_open_since_install, String app_version, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.kit_app_id = kit_app_id;
        this.oauth_client_id = oauth_client_id;
        this.native_game_install_id = native_game_install_id;
        this.first_open_since_install = first_open_since_install;
        this.app_version = app_version;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field plus the unknown bytes, so building an untouched copy gives a message
        // equal to this one.
        Builder builder = new Builder();
        builder.kit_app_id = kit_app_id;
        builder.oauth_client_id = oauth_client_id;
        builder.native_game_install_id = native_game_install_id;
        builder.first_open_since_install = first_open_since_install;
        builder.app_version = app_version;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof KitAppApplicationEvent)) return false;
        KitAppApplicationEvent o = (KitAppApplicationEvent) other;
        // Unknown bytes are compared first, so two events with identical known fields but
        // different unrecognized data are unequal; Internal.equals treats two nulls as equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(kit_app_id, o.kit_app_id)
                && Internal.equals(oauth_client_id, o.oauth_client_id)
                && Internal.equals(native_game_install_id, o.native_game_install_id)
                && Internal.equals(first_open_since_install, o.first_open_since_install)
                && Internal.equals(app_version, o.app_version);
    }

    @Override
    public int hashCode() {
        // hashCode is the cached value inherited from Message, and 0 means not yet computed, so a
        // message whose hash really is 0 recomputes it on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // with unknown hash u and only kit_app_id set to hash h, the result is
            // (u*37+h)*37*37*37*37.
            result = result * 37 + (kit_app_id != null ? kit_app_id.hashCode() : 0);
            result = result * 37 + (oauth_client_id != null ? oauth_client_id.hashCode() : 0);
            result = result * 37 + (native_game_install_id != null ? native_game_install_id.hashCode() : 0);
            result = result * 37 + (first_open_since_install != null ? first_open_since_install.hashCode() : 0);
            result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are listed, each prefixed with a comma and a space.
        if (kit_app_id != null) builder.append(", kit_app_id=").append(kit_app_id);
        if (oauth_client_id != null) builder.append(", oauth_client_id=").append(oauth_client_id);
        if (native_game_install_id != null) builder.append(", native_game_install_id=").append(native_game_install_id);
        if (first_open_since_install != null) builder.append(", first_open_since_install=").append(first_open_since_install);
        if (app_version != null) builder.append(", app_version=").append(app_version);
        // The field list, the numbers 0 and 2, the class-name prefix and the closing brace go to
        // the shared helper, whose result is returned unchanged.
        return MostMagentaInherently_2.TreeJumpedRectangular(builder, 0, 2, "KitAppApplicationEvent{", '}');
    }

    /**
     * Mutable staging area used by decode and newBuilder; its fields are public and can be set
     * directly or through the chaining setters, and nothing is validated before build.
     */
    public static final class Builder extends Message.Builder<KitAppApplicationEvent, Builder> {

        /**
         * snap kit app id
         */
        public String kit_app_id;

        /**
         * oauth client id
         */
        public String oauth_client_id;

        public String native_game_install_id;

        /**
         * boolean indicating if this is the first open of the app since install
         */
        public Boolean first_open_since_install;

        public String app_version;

        public Builder() {
        }

        /**
         * snap kit app id
         */
        public Builder kit_app_id(String kit_app_id) {
            this.kit_app_id = kit_app_id;
            return this;
        }

        /**
         * oauth client id
         */
        public Builder oauth_client_id(String oauth_client_id) {
            this.oauth_client_id = oauth_client_id;
            return this;
        }

        public Builder native_game_install_id(String native_game_install_id) {
            this.native_game_install_id = native_game_install_id;
            return this;
        }

        /**
         * boolean indicating if this is the first open of the app since install
         */
        public Builder first_open_since_install(Boolean first_open_since_install) {
            this.first_open_since_install = first_open_since_install;
            return this;
        }

        public Builder app_version(String app_version) {
            this.app_version = app_version;
            return this;
        }

        @Override
        public KitAppApplicationEvent build() {
            // Combines the fields with the unknown bytes gathered through addUnknownField or
            // addUnknownFields into a new immutable message.
            return new KitAppApplicationEvent(kit_app_id, oauth_client_id, native_game_install_id, first_open_since_install, app_version, buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_KitAppApplicationEvent extends ProtoAdapter<KitAppApplicationEvent> {
        public ProtoAdapter_KitAppApplicationEvent() {
            // LENGTH_DELIMITED is the wire type used when this message is nested as a field inside
            // another message, as in KitAppApplicationOpen.
            super(FieldEncoding.LENGTH_DELIMITED, KitAppApplicationEvent.class);
        }

        @Override
        public int encodedSize(KitAppApplicationEvent value) {
            // Must equal the number of bytes encode writes; a null field contributes 0, and the
            // unknown bytes add their raw length.
            return ProtoAdapter.STRING.encodedSizeWithTag(1, value.kit_app_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.oauth_client_id)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.native_game_install_id)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.first_open_since_install)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.app_version)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, KitAppApplicationEvent value) throws IOException {
            // Known fields go out in tag order with null ones skipped, and the retained unknown
            // bytes are appended verbatim at the end.
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.kit_app_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.oauth_client_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.native_game_install_id);
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.first_open_since_install);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.app_version);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public KitAppApplicationEvent decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop, which
            // closes this message's bounded region of the input.
            long token = reader.beginMessage();
            // nextTag returns -1 at the end of the message; a repeated tag overwrites the earlier
            // value through its setter, so the last occurrence wins.
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: builder.kit_app_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 2: builder.oauth_client_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.native_game_install_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.first_open_since_install(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.app_version(ProtoAdapter.STRING.decode(reader)); break;
                    default: {
                        // An unrecognized tag is read with the raw adapter for its wire encoding
                        // and stored on the builder, so encode can write it back later.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public KitAppApplicationEvent redact(KitAppApplicationEvent value) {
            // Redaction here only drops unknown fields; all five known fields are copied
            // unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
