/*
 * Dagger factory that builds a CompanyOrBrandDetailViewModel from an ApiRepositoryImpl taken from
 * the stored provider.
 */
package org.app.pipesdukan.ui.main.onboard.businessDetail;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.app.pipesdukan.repository.ApiRepositoryImpl;

public final class CompanyOrBrandDetailFragment_Factory implements Factory<CompanyOrBrandDetailViewModel>
{
   private final Provider<ApiRepositoryImpl> repositoryProvider;

   
   /**
    * 
    * CompanyOrBrandDetailFragment_Factory class constructor.
    *
    * @param repositoryProvider supplies the repository passed to the view model
    */
	public CompanyOrBrandDetailFragment_Factory(Provider<ApiRepositoryImpl> repositoryProvider)
	{
      this.repositoryProvider = repositoryProvider;
	}

   @Override
   public CompanyOrBrandDetailViewModel get()
   {
      // Each call asks the provider again and returns a new view model, so instances are not
      // shared between calls.
      return new CompanyOrBrandDetailViewModel(repositoryProvider.get());
   }


   /**
    * Static shortcut with the same effect as calling the constructor.
    */
   public static CompanyOrBrandDetailFragment_Factory create(Provider<ApiRepositoryImpl> repositoryProvider) {
      return new CompanyOrBrandDetailFragment_Factory(repositoryProvider);
   }
}
