package com.belrorix.loginkit.exceptions;

public class FirebaseCustomTokenException extends LoginKitBaseException {
    public FirebaseCustomTokenException(String message) {
        super(message);
    }
}
