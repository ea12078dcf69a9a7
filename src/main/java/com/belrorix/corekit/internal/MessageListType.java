/*
 * Captures the generic list-of-pairs type at runtime so Gson can read and write its elements.
 */
package com.belrorix.corekit.internal;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class MessageListType extends TypeToken<List<com.belrorix.corekit.PinchBinaryApplicable.MostMagentaInherently_2>> {
}
