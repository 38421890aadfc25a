// Stand-in for play-services-wallet (not served here): the entry point to the Google Pay API.
package com.google.android.gms.wallet;

import android.app.Activity;

public class Wallet {

    /**
     * Ignores the options, so the chosen environment makes no difference here, unlike the library.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(activity);
    }

    public static final class WalletOptions {
        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {
            private int environment;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
