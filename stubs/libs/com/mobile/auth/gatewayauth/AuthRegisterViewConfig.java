package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.view.View;

/**
 * Stand-in (one-tap login SDK, not served): a view the app adds to the SDK's login page.
 * No login page is shown here, so these settings place nothing.
 */
public class AuthRegisterViewConfig {

    public interface CustomInterface {
        void onClick(Context context);
    }

    private AuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
