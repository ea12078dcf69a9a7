package com.belrorix.loginkit.exceptions;

public class LoginException extends LoginKitBaseException {
    public LoginException(String message) {
        super(message);
    }
}
