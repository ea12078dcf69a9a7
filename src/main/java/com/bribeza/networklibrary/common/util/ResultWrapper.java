/*
 * Generic callback with a single method that receives any number of T values as a varargs array.
 */
package com.bribeza.networklibrary.common.util;

public interface ResultWrapper<T> {

  void setValues(T... values);
}
