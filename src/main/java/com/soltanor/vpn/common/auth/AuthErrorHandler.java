package com.soltanor.vpn.common.auth;

import com.blankj.utilcode.util.ToastUtils;
import com.soltanor.vpn.common.R;
import com.bribeza.base.auth.AuthManager;

/**
 * Singleton that reacts to auth error codes by clearing the auth state.
 */
public class AuthErrorHandler extends AuthManager {
    private AuthErrorHandler() {}

    public static AuthErrorHandler getInstance() {
        return AuthErrorHandler.SingletonHolder.INSTANCE;
    }

    public void clearAuthState() {
        applyUser(null);
    }

    // Clears the auth state and shows a message for known error codes
    @Override
    public void onSwipeInput(int code) {
        // The state is cleared and refreshVisitor() runs for every code, including ones
        // with no message.
        clearAuthState();
        refreshVisitor();
        switch (code) {
            case 1:
                ToastUtils.HueHybridAudiences(R.string.identify_error);
                break;
            case 6:
                ToastUtils.HueHybridAudiences(R.string.token_expired);
                break;
            case 9:
                ToastUtils.HueHybridAudiences(R.string.forbidden_user);
                break;
            case 72:
                ToastUtils.HueHybridAudiences(R.string.invalid_account_remind_message);
                break;
            // Other codes clear the state without showing anything.
            default:
                break;
        }
    }

    private static class SingletonHolder {
        private static final AuthErrorHandler INSTANCE = new AuthErrorHandler();
    }
}
