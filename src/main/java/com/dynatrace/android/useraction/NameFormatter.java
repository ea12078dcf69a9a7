package com.dynatrace.android.useraction;

/**
 * <p>This interface describes a formatter for action names.</p>
 */
public interface NameFormatter {
    /**
     * <p>Format a name.</p>
     *
     * @param name a {@link java.lang.String} object. The action name
     * @return a {@link java.lang.String} object. The formatted action name
     */
    String format(String name);
}
