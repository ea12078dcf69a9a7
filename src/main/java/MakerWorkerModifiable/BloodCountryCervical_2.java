package MakerWorkerModifiable;

import com.bribeza.cache.storage.StorageEntry;

import java.util.List;

/**
 * Writes flag ("0" encrypted, "1" plain) and type ('1' a list, '0' anything else) before the text.
 */
public class BloodCountryCervical_2 implements TreeJumpedRectangular_2 {

    @Override
    public String TreeJumpedRectangular(boolean encrypt, String text, Object object) {
        return (encrypt ? StorageEntry.FLAG_ZERO : StorageEntry.FLAG_ONE)
                + (object instanceof List ? StorageEntry.TYPE_ONE : StorageEntry.TYPE_ZERO) + text;
    }

    @Override
    public StorageEntry BloodCountryCervical(String value) {
        if (value == null || value.length() < 2) {
            return null;
        }
        return new StorageEntry(value.substring(0, 1), value.charAt(1), value.substring(2), null, null);
    }
}
