/*
 * Makes PdfViewerActivity injectable through Dagger Android by declaring a subcomponent for it and
 * contributing that subcomponent's factory to the class-keyed map of injector factories.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.setting.PdfViewerActivity;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankActivityModules_ContributePdfViewerActivity.PdfViewerActivitySubcomponent.class)
public abstract class BankActivityModules_ContributePdfViewerActivity {
  /**
   * The private constructor keeps the module from being instantiated; Dagger reads only its
   * abstract bindings and annotations, so no state lives here.
   */
  private BankActivityModules_ContributePdfViewerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(PdfViewerActivity.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(PdfViewerActivitySubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface PdfViewerActivitySubcomponent extends AndroidInjector<PdfViewerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfViewerActivity> {
      @Override
      AndroidInjector<PdfViewerActivity> create(@BindsInstance PdfViewerActivity instance);
    }
  }
}
