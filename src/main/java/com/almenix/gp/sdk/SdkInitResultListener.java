package com.almenix.gp.sdk;

import com.almenix.gp.model.BaseResult;

public interface SdkInitResultListener {

    void onInitResult(boolean success, BaseResult result);

}
