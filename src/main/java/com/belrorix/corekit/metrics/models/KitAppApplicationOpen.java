/*
 * Defines an immutable protobuf message that wraps a KitAppApplicationEvent under tag 1 and adds
 * three fields: a UINT64 timestamp, a string URL and an enum source type under tags 2 to 4.
 * Construction, newBuilder, equals, hashCode and the adapter follow the same pattern as the
 * embedded event: null means an absent field, and unrecognized tags are kept as unknown bytes that
 * are written back after the known fields. Encoding, sizing and decoding hand the nested event to
 * KitAppApplicationEvent.ADAPTER and the enum to KitDeepLinkSourceType.ADAPTER. Redaction recurses
 * into the nested event.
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

public final class KitAppApplicationOpen
  extends Message<KitAppApplicationOpen, KitAppApplicationOpen.Builder> {
  public static final ProtoAdapter<KitAppApplicationOpen> ADAPTER = new ProtoAdapter_KitAppApplicationOpen();
  
  private static final long serialVersionUID = 0L;
  
  /**
   * Zero-value defaults; the constructors do not apply them, so unset fields remain null.
   */
  public static final Long DEFAULT_KIT_APP_OPEN_TS = Long.valueOf(0L);
  
  public static final String DEFAULT_DEEP_LINK_URL = "";
  
  public static final KitDeepLinkSourceType DEFAULT_DEEP_LINK_SOURCE_TYPE = KitDeepLinkSourceType.KIT_APP_OPEN_NONE;
  
  /**
   * The embedded event is written and read through its own adapter as a length-delimited field.
   */
  @WireField(tag = 1, adapter = "com.belrorix.corekit.metrics.models.KitAppApplicationEvent#ADAPTER")
  public final KitAppApplicationEvent kit_application_base_event;
  
  /**
   * Holds an unsigned 64-bit wire value in a signed Long, so values above Long.MAX_VALUE read back
   * as negative numbers.
   */
  @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
  public final Long kit_app_open_ts;
  
  @WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  public final String deep_link_url;
  
  @WireField(tag = 4, adapter = "com.belrorix.corekit.metrics.models.KitDeepLinkSourceType#ADAPTER")
  public final KitDeepLinkSourceType deep_link_source_type;
  
  public KitAppApplicationOpen(KitAppApplicationEvent kit_application_base_event, Long kit_app_open_ts, String deep_link_url, KitDeepLinkSourceType deep_link_source_type) {
    this(kit_application_base_event, kit_app_open_ts, deep_link_url, deep_link_source_type, ByteString.EMPTY);
  }
  
  /**
   * Stores each argument as given; a null field is treated as absent by encoding, equality and
   * hashing.
   */
  public KitAppApplicationOpen(KitAppApplicationEvent kit_application_base_event, Long kit_app_open_ts, String deep_link_url, KitDeepLinkSourceType deep_link_source_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.kit_application_base_event = kit_application_base_event;
    this.kit_app_open_ts = kit_app_open_ts;
    this.deep_link_url = deep_link_url;
    this.deep_link_source_type = deep_link_source_type;
  }
  
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The nested event is shared by reference rather than copied; its fields are final, so a later
    // builder change cannot alter this message.
    builder.kit_application_base_event = this.kit_application_base_event;
    builder.kit_app_open_ts = this.kit_app_open_ts;
    builder.deep_link_url = this.deep_link_url;
    builder.deep_link_source_type = this.deep_link_source_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }
  
  public boolean equals(Object other) {
    if (other == this)
      return true; 
    if (!(other instanceof KitAppApplicationOpen))
      return false; 
    KitAppApplicationOpen open = (KitAppApplicationOpen)other;
    // Nested events are compared with their own equals, so they must also match in their unknown
    // bytes.
    return 
      (unknownFields().equals(open.unknownFields()) && 
      Internal.equals(this.kit_application_base_event, open.kit_application_base_event) && 
      Internal.equals(this.kit_app_open_ts, open.kit_app_open_ts) && 
      Internal.equals(this.deep_link_url, open.deep_link_url)) && 
      Internal.equals(this.deep_link_source_type, open.deep_link_source_type);
  }
  
  public int hashCode() {
    int result = this.hashCode;
    if (result == 0) {
      // Written as separate multiply and add steps, but the result is the same formula as the
      // event type: (((u*37+e)*37+t)*37+l)*37+s, with null fields counting as 0.
      result = unknownFields().hashCode() * 37;
      KitAppApplicationEvent kitAppApplicationEvent = this.kit_application_base_event;
      if (kitAppApplicationEvent != null) {
        result += kitAppApplicationEvent.hashCode();
      } 
      result *= 37;
      Long openTs = this.kit_app_open_ts;
      if (openTs != null) {
        result += openTs.hashCode();
      } 
      result *= 37;
      String url = this.deep_link_url;
      if (url != null) {
        result += url.hashCode();
      } 
      result *= 37;
      KitDeepLinkSourceType kitDeepLinkSourceType = this.deep_link_source_type;
      if (kitDeepLinkSourceType != null) {
        result += kitDeepLinkSourceType.hashCode();
      } 
      // A computed hash of 0 is not distinguishable from "not cached", so such a message
      // recomputes on every call.
      this.hashCode = result;
    } 
    return result;
  }
  
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    if (this.kit_application_base_event != null) {
      stringBuilder.append(", kit_application_base_event=");
      // The nested event prints through its own toString, so its fields appear inline.
      stringBuilder.append(this.kit_application_base_event);
    } 
    if (this.kit_app_open_ts != null) {
      stringBuilder.append(", kit_app_open_ts=");
      stringBuilder.append(this.kit_app_open_ts);
    } 
    if (this.deep_link_url != null) {
      stringBuilder.append(", deep_link_url=");
      stringBuilder.append(this.deep_link_url);
    } 
    if (this.deep_link_source_type != null) {
      stringBuilder.append(", deep_link_source_type=");
      stringBuilder.append(this.deep_link_source_type);
    } 
    // The field list, the numbers 0 and 2, the class-name prefix and the closing brace go to the
    // shared helper, whose result is returned.
    return MostMagentaInherently_2.TreeJumpedRectangular(stringBuilder, 0, 2, "KitAppApplicationOpen{", '}');
  }
  
  public static final class Builder extends Message.Builder<KitAppApplicationOpen, Builder> {
    public KitDeepLinkSourceType deep_link_source_type;
    
    public String deep_link_url;
    
    public Long kit_app_open_ts;
    
    public KitAppApplicationEvent kit_application_base_event;
    
    public Builder deep_link_source_type(KitDeepLinkSourceType deep_link_source_type) {
      this.deep_link_source_type = deep_link_source_type;
      return this;
    }
    
    public Builder deep_link_url(String deep_link_url) {
      this.deep_link_url = deep_link_url;
      return this;
    }
    
    public Builder kit_app_open_ts(Long kit_app_open_ts) {
      this.kit_app_open_ts = kit_app_open_ts;
      return this;
    }
    
    public Builder kit_application_base_event(KitAppApplicationEvent kit_application_base_event) {
      this.kit_application_base_event = kit_application_base_event;
      return this;
    }
    
    /**
     * Combines the four fields with the unknown bytes collected on this builder into a new
     * immutable message.
     */
    public KitAppApplicationOpen build() {
      return new KitAppApplicationOpen(this.kit_application_base_event, this.kit_app_open_ts, this.deep_link_url, this.deep_link_source_type, buildUnknownFields());
    }
  }
  
  private static final class ProtoAdapter_KitAppApplicationOpen extends ProtoAdapter<KitAppApplicationOpen> {
    public ProtoAdapter_KitAppApplicationOpen() {
      super(FieldEncoding.LENGTH_DELIMITED, KitAppApplicationOpen.class);
    }
    
    public int encodedSize(KitAppApplicationOpen value) {
      // The nested event's size includes its tag and length prefix, and any null field contributes
      // 0; the total must match what encode writes.
      return KitAppApplicationEvent.ADAPTER
        .encodedSizeWithTag(1, value.kit_application_base_event) + ProtoAdapter.UINT64
        .encodedSizeWithTag(2, value.kit_app_open_ts) + ProtoAdapter.STRING
        .encodedSizeWithTag(3, value.deep_link_url) + KitDeepLinkSourceType.ADAPTER
        .encodedSizeWithTag(4, value.deep_link_source_type) + value
        .unknownFields().size();
    }
    
    /**
     * Fields are written in tag order with nulls skipped, and the retained unknown bytes come
     * last.
     */
    public void encode(ProtoWriter writer, KitAppApplicationOpen value) throws IOException {
      KitAppApplicationEvent.ADAPTER.encodeWithTag(writer, 1, value.kit_application_base_event);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.kit_app_open_ts);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.deep_link_url);
      KitDeepLinkSourceType.ADAPTER.encodeWithTag(writer, 4, value.deep_link_source_type);
      writer.writeBytes(value.unknownFields());
    }
    
    public KitAppApplicationOpen decode(ProtoReader reader) throws IOException {
      KitAppApplicationOpen.Builder builder = new KitAppApplicationOpen.Builder();
      long token = reader.beginMessage();
      // The loop ends only when nextTag returns -1; the message region is then closed with the
      // token, and the builder is built.
      while (true) {
        int tag = reader.nextTag();
        if (tag == -1) {
          reader.endMessage(token);
          return builder.build();
        } 
        // The nested conditions form a tag dispatch: tags outside 1 to 4 reach the innermost
        // branch, and tag 1 falls through to the final statement of the loop.
        if (tag != 1) {
          if (tag != 2) {
            if (tag != 3) {
              if (tag != 4) {
                FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                Object object = fieldEncoding.rawProtoAdapter().decode(reader);
                builder.addUnknownField(tag, fieldEncoding, object);
                continue;
              } 
              // A number with no matching enum constant throws, and storing the raw number as a
              // VARINT unknown field makes re-encoding write the same value; in that case
              // deep_link_source_type keeps whatever it held before.
              try {
                builder.deep_link_source_type(KitDeepLinkSourceType.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException enumConstantNotFoundException) {
                // keep unrecognized enum values as unknown varint fields
                builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(enumConstantNotFoundException.value));
              } 
              continue;
            } 
            builder.deep_link_url(ProtoAdapter.STRING.decode(reader));
            continue;
          } 
          builder.kit_app_open_ts(ProtoAdapter.UINT64.decode(reader));
          continue;
        } 
        // The nested event is decoded from its length-delimited bytes by its own adapter, and a
        // repeated tag 1 replaces the earlier event.
        builder.kit_application_base_event(KitAppApplicationEvent.ADAPTER.decode(reader));
      } 
    }
    
    public KitAppApplicationOpen redact(KitAppApplicationOpen value) {
      KitAppApplicationOpen.Builder builder = value.newBuilder();
      // Redaction recurses so that the nested event's unknown fields are removed too; a null event
      // stays null.
      KitAppApplicationEvent kitAppApplicationEvent = builder.kit_application_base_event;
      if (kitAppApplicationEvent != null)
        builder.kit_application_base_event = KitAppApplicationEvent.ADAPTER.redact(kitAppApplicationEvent); 
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
