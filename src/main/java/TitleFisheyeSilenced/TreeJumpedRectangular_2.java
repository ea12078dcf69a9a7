package TitleFisheyeSilenced;

import com.telsavio.telsavio.cache.CacheEntry;

/**
 * Wraps a cached payload with what is needed to read it back (encrypted flag, kind and classes).
 */
public interface TreeJumpedRectangular_2 {
    <T> String TreeJumpedRectangular(boolean encrypted, String payload, T data);

    CacheEntry BloodCountryCervical(String stored);
}
