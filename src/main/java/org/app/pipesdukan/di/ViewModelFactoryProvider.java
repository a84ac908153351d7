/*
 * Supplies a ViewModelFactory for Dagger, built from the map that links each ViewModel class to a
 * provider of that ViewModel. create() only wraps the constructor.
 */
package org.app.pipesdukan.di;

import androidx.lifecycle.ViewModel;
import dagger.internal.Factory;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryProvider implements Factory<ViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider) {
    this.viewModelFactoriesProvider = viewModelFactoriesProvider;
  }

  @Override
  public ViewModelFactory get() {
    // The map provider is resolved on each call and a new ViewModelFactory is constructed every
    // time, so this class keeps no instance and adds no null check.
    return new ViewModelFactory(viewModelFactoriesProvider.get());
  }

  public static ViewModelFactoryProvider create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelFactoriesProvider) {
    return new ViewModelFactoryProvider(viewModelFactoriesProvider);
  }
}
