/*
 * Receives the outcome of a card details request: the details, or a failure result.
 */
package com.almenix.gp.sdk;

import com.almenix.gp.model.BaseResult;
import com.almenix.gp.model.CardDetails;

/**
 * 获取卡信息的回调
 */
public interface CardDetailsResultListener {

    void onCardDetailsResult(CardDetails cardDetails);

    void onCardDetailsFailed(BaseResult reason);

}
