/*
 * Registers the factory of a subcomponent that injects ImagePreViewFragment under the key
 * ImagePreViewFragment.class. dagger.android's dispatching injector picks that factory by the
 * fragment's exact runtime class.
 */
package com.lanlaren.app.di;

import com.lanlaren.app.ui.imgePreview.ImagePreViewFragment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BankFragmentModules_ContributeImagePreViewFragment.ImagePreViewFragmentSubcomponent.class)
public abstract class BankFragmentModules_ContributeImagePreViewFragment {
  private BankFragmentModules_ContributeImagePreViewFragment() {}

  /**
   * Binds the subcomponent's Factory into the class-keyed map; a subclass of ImagePreViewFragment
   * would not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(ImagePreViewFragment.class)
  public abstract AndroidInjector.Factory<?> bindInjectorFactory(ImagePreViewFragmentSubcomponent.Factory builder);

  @ActivityScope
  @Subcomponent
  public interface ImagePreViewFragmentSubcomponent extends AndroidInjector<ImagePreViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImagePreViewFragment> {
      /**
       * Each injection creates a fresh subcomponent with this fragment bound as an instance.
       */
      @Override
      AndroidInjector<ImagePreViewFragment> create(@BindsInstance ImagePreViewFragment instance);
    }
  }
}
