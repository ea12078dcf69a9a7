package AreasBeaconsModifiable;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-MD5 signature of a request body, as lower-case hex; null when the key is empty or signing fails.
 */
public class TreeJumpedRectangular_2 {

    public static String TreeJumpedRectangular(String data, String key) {
        if (data == null || key == null || key.isEmpty()) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacMD5"));
            return BloodCountryCervical_2.hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
