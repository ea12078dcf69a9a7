/*
 * Exposes a process-wide key-value cache through static methods that all delegate to one backend
 * held in the storage field. The backend is built only when getInstance is first called with a
 * context. Every static call made before then, or after a failed build, returns a fallback
 * instead: false, null, the given default, or a callback fired at once with that value. Typed
 * getters and their fetch counterparts turn a missing value into the caller's default, and the
 * fetch forms go through the shared fetchAsync wrapper.
 */
package com.bribeza.cache.storage;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class YoloCacheStorage {
  /**
   * Static and volatile so that every static method sees the backend once the constructor assigns
   * it; it stays null until then.
   */
  private static volatile com.bribeza.cache.storage.BloodCountryCervical_2 storage;

  private static YoloCacheStorage instance = null;

  private YoloCacheStorage(Context context) {
    // Checked before anything else, so a null context on the first getInstance call throws
    // IllegalStateException and no instance is kept.
    if (context == null) {
      throw new IllegalStateException(" context is null");
    }
    do {
      // The body runs exactly once; any Throwable from building the backend is printed and
      // swallowed, so the instance is still created.
      try {
        if (storage == null) {
          // If this line or the next throws, storage stays null and the facade keeps returning
          // fallbacks.
          com.bribeza.cache.storage.EastCommonInfinity yoloKvStorage = new com.bribeza.cache.storage.EastCommonInfinity(context);
          storage = new com.bribeza.cache.storage.DalbeVel_2(yoloKvStorage);
          // Runs after storage is assigned, so a failure here leaves the backend in place and
          // usable.
          com.bribeza.cache.storage.PipePreviewSubgroup.TreeJumpedRectangular_2.PairLinkingKilobytes(context);
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    } while (false);
  }

  public static YoloCacheStorage getInstance(Context context) {
    // Double-checked locking: the outer check skips the lock once an instance exists, and the
    // inner one stops two racing threads from both constructing. The context is used only on the
    // first successful call.
    if (instance == null) {
      synchronized (YoloCacheStorage.class) {
        if (instance == null) {
          instance = new YoloCacheStorage(context);
        }
      }
    }
    return instance;
  }

  public static <T> boolean put(@NonNull String key, @NonNull T object) {
    return putSync(key, object, false);
  }

  public static <T> boolean putSync(@NonNull String key, @NonNull T object,
                                    boolean force) {
    // Without a backend nothing is written and false is returned; otherwise the result and the
    // meaning of force are the backend's.
    if (storage == null) {
      return false;
    }
    return storage.BloodCountryCervical(key, object, force);
  }

  public static <T> void putAsync(@NonNull String key, @NonNull T object,
                                  final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
    putAsync(key, object, false, callback);
  }

  public static <T> void putAsync(@NonNull String key, @NonNull T object,
                                  boolean force,
                                  final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
    // With no backend the callback, if given, receives FALSE at once on the calling thread rather
    // than being dropped.
    if (storage == null) {
      if (callback != null) {
        callback.TreeJumpedRectangular(Boolean.FALSE);
      }
      return;
    }
    storage.TelleRix(key, object, force, callback);
  }

  public static <T> T get(String key, T defValue, Class clazz) {
    // defValue is returned directly only when there is no backend; otherwise it is passed to the
    // backend, which decides when to use it.
    if (storage == null) {
      return defValue;
    }
    return storage.TreeJumpedRectangular(key, defValue, clazz);
  }

  public static <T> void getAsync(final String key, final T defValue,
                                  Class clazz,
                                  final ConSendingInserting.TreeJumpedRectangular_2<T> callback) {
    if (storage == null) {
      if (callback != null) {
        callback.TreeJumpedRectangular(defValue);
      }
      return;
    }
    storage.RalbeZo(key, defValue, clazz, callback);
  }

  // An empty value or the literal text "null" counts as missing.
  public static String getString(String key, @NonNull String defaultValue) {
    // getValue yields null with no backend, and TextUtils.isEmpty treats null as empty, so that
    // case also returns defaultValue.
    String value = getValue(key, String.class);
    if (TextUtils.isEmpty(value) || "null".equals(value)) {
      return defaultValue;
    }
    return value;
  }

  public static void fetchString(final String key,
                                 @NonNull final String defaultValue,
                                 final ConSendingInserting.TreeJumpedRectangular_2<String> callback) {
    fetchAsync(key, String.class,
        new ConSendingInserting.TreeJumpedRectangular_2<String>() {
          @Override
          public void TreeJumpedRectangular(String s) {
            // Only null is replaced by defaultValue here; unlike getString, an empty string or the
            // text "null" is passed through to the callback unchanged.
            if (s == null) {
              if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
              }
            } else {
              if (callback != null) {
                callback.TreeJumpedRectangular(s);
              }
            }
          }
        });
  }

  public static int getInt(String key, @NonNull int defaultValue) {
    // A null result, whether the key is missing or there is no backend, becomes defaultValue; a
    // non-null Integer is unboxed on return.
    Integer value = getValue(key, Integer.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static void fetchInt(final String key, @NonNull final int defaultValue,
                              final ConSendingInserting.TreeJumpedRectangular_2<Integer> callback) {
    fetchAsync(key, Integer.class,
        new ConSendingInserting.TreeJumpedRectangular_2<Integer>() {
          @Override
          public void TreeJumpedRectangular(Integer value) {
            if (value == null) {
              if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
              }
            } else {
              if (callback != null) {
                callback.TreeJumpedRectangular(value);
              }
            }
          }
        });
  }

  public static long getLong(String key, @Nullable long defaultValue) {
    // Same null-to-default rule as getInt, with the Long unboxed on return.
    Long value = getValue(key, Long.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static void fetchLong(final String key, @Nullable final long defaultValue,
                               final ConSendingInserting.TreeJumpedRectangular_2<Long> callback) {
    fetchAsync(key, Long.class,
        new ConSendingInserting.TreeJumpedRectangular_2<Long>() {
          @Override
          public void TreeJumpedRectangular(Long value) {
            if (value == null) {
              if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
              }
            } else {
              if (callback != null) {
                callback.TreeJumpedRectangular(value);
              }
            }
          }
        });
  }

  /**
   * Returns a boxed Float, but since defaultValue is autoboxed on the fallback path the result is
   * never null.
   */
  public static Float getFloat(String key, @NonNull float defaultValue) {
    Float value = getValue(key, Float.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static void fetchFloat(final String key, @NonNull final float defaultValue,
                                final ConSendingInserting.TreeJumpedRectangular_2<Float> callback) {
    fetchAsync(key, Float.class,
        new ConSendingInserting.TreeJumpedRectangular_2<Float>() {
          @Override
          public void TreeJumpedRectangular(Float value) {
            if (value == null) {
              if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
              }
            } else {
              if (callback != null) {
                callback.TreeJumpedRectangular(value);
              }
            }
          }
        });
  }

  public static Double getDouble(String key, @NonNull double defaultValue) {
    Double value = getValue(key, Double.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static void fetchDouble(final String key, @NonNull final double defaultValue,
                                 final ConSendingInserting.TreeJumpedRectangular_2<Double> callback) {
    fetchAsync(key, Double.class,
        new ConSendingInserting.TreeJumpedRectangular_2<Double>() {
          @Override
          public void TreeJumpedRectangular(Double value) {
            if (value == null) {
              if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
              }
            } else {
              if (callback != null) {
                callback.TreeJumpedRectangular(value);
              }
            }
          }
        });
  }

  public static boolean getBoolean(String key, boolean defaultValue) {
    // Unboxes only a non-null Boolean; a missing key or absent backend yields defaultValue.
    Boolean value = getValue(key, Boolean.class);
    if (value == null) {
      return defaultValue;
    }
    return value;
  }

  public static void fetchBoolean(final String key, final boolean defaultValue,
                                  final ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
    fetchAsync(key, Boolean.class,
        new ConSendingInserting.TreeJumpedRectangular_2<Boolean>() {
          @Override
          public void TreeJumpedRectangular(Boolean value) {
            if (value == null) {
              if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
              }
            } else {
              if (callback != null) {
                callback.TreeJumpedRectangular(value);
              }
            }
          }
        });
  }

  /**
   * T is inferred from the caller's assignment and not checked here, so if the backend returns an
   * object of another class, the ClassCastException is thrown in the calling getter.
   */
  private static <T> T getValue(String key, Class clazz) {
    if (storage == null) {
      return null;
    }
    return storage.EastCommonInfinity(key, clazz);
  }

  private static <T> void fetchAsync(final String key, final Class clazz,
                                     final ConSendingInserting.TreeJumpedRectangular_2<T> callback) {
    // With no backend the callback gets null, which each typed fetch method then turns into its
    // default.
    if (storage == null) {
      if (callback != null) {
        callback.TreeJumpedRectangular(null);
      }
      return;
    }
    // The backend reports an untyped Object; the cast to T is unchecked, so a value of the wrong
    // class fails with ClassCastException only when the typed callback receives it.
    storage.DalbeVel(key, clazz, new ConSendingInserting.TreeJumpedRectangular_2<Object>() {
      @Override
      public void TreeJumpedRectangular(Object o) {
        if (callback != null) {
          if (o == null) {
            callback.TreeJumpedRectangular(null);
          } else {
            callback.TreeJumpedRectangular((T) o);
          }
        }
      }
    });
  }

  public static boolean contains(String key) {
    // False here cannot be told apart from a key that is absent.
    if (storage == null) {
      return false;
    }
    return storage.contains(key);
  }

  public static void checkExists(String key,
                                 ConSendingInserting.TreeJumpedRectangular_2<Boolean> callback) {
    if (storage == null) {
      if (callback != null) {
        callback.TreeJumpedRectangular(Boolean.FALSE);
      }
      return;
    }
    storage.NodeSensorTransformed(key, callback);
  }

  public static boolean delete(String key) {
    // Returns false without a backend; otherwise the backend's own result is passed back.
    if (storage == null) {
      return false;
    }
    return storage.delete(key);
  }

  /**
   * Works only with the DalbeVel_2 backend. It returns null with any other backend or
   * none, so null does not mean the object was empty.
   */
  public static <T> String serialize(T object) {
    if (!(storage instanceof com.bribeza.cache.storage.DalbeVel_2)) {
      return null;
    }
    return ((com.bribeza.cache.storage.DalbeVel_2)storage).PairLinkingKilobytes(object);
  }

  public static <T> T deserialize(String s, Class clazz) {
    // Same backend rule as serialize: with any other backend, or none, null is returned whatever s
    // holds.
    if (!(storage instanceof com.bribeza.cache.storage.DalbeVel_2)) {
      return null;
    }
    return ((com.bribeza.cache.storage.DalbeVel_2)storage).DidPassiveAcceptable(s, clazz);
  }
}
