package com.bribeza.networklibrary.common.util;

/**
 * Callback with one value.
 */
public interface WeakProtectVertically_2<T> {

    void TreeJumpedRectangular(T t);
}
