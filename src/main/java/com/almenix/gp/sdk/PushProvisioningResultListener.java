/*
 * Reports push provisioning outcomes: card and token IDs on success, a Status on failure, or a
 * failed token fetch.
 */
package com.almenix.gp.sdk;

import com.almenix.gp.model.BaseResult;
import com.google.android.gms.common.api.Status;

public interface PushProvisioningResultListener {

    void onPushProvisioningSuccess(String cardId, String tokenId);

    void onPushProvisioningFailure(Status statusDetail);

    void onTokenGetFailure(BaseResult failReason);

}
