/*
 * Reports a wallet check's outcome: success, or failure with its Status.
 */
package com.almenix.gp.sdk;

import com.google.android.gms.common.api.Status;

public interface CheckWalletListener {

    void onCheckWalletListenerSuccess();

    void onCheckWalletListenerFailure(Status status);

}
