// Stand-in for play-services-wallet's ButtonOptions (not served here): how the Google Pay button
// looks.
package com.google.android.gms.wallet.button;

public class ButtonOptions {
    int buttonType;
    String allowedPaymentMethods;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final ButtonOptions options = new ButtonOptions();

        public Builder setButtonType(int buttonType) {
            options.buttonType = buttonType;
            return this;
        }

        public Builder setAllowedPaymentMethods(String allowedPaymentMethods) {
            options.allowedPaymentMethods = allowedPaymentMethods;
            return this;
        }

        public ButtonOptions build() {
            return options;
        }
    }
}
