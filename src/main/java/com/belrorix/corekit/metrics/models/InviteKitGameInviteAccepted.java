/*
 * Models an invite-accepted event that holds a nested KitEventBase at tag 1 and a string
 * invite_uuid at tag 2, and converts it to and from protobuf bytes through the Wire library.
 * Immutable instances are changed by copying them into the Builder with newBuilder(), setting
 * fields and calling build(). The static ADAPTER drives encoding and decoding: it delegates tag 1
 * to KitEventBase.ADAPTER and tag 2 to the built-in string adapter, and it carries unknown tags
 * through a round trip as raw bytes.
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

public final class InviteKitGameInviteAccepted extends Message<InviteKitGameInviteAccepted, InviteKitGameInviteAccepted.Builder> {
  public static final ProtoAdapter<InviteKitGameInviteAccepted> ADAPTER = new ProtoAdapter_InviteKitGameInviteAccepted();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing in this class substitutes this value. A null invite_uuid stays null on the message and
   * is omitted when encoding, and if tag 2 is absent from the input the field is still null after
   * decoding.
   */
  public static final String DEFAULT_INVITE_UUID = "";

  @WireField(
      tag = 1,
      adapter = "com.belrorix.corekit.metrics.models.KitEventBase#ADAPTER"
  )
  public final KitEventBase kit_event_base;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String invite_uuid;

  public InviteKitGameInviteAccepted(KitEventBase kit_event_base, String invite_uuid) {
    // New messages start with no unknown fields, so encoding writes only tags 1 and 2.
    this(kit_event_base, invite_uuid, ByteString.EMPTY);
  }

  public InviteKitGameInviteAccepted(KitEventBase kit_event_base, String invite_uuid,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.kit_event_base = kit_event_base;
    this.invite_uuid = invite_uuid;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.kit_event_base = kit_event_base;
    builder.invite_uuid = invite_uuid;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof InviteKitGameInviteAccepted)) return false;
    InviteKitGameInviteAccepted o = (InviteKitGameInviteAccepted) other;
    // Internal.equals treats two nulls as equal, so a message missing invite_uuid equals another
    // message missing it, but not one that holds any string.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(kit_event_base, o.kit_event_base)
        && Internal.equals(invite_uuid, o.invite_uuid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (kit_event_base != null ? kit_event_base.hashCode() : 0);
      // Each field is folded in as result * 37 plus its hash, with 0 for null, so the order of
      // these lines fixes the value and reordering them changes every hash.
      result = result * 37 + (invite_uuid != null ? invite_uuid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (kit_event_base != null) builder.append(", kit_event_base=").append(kit_event_base);
    if (invite_uuid != null) builder.append(", invite_uuid=").append(invite_uuid);
    return MostMagentaInherently_2.TreeJumpedRectangular(builder, 0, 2, "InviteKitGameInviteAccepted{", '}');
  }

  public static final class Builder extends Message.Builder<InviteKitGameInviteAccepted, Builder> {
    public KitEventBase kit_event_base;

    public String invite_uuid;

    public Builder kit_event_base(KitEventBase kit_event_base) {
      this.kit_event_base = kit_event_base;
      return this;
    }

    public Builder invite_uuid(String invite_uuid) {
      this.invite_uuid = invite_uuid;
      return this;
    }

    @Override
    public InviteKitGameInviteAccepted build() {
      // Fields not set on the builder stay null, because build() does no validation or defaulting.
      return new InviteKitGameInviteAccepted(kit_event_base, invite_uuid, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_InviteKitGameInviteAccepted extends ProtoAdapter<InviteKitGameInviteAccepted> {
    public ProtoAdapter_InviteKitGameInviteAccepted() {
      super(FieldEncoding.LENGTH_DELIMITED, InviteKitGameInviteAccepted.class);
    }

    @Override
    public int encodedSize(InviteKitGameInviteAccepted value) {
      // The string costs a key byte, a varint length and its UTF-8 bytes. A 36-character ASCII
      // string at tag 2 gives a key of 18 (2 << 3 | 2) in 1 byte, plus 1 length byte, plus 36, for
      // 38 bytes.
      return KitEventBase.ADAPTER.encodedSizeWithTag(1, value.kit_event_base)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.invite_uuid)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, InviteKitGameInviteAccepted value) throws IOException {
      KitEventBase.ADAPTER.encodeWithTag(writer, 1, value.kit_event_base);
      // Known fields are written in tag order, then the unknown bytes, which matches the sum in
      // encodedSize().
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.invite_uuid);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public InviteKitGameInviteAccepted decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.kit_event_base(KitEventBase.ADAPTER.decode(reader)); break;
          // If tag 2 appears more than once in the input, only the last string is kept, because
          // the setter overwrites it.
          case 2: builder.invite_uuid(ProtoAdapter.STRING.decode(reader)); break;
          default: {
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
    public InviteKitGameInviteAccepted redact(InviteKitGameInviteAccepted value) {
      Builder builder = value.newBuilder();
      // invite_uuid is copied unchanged. Only the nested event base goes through its adapter's
      // redaction, and the unknown fields are then cleared.
      if (builder.kit_event_base != null) builder.kit_event_base = KitEventBase.ADAPTER.redact(builder.kit_event_base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
