package com.google.android.ump;

/** Unused argument type of the package-private {@link ConsentDebugSettings} constructor. */
public final class ConsentDebugHelper {
}
