/*
 * Supplies the PreferenceHelper binding for Dagger. get() takes an App from the provider on each
 * call and passes it to AppModule.provideLocalDataSource through the static provideRepository.
 * create() only wraps the constructor.
 */
package org.app.pipesdukan.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.app.pipesdukan.App;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class AppRepositoryFactory implements Factory<PreferenceHelper> {
  private final AppModule module;

  private final Provider<App> appProvider;

  public AppRepositoryFactory(AppModule module, Provider<App> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public PreferenceHelper get() {
    return provideRepository(module, appProvider.get());
  }

  public static AppRepositoryFactory create(AppModule module, Provider<App> appProvider) {
    return new AppRepositoryFactory(module, appProvider);
  }

  public static PreferenceHelper provideRepository(AppModule instance, App app) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null binding never reaches the graph.
    return Preconditions.checkNotNull(instance.provideLocalDataSource(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
