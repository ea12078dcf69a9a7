package com.belrorix.loginkit.exceptions;

public class AccessTokenException extends LoginKitBaseException {
    public AccessTokenException(String message) {
        super(message);
    }
}
