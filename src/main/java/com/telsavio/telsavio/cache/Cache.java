/*
 * Defines a store that saves typed values under string keys, optionally encrypted, and reads,
 * checks for or removes them by key.
 */
package com.telsavio.telsavio.cache;

public interface Cache {
    boolean contains(String key);

    boolean delete(String key);

    <T> boolean put(String key, T data, boolean encrypt);

    <T> T get(String key, Class clazz);

    <T> void putAsync(final String key, final T data, final boolean encrypt,
                      final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback);

    <T> T get(String key, T defaultValue, Class clazz);
}
