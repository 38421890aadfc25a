/*
 * Dagger member injector that takes a presenter from presenterProvider on each injectMembers call
 * and hands it to the base activity's presenter injection.
 */
package com.lanlaren.app.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageUploadActivity_MembersInjector<K extends BasePresenter> implements MembersInjector<ImageUploadActivity<K>> {
  public Provider<K> presenterProvider;

  @Override
  public void injectMembers(ImageUploadActivity<K> instance) {
    BasePresenterActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
