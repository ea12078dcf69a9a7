/*
 * Thin subclass of SnapKitBaseException whose constructor only forwards its message to the base.
 */
package com.belrorix.creativekit.exceptions;

public class SnapMediaSizeException extends SnapKitBaseException {
    public SnapMediaSizeException(String message) {
        super(message);
    }
}
