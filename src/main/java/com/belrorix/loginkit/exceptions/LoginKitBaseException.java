package com.belrorix.loginkit.exceptions;

/**
 * Abstract base class for checked exceptions thrown by Login Kit.
 */
public abstract class LoginKitBaseException extends Exception {

    /**
     * Subclasses pass a message that becomes the exception's detail text.
     */
    public LoginKitBaseException(String message) {
        super(message);
    }
}
