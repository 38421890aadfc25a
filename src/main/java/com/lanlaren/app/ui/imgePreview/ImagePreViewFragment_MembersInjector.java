/*
 * Dagger members injector that passes the fragment and a presenter taken from the provider to
 * BasePresenterFragment_MembersInjector.injectPresenter.
 */
package com.lanlaren.app.ui.imgePreview;

import com.lanlaren.app.base.BasePresenterFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePreViewFragment_MembersInjector
    implements MembersInjector<ImagePreViewFragment> {
  public Provider<ImagePreViewFragmentPresenter> presenterProvider;

  @Override
  public void injectMembers(ImagePreViewFragment instance) {
    BasePresenterFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
