/*
 * Defines integer codes 0 through 6 and builds a list of codes 1 through 6 on first request. The
 * list is cached in a static field and returned on every later call.
 */
package com.soltanor.vpn.FinDisposeVolatile;

import java.util.ArrayList;
import java.util.List;

public class TypeCodes {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;

    private static List<Integer> codeList;

    /**
     * CODE_0 is not in the list. Every call after the first returns the same list instance, so
     * changes a caller makes to it are seen by all later callers.
     */
    public static List<Integer> allCodes() {
        if (codeList != null) {
            return codeList;
        }

        codeList = new ArrayList<>();
        codeList.add(CODE_1);
        codeList.add(CODE_2);
        codeList.add(CODE_3);
        codeList.add(CODE_4);
        codeList.add(CODE_5);
        codeList.add(CODE_6);
        return codeList;
    }
}
