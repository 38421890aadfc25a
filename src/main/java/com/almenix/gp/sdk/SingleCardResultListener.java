package com.almenix.gp.sdk;

import com.almenix.gp.model.BaseResult;

public interface SingleCardResultListener {

    void onCardAddedStatusSuccess(Boolean added);

    void onCardAddedStatusFailure(BaseResult failReason);

}
