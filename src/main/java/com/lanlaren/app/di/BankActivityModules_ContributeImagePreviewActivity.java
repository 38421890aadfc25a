/*
 * Wires ImagePreviewActivity into dagger.android by mapping its class to the factory of an
 * activity-scoped subcomponent.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.imgePreview.ImagePreviewActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributeImagePreviewActivity.ImagePreviewActivitySubcomponent.class)
public abstract class BankActivityModules_ContributeImagePreviewActivity {
  private BankActivityModules_ContributeImagePreviewActivity() {}

  /**
   * The factory is stored as AndroidInjector.Factory<?> so entries for different activities share
   * one map type; the class key selects this one.
   */
  @Binds
  @IntoMap
  @ClassKey(ImagePreviewActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(ImagePreviewActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ImagePreviewActivitySubcomponent extends AndroidInjector<ImagePreviewActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePreviewActivity> {
      /**
       * Given the ImagePreviewActivity, builds its injector with the activity bound inside.
       */
      @Override
      AndroidInjector<ImagePreviewActivity> create(@BindsInstance ImagePreviewActivity instance);
    }
  }
}
