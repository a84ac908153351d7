/*
 * Dagger members injector that fills a CompanyOrBrandDetailFragment's preferenceHelper and
 * viewModelFactory fields from two providers. injectMembers pulls one value from each provider and
 * hands it to the matching static setter.
 */
package org.app.pipesdukan.ui.main.onboard.businessDetail;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.app.pipesdukan.data.source.PreferenceHelper;

public final class CompanyOrBrandDetailFragment_MembersInjector implements MembersInjector<CompanyOrBrandDetailFragment>
{
   
   /**
    * 
    * CompanyOrBrandDetailFragment_MembersInjector class constructor.
    *
    * @param preferenceHelperProvider supplies the preference helper
    * @param viewModelFactoryProvider supplies the view model factory
    */
	public CompanyOrBrandDetailFragment_MembersInjector(Provider<PreferenceHelper> preferenceHelperProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider)
	{
      this.preferenceHelperProvider = preferenceHelperProvider;
      // The field named viewModelFactory holds the provider, not a factory; get() is called on it
      // only at injection time.
      this.viewModelFactory = viewModelFactoryProvider;
	}

   @Override
   public void injectMembers(CompanyOrBrandDetailFragment instance)
   {
      // The preference helper is set before the view model factory, and each injection calls get()
      // on both providers again.
      injectPreferenceHelper(instance,this.preferenceHelperProvider.get());
      injectViewModelFactory(instance,this.viewModelFactory.get());
   }

  public static void injectPreferenceHelper(CompanyOrBrandDetailFragment instance,
      PreferenceHelper preferenceHelper) {
    // Writes the fragment field directly, so that field must be reachable from this package; the
    // static form lets it be used without an injector instance.
    instance.preferenceHelper = preferenceHelper;
  }

   private final Provider<ViewModelProvider.Factory> viewModelFactory;

   private final Provider<PreferenceHelper> preferenceHelperProvider;

  public static void injectViewModelFactory(CompanyOrBrandDetailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
