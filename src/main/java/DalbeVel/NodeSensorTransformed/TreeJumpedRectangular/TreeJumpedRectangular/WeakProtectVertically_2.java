/*
 * Keeps one process-wide key-value cache and exposes static typed reads, writes, deletes and
 * existence checks over it, in blocking and callback forms. WiOlympusLaunched must run first,
 * because its constructor creates the shared store. Until then every read yields the caller's
 * default or null, and every write, delete or check returns false. Callbacks get that result at
 * once on the calling thread. The typed getters go through the private getValue and getAsync
 * helpers, which return null for a missing value so that each public method can substitute its own
 * default.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bribeza.cache.storage.CacheProvider;
import com.bribeza.cache.storage.CacheStorage;
import com.bribeza.cache.storage.CacheStorageImpl;

import ConSendingInserting.TreeJumpedRectangular_2;

/**
 * @Description: 键值缓存
 */
public class WeakProtectVertically_2 {

    /**
     * Set once by WiOlympusLaunched and carries no data of its own; everything read or written
     * lives in the static store.
     */
    private static WeakProtectVertically_2 instance;

    /***key-val缓存***/
    private static volatile CacheStorage store;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each constructing one. A null context
     * throws IllegalStateException only on the first call; later calls ignore the context.
     */
    public static WeakProtectVertically_2 WiOlympusLaunched(Context context) {
        if (instance == null) {
            synchronized (WeakProtectVertically_2.class) {
                if (instance == null) {
                    instance = new WeakProtectVertically_2(context);
                }
            }
        }
        return instance;
    }

    private WeakProtectVertically_2(Context context) {
        if (context == null) {
            throw new IllegalStateException(" context is null");
        }
        //初始化缓存
        try {
            // If construction throws, the error is only printed and store stays null. Because
            // instance is still assigned, later WiOlympusLaunched calls do not retry, and the
            // cache stays in its no-store fallback mode.
            if (store == null) {
                store = new CacheStorageImpl(new CacheProvider(context));

                // Reached only on the branch that just assigned a new store, and skipped if
                // building that store threw.
                PipePreviewSubgroup.TreeJumpedRectangular_2.PairLinkingKilobytes(context);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /*******************************     同步读写取(key/value)      ***************************************/

    public static boolean MostMagentaInherently(String key, boolean defaultValue) {
        // A null from getValue means either no store or no value under the key; for example, an
        // unknown key with defaultValue true returns true.
        Boolean result = getValue(key, Boolean.class);
        return result == null ? defaultValue : result;
    }

    public static int BytesMotionEvaluation(String key, @androidx.annotation.NonNull int defaultValue) {
        Integer result = getValue(key, Integer.class);
        return result == null ? defaultValue : result;
    }

    public static Float ButEffortComplexity(String key, @androidx.annotation.NonNull float defaultValue) {
        Float result = getValue(key, Float.class);
        return result == null ? Float.valueOf(defaultValue) : result;
    }

    public static Double FinDisposeVolatile(String key, @androidx.annotation.NonNull double defaultValue) {
        Double result = getValue(key, Double.class);
        return result == null ? Double.valueOf(defaultValue) : result;
    }

    public static long PinchBinaryApplicable(String key, @androidx.annotation.Nullable long defaultValue) {
        Long result = getValue(key, Long.class);
        return result == null ? defaultValue : result;
    }

    public static String NikeCosmicCollapsed(String key, @androidx.annotation.NonNull String defaultValue) {
        String result = getValue(key, String.class);
        // Empty text and the literal string "null" also count as absent, so a stored "" or "null"
        // returns defaultValue. A single space is kept, since TextUtils.isEmpty tests only for
        // null or zero length.
        return TextUtils.isEmpty(result) || "null".equals(result) ? defaultValue : result;
    }

    //如果获取不到值则返回设置的默认值
    public static <T> T NeedTransitSelection(String key, T defaultValue, Class c) {
        // Unlike the typed getters, this method hands the default to the store itself, which
        // decides when to return it.
        if (store == null) {
            return defaultValue;
        }
        return store.get(key, defaultValue, c);
    }

    /**
     * Returns null both when the store is missing and when it has nothing for the key, so callers
     * cannot tell these two cases apart.
     */
    private static <T> T getValue(String key, Class c) {
        if (store == null) {
            return null;
        }
        return store.get(key, c);
    }

    public static <T> boolean PinchObservePlayback(String key, @NonNull T value) {
        // Fixes syncCommit to false; use SwipeInputsSelected to pass true.
        return SwipeInputsSelected(key, value, false);
    }

    public static <T> boolean SwipeInputsSelected(String key, @NonNull T value, boolean syncCommit) {
        if (store == null) {
            return false;
        }
        // syncCommit is forwarded unchanged, and the returned flag is whatever the store reports
        // for the write.
        return store.put(key, value, syncCommit);
    }

    public static boolean PairLinkingKilobytes(String key) {
        if (store == null) {
            return false;
        }
        // A false result covers both a missing store and a failed or empty delete reported by the
        // store.
        return store.delete(key);
    }

    public static boolean DidPassiveAcceptable(String key) {
        if (store == null) {
            return false;
        }
        return store.contains(key);
    }

    /********************************  异步读写接口(key/value)     **********************************/

    public static void EastCommonInfinity(String key, boolean defaultValue, TreeJumpedRectangular_2<Boolean> callback) {
        // getAsync delivers null for no store or no value, and this wrapper turns that null into
        // defaultValue. With a null callback the read still runs, but nobody hears the result.
        getAsync(key, Boolean.class, new TreeJumpedRectangular_2<Boolean>() {
            @Override
            public void TreeJumpedRectangular(Boolean aBoolean) {
                if (aBoolean == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                } else {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(aBoolean);
                    }
                }
            }
        });
    }

    public static void RalbeZo(String key, @androidx.annotation.NonNull int defaultValue, TreeJumpedRectangular_2<Integer> callback) {
        // Same null-to-default wrapping as the Boolean version, applied to Integer.
        getAsync(key, Integer.class, new TreeJumpedRectangular_2<Integer>() {
            @Override
            public void TreeJumpedRectangular(Integer aInteger) {
                if (aInteger == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                } else {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(aInteger);
                    }
                }
            }
        });
    }

    public static void DalbeVel(String key, @androidx.annotation.NonNull float defaultValue, TreeJumpedRectangular_2<Float> callback) {
        // Same null-to-default wrapping, applied to Float.
        getAsync(key, Float.class, new TreeJumpedRectangular_2<Float>() {
            @Override
            public void TreeJumpedRectangular(Float aFloat) {
                if (aFloat == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                } else {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(aFloat);
                    }
                }
            }
        });
    }

    public static void NodeSensorTransformed(String key, @androidx.annotation.NonNull double defaultValue, TreeJumpedRectangular_2<Double> callback) {
        // Same null-to-default wrapping, applied to Double.
        getAsync(key, Double.class, new TreeJumpedRectangular_2<Double>() {
            @Override
            public void TreeJumpedRectangular(Double aDouble) {
                if (aDouble == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                } else {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(aDouble);
                    }
                }
            }
        });
    }

    public static void GamutPanningComposer(String key, @androidx.annotation.Nullable long defaultValue, TreeJumpedRectangular_2<Long> callback) {
        // Same null-to-default wrapping, applied to Long.
        getAsync(key, Long.class, new TreeJumpedRectangular_2<Long>() {
            @Override
            public void TreeJumpedRectangular(Long aLong) {
                if (aLong == null) {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(defaultValue);
                    }
                } else {
                    if (callback != null) {
                        callback.TreeJumpedRectangular(aLong);
                    }
                }
            }
        });
    }

    public static void ModesFailureAssociated(String key, @androidx.annotation.NonNull String defaultValue, TreeJumpedRectangular_2<String> callback) {
        getAsync(key, String.class, new TreeJumpedRectangular_2<String>() {
            @Override
            public void TreeJumpedRectangular(String s) {
                // Only null is replaced by the default here. Unlike NikeCosmicCollapsed, an empty
                // or "null" string reaches the callback unchanged.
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

    public static <T> void TelleRix(String key, T defaultValue, Class c, TreeJumpedRectangular_2<T> callback) {
        // With no store the callback fires synchronously with defaultValue. Otherwise default
        // handling is left entirely to the store's getAsync.
        if (store == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(defaultValue);
            }
            return;
        }
        store.getAsync(key, defaultValue, c, callback);
    }

    private static <T> void getAsync(String key, Class c, TreeJumpedRectangular_2<T> callback) {
        // Without a store the callback runs immediately on the calling thread with null, which the
        // public wrappers then replace with their defaults.
        if (store == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(null);
            }
            return;
        }
        store.getAsync(key, c, new TreeJumpedRectangular_2<Object>() {
            @Override
            public void TreeJumpedRectangular(Object o) {
                if (callback != null) {
                    if (o == null) {
                        callback.TreeJumpedRectangular(null);
                    } else {
                        // The store's Object is cast to T without a type test, so the result
                        // relies on the store honouring the Class argument.
                        callback.TreeJumpedRectangular((T) o);
                    }
                }
            }
        });
    }


    public static <T> void WeakProtectVertically(String key, @NonNull T value, TreeJumpedRectangular_2<Boolean> callback) {
        // Fixes syncCommit to false for the asynchronous write.
        NowLegacyContained(key, value, false, callback);
    }

    public static <T> void NowLegacyContained(String key, @NonNull T value, boolean syncCommit, TreeJumpedRectangular_2<Boolean> callback) {
        // The callback gets false at once when there is no store, matching what the blocking
        // SwipeInputsSelected returns.
        if (store == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(false);
            }
            return;
        }
        store.putAsync(key, value, syncCommit, callback);
    }


    /**
     * Callback gets false without a store; otherwise the store's DalbeVel reports the
     * result.
     */
    public static void TreeJumpedRectangular(String key, TreeJumpedRectangular_2<Boolean> callback) {
        // Mirrors DidPassiveAcceptable, but reports through the callback instead of returning a
        // value.
        if (store == null) {
            if (callback != null) {
                callback.TreeJumpedRectangular(false);
            }
            return;
        }
        store.containsAsync(key, callback);
    }


    /*******************************   对象与字符串转换   *****************************************/

    public static <T> T MemFactoryDecompress(String str, Class c) {
        // Conversion needs the concrete CacheStorageImpl store; with no store or another
        // CacheStorage type this returns null instead of throwing.
        if (!(store instanceof CacheStorageImpl)) {
            return null;
        }
        return ((CacheStorageImpl) store).decode(str, c);
    }

    public static <T> String FlushWritingSeventeen(T bean) {
        // Same guard as MemFactoryDecompress: returns null when the store is absent or is not a
        // CacheStorageImpl, rather than encoding.
        if (!(store instanceof CacheStorageImpl)) {
            return null;
        }
        return ((CacheStorageImpl) store).encode(bean);
    }

}
