/*
 * Dagger members injector that passes the activity and a presenter taken from the provider to
 * BasePresenterActivity_MembersInjector.injectPresenter.
 */
package com.lanlaren.app.ui.imgePreview;

import com.lanlaren.app.base.BasePresenterActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreviewActivity_MembersInjector
    implements MembersInjector<ImagePreviewActivity> {
  public Provider<ImagePreviewActivityPresenter> presenterProvider;

  @Override
  public void injectMembers(ImagePreviewActivity instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
