/*
 * Models one event message with a single nested field, tag 1, holding a CreativeKitEventBase, and
 * converts it to and from protobuf bytes through the Wire library. Instances are immutable:
 * newBuilder() copies the field and any unknown fields into a mutable Builder, and the Builder's
 * build() makes a new instance. The static ADAPTER does the encoding, decoding and redaction, and
 * it hands the nested value to CreativeKitEventBase.ADAPTER.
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

public final class CreativeKitShareButtonVisible extends Message<CreativeKitShareButtonVisible, CreativeKitShareButtonVisible.Builder> {
  public static final ProtoAdapter<CreativeKitShareButtonVisible> ADAPTER = new ProtoAdapter_CreativeKitShareButtonVisible();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.belrorix.corekit.metrics.models.CreativeKitEventBase#ADAPTER"
  )
  public final CreativeKitEventBase creative_kit_event_base;

  public CreativeKitShareButtonVisible(CreativeKitEventBase creative_kit_event_base) {
    this(creative_kit_event_base, ByteString.EMPTY);
  }

  public CreativeKitShareButtonVisible(CreativeKitEventBase creative_kit_event_base,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.creative_kit_event_base = creative_kit_event_base;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.creative_kit_event_base = creative_kit_event_base;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreativeKitShareButtonVisible)) return false;
    CreativeKitShareButtonVisible o = (CreativeKitShareButtonVisible) other;
    // Unknown fields count toward equality, so two messages with equal event bases but different
    // extra decoded bytes compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(creative_kit_event_base, o.creative_kit_event_base);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where 0 means not yet computed. A hash
    // that really is 0 is recomputed on each call, and this gives the same result because the
    // fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (creative_kit_event_base != null ? creative_kit_event_base.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A null field is left out entirely, and each present field is written as ", name=value".
    if (creative_kit_event_base != null) builder.append(", creative_kit_event_base=").append(creative_kit_event_base);
    return MostMagentaInherently_2.TreeJumpedRectangular(builder, 0, 2, "CreativeKitShareButtonVisible{", '}');
  }

  public static final class Builder extends Message.Builder<CreativeKitShareButtonVisible, Builder> {
    public CreativeKitEventBase creative_kit_event_base;

    public Builder creative_kit_event_base(CreativeKitEventBase creative_kit_event_base) {
      this.creative_kit_event_base = creative_kit_event_base;
      return this;
    }

    @Override
    public CreativeKitShareButtonVisible build() {
      return new CreativeKitShareButtonVisible(creative_kit_event_base, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreativeKitShareButtonVisible extends ProtoAdapter<CreativeKitShareButtonVisible> {
    public ProtoAdapter_CreativeKitShareButtonVisible() {
      super(FieldEncoding.LENGTH_DELIMITED, CreativeKitShareButtonVisible.class);
    }

    @Override
    public int encodedSize(CreativeKitShareButtonVisible value) {
      // Wire counts a null field as 0 bytes. A 20-byte event base costs 1 key byte (tag 1 with
      // wire type 2 gives 10), plus 1 length byte, plus 20, for 22 bytes, and then the raw unknown
      // bytes are added.
      return CreativeKitEventBase.ADAPTER.encodedSizeWithTag(1, value.creative_kit_event_base)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreativeKitShareButtonVisible value) throws IOException {
      CreativeKitEventBase.ADAPTER.encodeWithTag(writer, 1, value.creative_kit_event_base);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreativeKitShareButtonVisible decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage() and endMessage() must be paired with the same token, so the reader stops at
      // this message's length limit instead of reading into its parent.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.creative_kit_event_base(CreativeKitEventBase.ADAPTER.decode(reader)); break;
          default: {
            // An unknown tag is still read by its wire type so the reader keeps its place. The
            // value is kept so encode() can write it back.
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
    public CreativeKitShareButtonVisible redact(CreativeKitShareButtonVisible value) {
      Builder builder = value.newBuilder();
      // Only the nested message is redacted, by its own adapter. Unknown fields are dropped
      // because their contents cannot be checked.
      if (builder.creative_kit_event_base != null) builder.creative_kit_event_base = CreativeKitEventBase.ADAPTER.redact(builder.creative_kit_event_base);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
