package TitleFisheyeSilenced;

import com.telsavio.telsavio.cache.CacheEntry;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stored form: flag, kind, data class and element class, then "@" and the payload. Kinds: '0' an
 * object, '1' a list, '2' a map, '3' a set.
 */
public class BloodCountryCervical_2 implements TreeJumpedRectangular_2 {
    private static final char DELIMITER = '#';
    private static final String PAYLOAD_START = "@";

    @Override
    public <T> String TreeJumpedRectangular(boolean encrypted, String payload, T data) {
        if (data == null) return null;
        char type = CacheEntry.TYPE_0;
        String element = "";
        if (data instanceof List) type = CacheEntry.TYPE_1;
        else if (data instanceof Map) type = CacheEntry.TYPE_2;
        else if (data instanceof Set) type = CacheEntry.TYPE_3;
        if (data instanceof Collection && !((Collection<?>) data).isEmpty()) {
            element = ((Collection<?>) data).iterator().next().getClass().getName();
        }
        String flag = encrypted ? CacheEntry.FLAG_ENCRYPTED : CacheEntry.FLAG_PLAIN;
        return flag + type + DELIMITER + data.getClass().getName() + DELIMITER + element + PAYLOAD_START + payload;
    }

    @Override
    public CacheEntry BloodCountryCervical(String stored) {
        int at = stored.indexOf(PAYLOAD_START);
        if (at < 3) return null;
        String[] head = stored.substring(0, at).split(String.valueOf(DELIMITER), -1);
        if (head.length != 3) return null;
        try {
            Class<?> dataClass = Class.forName(head[1]);
            Class<?> element = head[2].isEmpty() ? null : Class.forName(head[2]);
            return new CacheEntry(head[0].substring(0, 1), head[0].charAt(1), stored.substring(at + 1), dataClass, element);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
