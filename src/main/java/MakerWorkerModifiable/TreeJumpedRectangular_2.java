package MakerWorkerModifiable;

import com.bribeza.cache.storage.StorageEntry;

/**
 * Stored value format of the key-value store: a header (encrypted flag, data type) before the text.
 */
public interface TreeJumpedRectangular_2 {

    String TreeJumpedRectangular(boolean encrypt, String text, Object object);

    StorageEntry BloodCountryCervical(String value);
}
