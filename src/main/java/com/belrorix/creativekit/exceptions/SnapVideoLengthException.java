/*
 * Thin subclass of SnapKitBaseException whose constructor only forwards its message to the base.
 */
package com.belrorix.creativekit.exceptions;

public class SnapVideoLengthException extends SnapKitBaseException {
    public SnapVideoLengthException(String message) {
        super(message);
    }
}
