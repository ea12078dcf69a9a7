/*
 * Declares an empty final class holding no state or behavior.
 */
package com.android.billingclient.api;

public final class UnderlineHelper {
}
