/*
 * Adds more key prefixes to the inherited set and provides a helper that builds a full key from a
 * prefix and a suffix. The helper refuses to build a key unless both parts are present.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

import android.text.TextUtils;

import java.security.InvalidParameterException;

public class ModesFailureAssociated_2 extends NodeSensorTransformed_2 {



    public final static String FinDisposeVolatile = "file_key_";

    public final static String NikeCosmicCollapsed = "sp_key_core_";

    public final static String PinchBinaryApplicable = "sp_key_common_";

    public final static String SwipeInputsSelected = "sp_key_auth_";

    public final static String FlushWritingSeventeen = "sp_key_app_";

    public final static String WiOlympusLaunched = "sp_key_install_";

    public final static String PinchObservePlayback = "file_key_install_";

    public final static String MostPendingPresence = "sp_key_credit_";

    public final static String ButEffortComplexity = "file_key_cloud_";

    /**
     * Has no trailing underscore, unlike the prefixes around it.
     */
    public final static String EndPolishNecessary = "sp_key_auth_user";

    public final static String MemFactoryDecompress = "sp_key_invite_";

    /**
     * Copies the inherited non-final EastCommonInfinity value, "sp_key_common_img_cache_", once at
     * class initialisation. Reassigning the base field later does not change this constant.
     */
    public final static String BytesMotionEvaluation = EastCommonInfinity;

    /**
     * Joins prefix and suffix into a key; both must be non-empty.
     */
    public static String BloodCountryCervical(String prefix, String suffix) {

        // TextUtils.isEmpty is true for both null and "". So ("sp_key_app_", "") throws
        // InvalidParameterException, while ("sp_key_app_", "x") returns "sp_key_app_x".
        if (TextUtils.isEmpty(prefix) || TextUtils.isEmpty(suffix)) {

            throw new InvalidParameterException();

        }
        return prefix + suffix;

    }

}
