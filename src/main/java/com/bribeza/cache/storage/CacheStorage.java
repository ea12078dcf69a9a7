/*
 * Key-value cache contract in which typed objects are written and read by string key, optionally
 * encrypted. Each synchronous method has a callback-based async counterpart that reports its
 * result through the callback instead of a return value.
 */
package com.bribeza.cache.storage;

public interface CacheStorage {

    <T> boolean put(String key, T object, boolean encrypt) ;

    <T> T get(String key, Class clazz) ;

    <T> T get(String key, T defaultT, Class clazz) ;

    boolean contains(String key) ;

    boolean delete(String key) ;

    void containsAsync(final String key, final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback);

    <T> void putAsync(final String key, final T object, final boolean encrypt, final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback);

    <T> void getAsync(final String key, final Class clazz, final ConSendingInserting.TreeJumpedRectangular_2<T> callback);

    <T> void getAsync(final String key, final T defaultT, final Class clazz, final ConSendingInserting.TreeJumpedRectangular_2<T> callback) ;

}
