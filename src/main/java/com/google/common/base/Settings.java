/*
 * Declares abstract queries for enablement, strictness, index matching, count bounds and string
 * transformation, all left for subclasses.
 */
package com.google.common.base;

@ElementTypesAreNonnullByDefault
@Compatible
abstract class Settings {

    public abstract boolean isEnabled();

    public abstract boolean matches(int index);

    public abstract int getMaxCount();

    public abstract String transform(String str);

    public abstract boolean isStrict();

    public abstract int getMinCount();

}
