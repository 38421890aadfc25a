/*
 * Receives the outcome of a card profile request: the profile, or a failure result.
 */
package com.almenix.gp.sdk;

import com.almenix.gp.model.BaseResult;
import com.almenix.gp.model.CardProfile;

public interface CardProfileResultListener {

    void onCardProfileResult(CardProfile cardProfile);

    void onCardProfileFailed(BaseResult reason);

}
