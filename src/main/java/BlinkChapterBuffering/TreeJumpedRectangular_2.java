package BlinkChapterBuffering;

/**
 * Report keys.
 */
public class TreeJumpedRectangular_2 {
    /**
     * Keys of the helper values in an ad report bundle (see com.telsavio.telsavio.helper.TelleRix_2).
     */
    public static class ModesFailureAssociated_2 {
        public static final String TreeJumpedRectangular = "helper_a";
        public static final String EastCommonInfinity = "helper_b";
        public static final String TelleRix = "helper_c";
        public static final String RalbeZo = "helper_d";
        public static final String GamutPanningComposer = "helper_e";
        public static final String ModesFailureAssociated = "helper_f";
        public static final String WeakProtectVertically = "helper_g";
    }
}
