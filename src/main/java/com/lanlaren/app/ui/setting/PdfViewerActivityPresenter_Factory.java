/*
 * Every get call returns a freshly constructed PdfViewerActivityPresenter wrapping the
 * RetrofitHelper that retrofitHelperProvider yields at that moment.
 */
package com.lanlaren.app.ui.setting;

import com.lanlaren.app.net.RetrofitHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfViewerActivityPresenter_Factory
    implements Factory<PdfViewerActivityPresenter> {
  public Provider<RetrofitHelper> retrofitHelperProvider;

  @Override
  public PdfViewerActivityPresenter get() {
    return new PdfViewerActivityPresenter(retrofitHelperProvider.get());
  }
}
