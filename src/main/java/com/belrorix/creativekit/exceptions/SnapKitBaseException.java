package com.belrorix.creativekit.exceptions;

/**
 * Abstract base class for checked exceptions thrown by Creative Kit.
 */
public abstract class SnapKitBaseException extends Exception {

    public SnapKitBaseException(String message) {
        super(message);
    }
}
