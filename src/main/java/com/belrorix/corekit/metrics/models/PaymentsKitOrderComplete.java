/*
 * Defines an immutable Wire protobuf message for a completed order: a nested event base, four
 * identifier strings, an unsigned token count, a status flag and an error-type enum. Values are
 * gathered in the mutable Builder and frozen by build(). The private adapter, exposed as ADAPTER,
 * turns messages into bytes and back. Decoding feeds each tag into a Builder and builds at end of
 * message, while redaction copies a message into a Builder through newBuilder and rebuilds it.
 * Unrecognised tags and enum numbers are kept as unknown-field bytes, so re-encoding carries them
 * through.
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

/**
 * Metrics message for an order complete event
 */
public final class PaymentsKitOrderComplete extends Message<PaymentsKitOrderComplete, PaymentsKitOrderComplete.Builder> {
    /**
     * Single shared codec for this type. The field annotations below name it and the nested
     * adapters by string, so renaming any adapter field breaks the lookup by reflection.
     */
    public static final ProtoAdapter<PaymentsKitOrderComplete> ADAPTER = new ProtoAdapter_PaymentsKitOrderComplete();
    /**
     * The constructors store arguments as given, so an absent field stays null rather than taking
     * one of these DEFAULT_ values. Callers must substitute them themselves.
     */
    public static final String DEFAULT_ITEM_ID = "";
    public static final String DEFAULT_ORDER_ID = "";
    public static final String DEFAULT_SKU = "";
    public static final String DEFAULT_TRANSACTION_ID = "";
    public static final Long DEFAULT_TOKEN_QUANTITY = 0L;
    public static final Boolean DEFAULT_PAYMENTS_KIT_STATUS = false;
    public static final PaymentsKitErrorType DEFAULT_FAILURE_REASON = PaymentsKitErrorType.PAYMENTS_KIT_UNAUTHORIZED;

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.belrorix.corekit.metrics.models.PaymentsKitEventBase#ADAPTER",
            tag = 1
    )
    public final PaymentsKitEventBase payments_kit_event_base;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String item_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 3
    )
    public final String transaction_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 4
    )
    public final String order_id;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 5
    )
    public final String sku;

    /**
     * Holds a protobuf unsigned 64-bit value in a signed Long, so counts above Long.MAX_VALUE come
     * back as negative numbers.
     */
    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            tag = 6
    )
    public final Long token_quantity;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            tag = 7
    )
    public final Boolean payments_kit_status;

    /**
     * An enum number this build does not know never lands here. decode keeps it in the unknown
     * fields and leaves this null.
     */
    @WireField(
            adapter = "com.belrorix.corekit.metrics.models.PaymentsKitErrorType#ADAPTER",
            tag = 8
    )
    public final PaymentsKitErrorType failure_reason;

    /**
     * Convenience form for new messages, with no unknown fields attached.
     */
    public PaymentsKitOrderComplete(PaymentsKitEventBase payments_kit_event_base, String item_id, String transaction_id, String order_id, String sku, Long token_quantity, Boolean payments_kit_status, PaymentsKitErrorType failure_reason) {
        this(payments_kit_event_base, item_id, transaction_id, order_id, sku, token_quantity, payments_kit_status, failure_reason, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to the Message base class, which returns them from
     * unknownFields() and writes them back out when the message is encoded.
     */
    public PaymentsKitOrderComplete(PaymentsKitEventBase payments_kit_event_base, String item_id, String transaction_id, String order_id, String sku, Long token_quantity, Boolean payments_kit_status, PaymentsKitErrorType failure_reason, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.payments_kit_event_base = payments_kit_event_base;
        this.item_id = item_id;
        this.transaction_id = transaction_id;
        this.order_id = order_id;
        this.sku = sku;
        this.token_quantity = token_quantity;
        this.payments_kit_status = payments_kit_status;
        this.failure_reason = failure_reason;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PaymentsKitOrderComplete)) {
            return false;
        } else {
            PaymentsKitOrderComplete o = (PaymentsKitOrderComplete)other;
            // Unknown fields are compared first, so two messages with identical known fields but
            // different unknown bytes are not equal. Internal.equals lets a null match only
            // another null.
            return this.unknownFields().equals(o.unknownFields()) && Internal.equals(this.payments_kit_event_base, o.payments_kit_event_base) && Internal.equals(this.item_id, o.item_id) && Internal.equals(this.transaction_id, o.transaction_id) && Internal.equals(this.order_id, o.order_id) && Internal.equals(this.sku, o.sku) && Internal.equals(this.token_quantity, o.token_quantity) && Internal.equals(this.payments_kit_status, o.payments_kit_status) && Internal.equals(this.failure_reason, o.failure_reason);
        }
    }

    public int hashCode() {
        // The result is cached in the base class's hashCode field, and 0 means "not yet computed".
        // A message whose hash really works out to 0 is therefore recomputed on every call, which
        // stays correct because the fields are final.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0. If
            // the unknown fields hash to h and only item_id is set, with hash s, the result is
            // (h*37*37 + s) * 37^6, wrapping on int overflow.
            result = result * 37 + (this.payments_kit_event_base != null ? this.payments_kit_event_base.hashCode() : 0);
            result = result * 37 + (this.item_id != null ? this.item_id.hashCode() : 0);
            result = result * 37 + (this.transaction_id != null ? this.transaction_id.hashCode() : 0);
            result = result * 37 + (this.order_id != null ? this.order_id.hashCode() : 0);
            result = result * 37 + (this.sku != null ? this.sku.hashCode() : 0);
            result = result * 37 + (this.token_quantity != null ? this.token_quantity.hashCode() : 0);
            result = result * 37 + (this.payments_kit_status != null ? this.payments_kit_status.hashCode() : 0);
            result = result * 37 + (this.failure_reason != null ? this.failure_reason.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Only non-null fields are written, so unset fields are absent from the text instead of
        // printed as null.
        if (this.payments_kit_event_base != null) {
            builder.append(", payments_kit_event_base=").append(this.payments_kit_event_base);
        }

        if (this.item_id != null) {
            builder.append(", item_id=").append(this.item_id);
        }

        if (this.transaction_id != null) {
            builder.append(", transaction_id=").append(this.transaction_id);
        }

        if (this.order_id != null) {
            builder.append(", order_id=").append(this.order_id);
        }

        if (this.sku != null) {
            builder.append(", sku=").append(this.sku);
        }

        if (this.token_quantity != null) {
            builder.append(", token_quantity=").append(this.token_quantity);
        }

        if (this.payments_kit_status != null) {
            builder.append(", payments_kit_status=").append(this.payments_kit_status);
        }

        if (this.failure_reason != null) {
            builder.append(", failure_reason=").append(this.failure_reason);
        }

        // The accumulated field text, the "PaymentsKitOrderComplete{" header and the closing brace
        // are handed to the helper, whose result is the returned string.
        return MostMagentaInherently_2.TreeJumpedRectangular(builder, 0, 2, "PaymentsKitOrderComplete{", '}');
    }

    /**
     * Copies field references and unknown fields into a fresh Builder, so editing the Builder
     * never changes this message.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.payments_kit_event_base = this.payments_kit_event_base;
        builder.item_id = this.item_id;
        builder.transaction_id = this.transaction_id;
        builder.order_id = this.order_id;
        builder.sku = this.sku;
        builder.token_quantity = this.token_quantity;
        builder.payments_kit_status = this.payments_kit_status;
        builder.failure_reason = this.failure_reason;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    /**
     * Mutable staging area with public fields and chaining setters. Nothing is validated and no
     * field is required, so build() works with every field null.
     */
    public static final class Builder extends Message.Builder<PaymentsKitOrderComplete, Builder> {
        public PaymentsKitEventBase payments_kit_event_base;
        public String item_id;
        public String transaction_id;
        public String order_id;
        public String sku;
        public Long token_quantity;
        public Boolean payments_kit_status;
        public PaymentsKitErrorType failure_reason;

        public Builder() {
        }

        public Builder payments_kit_event_base(PaymentsKitEventBase payments_kit_event_base) {
            this.payments_kit_event_base = payments_kit_event_base;
            return this;
        }

        public Builder item_id(String item_id) {
            this.item_id = item_id;
            return this;
        }

        public Builder transaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
            return this;
        }

        public Builder order_id(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public Builder sku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder token_quantity(Long token_quantity) {
            this.token_quantity = token_quantity;
            return this;
        }

        public Builder payments_kit_status(Boolean payments_kit_status) {
            this.payments_kit_status = payments_kit_status;
            return this;
        }

        public Builder failure_reason(PaymentsKitErrorType failure_reason) {
            this.failure_reason = failure_reason;
            return this;
        }

        /**
         * Freezes the current values together with any unknown fields added to this Builder.
         */
        public PaymentsKitOrderComplete build() {
            return new PaymentsKitOrderComplete(this.payments_kit_event_base, this.item_id, this.transaction_id, this.order_id, this.sku, this.token_quantity, this.payments_kit_status, this.failure_reason, this.buildUnknownFields());
        }
    }

    /**
     * Length-delimited because a message is written as a nested byte block when embedded in
     * another message.
     */
    private static final class ProtoAdapter_PaymentsKitOrderComplete extends ProtoAdapter<PaymentsKitOrderComplete> {
        public ProtoAdapter_PaymentsKitOrderComplete() {
            super(FieldEncoding.LENGTH_DELIMITED, PaymentsKitOrderComplete.class);
        }

        /**
         * Must equal the byte count that encode writes, or enclosing messages get a wrong length
         * prefix. Each encodedSizeWithTag covers the tag plus the value, and Wire counts a null
         * field as zero bytes.
         */
        public int encodedSize(PaymentsKitOrderComplete value) {
            return PaymentsKitEventBase.ADAPTER.encodedSizeWithTag(1, value.payments_kit_event_base) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.item_id) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.transaction_id) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.order_id) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.sku) + ProtoAdapter.UINT64.encodedSizeWithTag(6, value.token_quantity) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.payments_kit_status) + PaymentsKitErrorType.ADAPTER.encodedSizeWithTag(8, value.failure_reason) + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order 1 to 8. Null fields are skipped by encodeWithTag.
         */
        public void encode(ProtoWriter writer, PaymentsKitOrderComplete value) throws IOException {
            PaymentsKitEventBase.ADAPTER.encodeWithTag(writer, 1, value.payments_kit_event_base);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.item_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.transaction_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.order_id);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sku);
            ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.token_quantity);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.payments_kit_status);
            PaymentsKitErrorType.ADAPTER.encodeWithTag(writer, 8, value.failure_reason);
            // Unknown fields are appended raw after the known ones, which preserves data from
            // newer senders.
            writer.writeBytes(value.unknownFields());
        }

        public PaymentsKitOrderComplete decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be passed to endMessage to close this nested
            // message's bounds. It is why decoding stops at -1 instead of reading into a parent
            // message.
            long token = reader.beginMessage();

            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                // A tag seen twice overwrites the earlier value through the setter. This holds for
                // tag 1 too, so a repeated event base replaces the first one rather than merging
                // with it.
                switch (tag) {
                    case 1:
                        builder.payments_kit_event_base(PaymentsKitEventBase.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.item_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.transaction_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.order_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.sku(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        builder.token_quantity(ProtoAdapter.UINT64.decode(reader));
                        break;
                    case 7:
                        builder.payments_kit_status(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 8:
                        // An enum number with no matching constant raises
                        // EnumConstantNotFoundException. The number is then stored as a varint
                        // unknown field under tag 8, so it survives a re-encode.
                        try {
                            builder.failure_reason(PaymentsKitErrorType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long)e.value);
                        }
                        break;
                    default:
                        // Any other tag is read raw using the wire type peeked from the stream and
                        // kept as an unknown field, so decoding never fails on fields it does not
                        // recognise.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                        builder.addUnknownField(tag, fieldEncoding, value);
                }
            }
        }

        /**
         * Starts from a copy of the message, so the original is untouched. Only the nested event
         * base is passed through its own redact, and the other fields are kept as they are.
         */
        public PaymentsKitOrderComplete redact(PaymentsKitOrderComplete value) {
            Builder builder = value.newBuilder();
            if (builder.payments_kit_event_base != null) {
                builder.payments_kit_event_base = PaymentsKitEventBase.ADAPTER.redact(builder.payments_kit_event_base);
            }

            // Unknown fields are always dropped, because their content cannot be checked for
            // sensitive data.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
