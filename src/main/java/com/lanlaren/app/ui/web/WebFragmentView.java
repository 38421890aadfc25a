/*
 * Callbacks that a web fragment's presenter calls on its view. They cover image and file upload
 * results with their names, submit and loading states, progress, user and account data, generic
 * results, errors and messages, and the page title and about link. sendToJs hands data to a bridge
 * callback.
 */
package com.lanlaren.app.ui.web;

import com.lanlaren.app.base.BaseView;
import com.lanlaren.app.model.BaseResult;
import com.lanlaren.app.model.UserInfoResult;
import com.lanlaren.app.model.openaccount.OpenAccount;
import com.lanlaren.app.model.upload.UploadFileBean;
import com.lanlaren.app.model.upload.UploadImageBean;
import com.lanlaren.app.util.bridge.CallBackFunction;

public interface WebFragmentView extends BaseView {

    void showSubmitState(Boolean aBoolean);

    void showImageUploaded(UploadImageBean response, String imageName);

    void showError(String errMsg);

    void sendToJs(String data, CallBackFunction function);

    void showResult(BaseResult response);

    void showUserInfo(UserInfoResult user);

    void showOpenAccount(OpenAccount object);

    void showProgress();

    void showLoadingState(Boolean aBoolean);

    void hideProgress();

    void showMessage(String message);

    void showFileUploaded(UploadFileBean response, String fileName);

    void showPageInfo(String pageTitle, String aboutUrl);

    void dismissDialog2();

    void openThirdSource();
}
