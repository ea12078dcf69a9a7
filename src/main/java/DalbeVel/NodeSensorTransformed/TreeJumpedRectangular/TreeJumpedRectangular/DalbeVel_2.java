/*
 * Immutable record holding a mode flag, a one-character type code, a name and two Class
 * references, all fixed in the constructor. The string constants are the accepted mode values and
 * the char constants are type codes from '0' to '3'.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

public final class DalbeVel_2 {

    public static final String NodeSensorTransformed = "0";

    public static final String DalbeVel = "1";

    public static final char BloodCountryCervical = '1';

    public static final char EastCommonInfinity = '2';

    public static final char TelleRix = '3';

    public static final char TreeJumpedRectangular = '0';

    public final boolean NowLegacyContained;

    public final String GamutPanningComposer;

    public final Class ModesFailureAssociated;

    public final Class WeakProtectVertically;

    public final char RalbeZo;

    public DalbeVel_2(String mode, char typeCode, String name, Class firstClass, Class secondClass) {

        // The flag is true only for mode "0"; "1" or any other string gives false, and a null mode
        // throws NullPointerException here.
        if (mode.equals(NodeSensorTransformed)) {
            this.NowLegacyContained = true;
        } else {
            this.NowLegacyContained = false;
        }

        this.GamutPanningComposer = name;
        this.ModesFailureAssociated = firstClass;
        this.WeakProtectVertically = secondClass;
        this.RalbeZo = typeCode;
    }

}
