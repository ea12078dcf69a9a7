/*
 * Models an application-close event with a nested KitAppApplicationEvent at tag 1 and two unsigned
 * 64-bit values, kit_app_open_ts at tag 2 and kit_app_close_ts at tag 3, and converts it to and
 * from protobuf bytes through the Wire library. The Builder gathers the values, build() makes the
 * immutable message, and newBuilder() copies a message back into a Builder for edits. The static
 * ADAPTER computes sizes, writes, reads and redacts the message, and it keeps unknown tags as raw
 * bytes for re-encoding.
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

public final class KitAppApplicationClose extends Message<KitAppApplicationClose, KitAppApplicationClose.Builder> {
  public static final ProtoAdapter<KitAppApplicationClose> ADAPTER = new ProtoAdapter_KitAppApplicationClose();

  private static final long serialVersionUID = 0L;

  /**
   * The message keeps nulls rather than this 0. A Builder with no open time builds a message whose
   * kit_app_open_ts is null, and encode() then writes no tag 2 at all.
   */
  public static final Long DEFAULT_KIT_APP_OPEN_TS = 0L;

  public static final Long DEFAULT_KIT_APP_CLOSE_TS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.belrorix.corekit.metrics.models.KitAppApplicationEvent#ADAPTER"
  )
  public final KitAppApplicationEvent kit_application_base_event;

  /**
   * UINT64 writes the long as an unsigned varint, so a negative value still encodes, but as a very
   * large number that takes 10 bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long kit_app_open_ts;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long kit_app_close_ts;

  public KitAppApplicationClose(KitAppApplicationEvent kit_application_base_event,
      Long kit_app_open_ts, Long kit_app_close_ts) {
    this(kit_application_base_event, kit_app_open_ts, kit_app_close_ts, ByteString.EMPTY);
  }

  public KitAppApplicationClose(KitAppApplicationEvent kit_application_base_event,
      Long kit_app_open_ts, Long kit_app_close_ts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.kit_application_base_event = kit_application_base_event;
    this.kit_app_open_ts = kit_app_open_ts;
    // Nothing here checks that either value is set or that the close value is at least the open
    // value.
    this.kit_app_close_ts = kit_app_close_ts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.kit_application_base_event = kit_application_base_event;
    builder.kit_app_open_ts = kit_app_open_ts;
    builder.kit_app_close_ts = kit_app_close_ts;
    // Unknown fields are copied as well, so a modified copy still re-encodes the extra tags.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof KitAppApplicationClose)) return false;
    KitAppApplicationClose o = (KitAppApplicationClose) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(kit_application_base_event, o.kit_application_base_event)
        && Internal.equals(kit_app_open_ts, o.kit_app_open_ts)
        && Internal.equals(kit_app_close_ts, o.kit_app_close_ts);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With the base event and both values null and no unknown fields, the result is
      // ByteString.EMPTY.hashCode() multiplied by 37 three times. Any non-null field adds its own
      // hash at its step.
      result = unknownFields().hashCode();
      result = result * 37 + (kit_application_base_event != null ? kit_application_base_event.hashCode() : 0);
      result = result * 37 + (kit_app_open_ts != null ? kit_app_open_ts.hashCode() : 0);
      result = result * 37 + (kit_app_close_ts != null ? kit_app_close_ts.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (kit_application_base_event != null) builder.append(", kit_application_base_event=").append(kit_application_base_event);
    if (kit_app_open_ts != null) builder.append(", kit_app_open_ts=").append(kit_app_open_ts);
    if (kit_app_close_ts != null) builder.append(", kit_app_close_ts=").append(kit_app_close_ts);
    return MostMagentaInherently_2.TreeJumpedRectangular(builder, 0, 2, "KitAppApplicationClose{", '}');
  }

  public static final class Builder extends Message.Builder<KitAppApplicationClose, Builder> {
    public KitAppApplicationEvent kit_application_base_event;

    public Long kit_app_open_ts;

    public Long kit_app_close_ts;

    public Builder kit_application_base_event(KitAppApplicationEvent kit_application_base_event) {
      this.kit_application_base_event = kit_application_base_event;
      return this;
    }

    public Builder kit_app_open_ts(Long kit_app_open_ts) {
      this.kit_app_open_ts = kit_app_open_ts;
      return this;
    }

    public Builder kit_app_close_ts(Long kit_app_close_ts) {
      this.kit_app_close_ts = kit_app_close_ts;
      return this;
    }

    @Override
    public KitAppApplicationClose build() {
      // Unset Builder fields pass through into the message as null.
      return new KitAppApplicationClose(kit_application_base_event, kit_app_open_ts, kit_app_close_ts, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_KitAppApplicationClose extends ProtoAdapter<KitAppApplicationClose> {
    public ProtoAdapter_KitAppApplicationClose() {
      super(FieldEncoding.LENGTH_DELIMITED, KitAppApplicationClose.class);
    }

    @Override
    public int encodedSize(KitAppApplicationClose value) {
      // Each UINT64 field costs one key byte plus its varint. An open value of 1000 at tag 2 takes
      // 1 key byte (2 << 3 = 16) and 2 varint bytes, since 1000 is at least 128 and below 16384,
      // for 3 bytes in all. A null value adds 0.
      return KitAppApplicationEvent.ADAPTER.encodedSizeWithTag(1, value.kit_application_base_event)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.kit_app_open_ts)
          + ProtoAdapter.UINT64.encodedSizeWithTag(3, value.kit_app_close_ts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, KitAppApplicationClose value) throws IOException {
      KitAppApplicationEvent.ADAPTER.encodeWithTag(writer, 1, value.kit_application_base_event);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.kit_app_open_ts);
      ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.kit_app_close_ts);
      // Unknown fields are appended after tag 3, as the same bytes counted at the end of
      // encodedSize().
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public KitAppApplicationClose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order, and each recognised tag goes to its setter. A tag seen twice
      // keeps its last value, and the loop ends when nextTag() returns -1 at the end of this
      // message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.kit_application_base_event(KitAppApplicationEvent.ADAPTER.decode(reader)); break;
          case 2: builder.kit_app_open_ts(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.kit_app_close_ts(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // The raw adapter for the peeked wire type consumes the unknown field's bytes, so the
            // next nextTag() starts at a field boundary.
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
    public KitAppApplicationClose redact(KitAppApplicationClose value) {
      Builder builder = value.newBuilder();
      // Both timestamps are kept unchanged. Only the nested event is redacted, by its adapter, and
      // unknown fields are cleared before build().
      if (builder.kit_application_base_event != null) builder.kit_application_base_event = KitAppApplicationEvent.ADAPTER.redact(builder.kit_application_base_event);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
