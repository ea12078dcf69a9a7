package com.google.android.ump;

/** Unused argument type of the package-private {@link ConsentRequestParameters} constructor. */
public final class ConsentRequestOptions {}
