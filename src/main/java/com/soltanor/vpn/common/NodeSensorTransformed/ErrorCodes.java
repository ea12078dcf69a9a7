/*
 * Defines integer error codes and a check for whether a code is in a recognised set. Each constant
 * holds the number in its name, except ERROR_CODE_27, which aliases ERROR_CODE_27_ALT and so also
 * equals 27. isKnownErrorCode compares its argument with == against a fixed list of these
 * constants. It writes -1 and -9999 as literals, which equal ERROR_CODE_MINUS_1 and
 * ERROR_CODE_MINUS_9999.
 */
package com.soltanor.vpn.common.NodeSensorTransformed;

public class ErrorCodes {
    public static final int ERROR_CODE_1 = 1;
    public static final int ERROR_CODE_2 = 2;
    public static final int ERROR_CODE_3 = 3;
    public static final int ERROR_CODE_4 = 4;
    public static final int ERROR_CODE_5 = 5;
    public static final int ERROR_CODE_6 = 6;
    public static final int ERROR_CODE_7 = 7;
    public static final int ERROR_CODE_8 = 8;
    public static final int ERROR_CODE_9 = 9;
    public static final int ERROR_CODE_21 = 21;
    public static final int ERROR_CODE_22 = 22;
    public static final int ERROR_CODE_27_ALT = 27;
    public static final int ERROR_CODE_23 = 23;
    public static final int ERROR_CODE_24 = 24;
    public static final int ERROR_CODE_26 = 26;
    /**
     * This is a compile-time constant, so it can be used as a switch label. A switch that lists
     * both ERROR_CODE_27 and ERROR_CODE_27_ALT will not compile, because the two labels are
     * duplicates.
     */
    public static final int ERROR_CODE_27 = ERROR_CODE_27_ALT;
    public static final int ERROR_CODE_29 = 29;
    public static final int ERROR_CODE_31 = 31;
    public static final int ERROR_CODE_32 = 32;
    public static final int ERROR_CODE_33 = 33;
    public static final int ERROR_CODE_34 = 34;
    public static final int ERROR_CODE_35 = 35;
    public static final int ERROR_CODE_87 = 87;
    public static final int ERROR_CODE_42 = 42;
    public static final int ERROR_CODE_61 = 61;
    public static final int ERROR_CODE_71 = 71;
    public static final int ERROR_CODE_72 = 72;
    public static final int ERROR_CODE_62 = 62;
    public static final int ERROR_CODE_0 = 0;
    public static final int ERROR_CODE_MINUS_1 = -1;
    public static final int ERROR_CODE_MINUS_11 = -11;
    public static final int ERROR_CODE_MINUS_12 = -12;
    public static final int ERROR_CODE_MINUS_13 = -13;
    public static final int ERROR_CODE_MINUS_14 = -14;
    public static final int ERROR_CODE_MINUS_15 = -15;
    public static final int ERROR_CODE_MINUS_16 = -16;
    public static final int ERROR_CODE_MINUS_17 = -17;
    public static final int ERROR_CODE_MINUS_18 = -18;
    public static final int ERROR_CODE_MINUS_9999 = -9999;

    /**
     * Declared codes missing from the list (87, 61, 71, 62 and -18) return false, as does any
     * undeclared value. For example, 72 returns true while 71 returns false.
     */
    public static boolean isKnownErrorCode(int code) {
        return code == -1 || code == -9999 || code == ERROR_CODE_0 || code == ERROR_CODE_MINUS_11 ||
               code == ERROR_CODE_MINUS_12 || code == ERROR_CODE_MINUS_13 ||
               code == ERROR_CODE_MINUS_14 || code == ERROR_CODE_MINUS_15 ||
               code == ERROR_CODE_MINUS_16 || code == ERROR_CODE_MINUS_17 ||
               code == ERROR_CODE_1 || code == ERROR_CODE_2 || code == ERROR_CODE_3 ||
               code == ERROR_CODE_4 || code == ERROR_CODE_5 || code == ERROR_CODE_6 ||
               code == ERROR_CODE_7 || code == ERROR_CODE_8 || code == ERROR_CODE_9 ||
               code == ERROR_CODE_21 || code == ERROR_CODE_22 || code == ERROR_CODE_27 ||
               code == ERROR_CODE_23 || code == ERROR_CODE_24 || code == ERROR_CODE_26 ||
               code == ERROR_CODE_29 || code == ERROR_CODE_31 || code == ERROR_CODE_32 ||
               code == ERROR_CODE_33 || code == ERROR_CODE_34 || code == ERROR_CODE_35 ||
               code == ERROR_CODE_42 || code == ERROR_CODE_72;
    }
}
