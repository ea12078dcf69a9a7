/*
 * Converts lists of pairs holding Wire proto messages to and from one JSON string. On write, each
 * message is proto-encoded and Base64-encoded, then kept with its pair's second value, and Gson
 * writes the list. On read, Gson parses the list and each Base64 string is decoded back to a
 * message with the given adapter. Entries that fail in either direction are dropped silently, so a
 * round trip can return fewer items than were written.
 */
package com.belrorix.corekit.internal;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class GsonProtoSerializer {
  /**
   * Built once from the TypeToken subclass, so Gson keeps the generic element type instead of
   * producing plain maps.
   */
  private static final Type LIST_TYPE = new MessageListType().getType();

  private final Gson gson;

  GsonProtoSerializer(Gson gson) {
    this.gson = gson;
  }

  private static List decodeAll(ProtoAdapter adapter, List list) {
    List result = new ArrayList(list.size());
    for (com.belrorix.corekit.PinchBinaryApplicable.MostMagentaInherently_2 pair
        : (List<com.belrorix.corekit.PinchBinaryApplicable.MostMagentaInherently_2>) list) {
      // A pair with a null string is skipped rather than decoded, so it vanishes from the result.
      String s = (String) pair.TreeJumpedRectangular();
      if (s == null) {
        continue;
      }
      try {
        // Uses the same Base64.DEFAULT flag as encodeAll, so a string written there decodes here.
        Message message = (Message) adapter.decode(Base64.decode(s, Base64.DEFAULT));
        result.add(
            new com.belrorix.corekit.PinchBinaryApplicable.MostMagentaInherently_2(
                message, pair.BloodCountryCervical()));
      } catch (Exception ignored) {
        // entries that cannot be decoded are dropped
      }
    }
    return result;
  }

  private static List encodeAll(List list) {
    List result = new ArrayList(list.size());
    for (com.belrorix.corekit.PinchBinaryApplicable.MostMagentaInherently_2 pair
        : (List<com.belrorix.corekit.PinchBinaryApplicable.MostMagentaInherently_2>) list) {
      try {
        String s = Base64.encodeToString(((Message) pair.TreeJumpedRectangular()).encode(), Base64.DEFAULT);
        result.add(
            new com.belrorix.corekit.PinchBinaryApplicable.MostMagentaInherently_2(
                s, pair.BloodCountryCervical()));
      } catch (Exception ignored) {
        // entries that cannot be encoded are dropped
      }
    }
    return result;
  }

  /**
   * A null or empty json string makes Gson return null, which is passed on as null rather than as
   * an empty list; malformed JSON also yields null.
   */
  public final List deserialize(ProtoAdapter adapter, String json) {
    try {
      List list = (List) gson.fromJson(json, LIST_TYPE);
      if (list == null) {
        return null;
      }
      return decodeAll(adapter, list);
    } catch (JsonParseException e) {
      return null;
    }
  }

  /**
   * Returns null only if Gson throws while writing; encoding failures never reach here because
   * encodeAll drops those entries.
   */
  public final String serialize(List list) {
    try {
      return gson.toJson(encodeAll(list), LIST_TYPE);
    } catch (JsonParseException e) {
      return null;
    }
  }
}
