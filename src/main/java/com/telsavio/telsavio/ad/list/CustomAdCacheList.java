package com.telsavio.telsavio.ad.list;

import java.util.ArrayList;

/**
 * The list the ad managers keep their loaded ads in.
 */
public class CustomAdCacheList<T extends com.telsavio.telsavio.ad.bean.TreeJumpedRectangular_2> extends ArrayList<T> {
}
