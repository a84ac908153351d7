/*
 * Hand-assembled Dagger component for the app. initialize wires the network, storage and analytics
 * singletons and the ViewModel factory; initializeInjectors registers one injector factory per
 * screen class; only then is the DispatchingAndroidInjector built over that registry. At runtime
 * inject(App) sets the application's androidInjector, and dagger.android looks up each activity or
 * fragment by its exact class and runs the matching lambda. DoubleCheck providers create their
 * object on first get() and reuse it, so every injection of PreferenceHelper, FirebaseAnalytics or
 * ViewModelFactory hands out the same instance. Construction goes only through Builder.
 */
package org.app.pipesdukan.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.squareup.moshi.Moshi;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.app.pipesdukan.App;
import org.app.pipesdukan.data.remote.ApiDataSource;
import org.app.pipesdukan.data.remote.ApiDataSourceFactory;
import org.app.pipesdukan.data.remote.ApiServices;
import org.app.pipesdukan.data.source.PreferenceHelper;
import org.app.pipesdukan.repository.ApiRepositoryFactory;
import org.app.pipesdukan.repository.ApiRepositoryImpl;
import org.app.pipesdukan.ui.main.Feed.*;
import org.app.pipesdukan.ui.main.growbiz.GrowbizFragment;
import org.app.pipesdukan.ui.main.growbiz.GrowbizFragmentInjector;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.*;
import org.app.pipesdukan.ui.main.growbiz.mySales.*;
import org.app.pipesdukan.ui.main.growbiz.myStocks.*;
import org.app.pipesdukan.ui.main.growbiz.sales.*;
import org.app.pipesdukan.ui.main.growbiz.warranty.*;
import org.app.pipesdukan.ui.main.home.*;
import org.app.pipesdukan.ui.main.home.createEstimate.*;
import org.app.pipesdukan.ui.main.home.searchProduct.*;
import org.app.pipesdukan.ui.main.mall.*;
import org.app.pipesdukan.ui.main.network.*;
import org.app.pipesdukan.ui.main.onboard.MainActivity;
import org.app.pipesdukan.ui.main.onboard.businessDetail.*;
import org.app.pipesdukan.ui.main.onboard.businessType.*;
import org.app.pipesdukan.ui.main.onboard.login.*;
import org.app.pipesdukan.ui.main.onboard.otp.*;
import org.app.pipesdukan.ui.main.onboard.register.*;
import org.app.pipesdukan.ui.main.product.productResultByFilter.*;
import org.app.pipesdukan.ui.main.product.productType.*;
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.*;
import org.app.pipesdukan.ui.main.profile.ProfileActivity;
import org.app.pipesdukan.ui.main.profile.businesssProfile.*;
import org.app.pipesdukan.ui.main.profile.userProfile.*;
import org.app.pipesdukan.ui.main.splash.*;
import retrofit2.Retrofit;

/**
 * The app component: application-scope singletons, the ViewModel map and one subcomponent per
 * screen. Each subcomponent's Builder and injector are lambdas over the existing *Subcomponent
 * interfaces; every injector first sets the dagger base class's androidInjector, then the screen's
 * own fields through its *MembersInjector / *Injector.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Kept for initialize, which wraps it in a constant provider; final, so never replaced after
   * construction.
   */
  private final App application;

  /**
   * Either the caller's module or the default made in Builder.build; every module-backed factory
   * in initialize reads from it.
   */
  private final AppModule appModule;

  /**
   * Constant provider over the application; the OkHttp, PreferenceHelper and analytics factories
   * take it as input.
   */
  private Provider<App> applicationProvider;

  /**
   * This field and the next five form one chain: Moshi and OkHttp feed Retrofit, which feeds
   * ApiServices, then ApiDataSource, then the repository.
   */
  private Provider<Moshi> moshiProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ApiServices> apiServicesProvider;

  private Provider<ApiDataSource> apiDataSourceProvider;

  private Provider<ApiRepositoryImpl> apiRepositoryImplProvider;

  /**
   * Consumed both by the ViewModel factories and directly by the screen injectors.
   */
  private Provider<PreferenceHelper> preferenceHelperProvider;

  /**
   * Read by a single screen, RegisterMobileFragment.
   */
  private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  /**
   * Class-keyed map of ViewModel providers, handed to ViewModelFactoryProvider as its only input.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelMapProvider;

  /**
   * Shared by every screen that asks for a ViewModel factory.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Registry from screen class to injector factory, filled by bind; insertion order follows the
   * bind calls, and a second bind for the same class would overwrite the first. 80 is only an
   * initial capacity.
   */
  private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories =
      new LinkedHashMap<>(80);

  /**
   * Assigned last in the constructor. The injection lambdas read it only when they run, and they
   * can run only through this injector, so it is always set by then.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

  /**
   * Private, so components are created only by Builder, after its argument checks.
   */
  private AppComponentImpl(App application, AppModule appModule) {
    this.application = application;
    this.appModule = appModule;
    // Fills the provider fields; nothing is instantiated yet, since each DoubleCheck waits for its
    // first get().
    initialize();
    // The lambdas bound here read provider fields and dispatchingAndroidInjector at call time, not
    // at bind time, so none of those fields needs a value yet.
    initializeInjectors();
    // Built after the map is filled: DispatchingAndroidInjector copies it on construction.
    dispatchingAndroidInjector = DispatchingAndroidInjector_Factory.newInstance(
        injectorFactories, Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * A fresh Builder each call; the application must be set before build, the module may be left
   * out.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The suppressions cover the raw Provider casts in the ViewModel map below.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private void initialize() {
    // InstanceFactory returns this same App on every get(); there is nothing to create, so no
    // DoubleCheck.
    applicationProvider = InstanceFactory.create(application);
    // DoubleCheck memoizes: the first get() calls the module factory and later calls return that
    // instance, with locking so concurrent first calls still yield one object.
    moshiProvider = DoubleCheck.provider(ServiceFactory.create(appModule));
    // Must come after applicationProvider is assigned, because the factory stores the provider
    // reference now; swapping the two lines would hand it null.
    okHttpClientProvider = DoubleCheck.provider(AppServiceFactory.create(appModule, applicationProvider));
    // Retrofit takes the client and Moshi providers, so both assignments above must precede it.
    retrofitProvider = DoubleCheck.provider(
        CombinedServiceFactory.create(appModule, okHttpClientProvider, moshiProvider));
    // The ApiServices interface comes from this Retrofit provider; being DoubleCheck-wrapped, one
    // instance serves the whole app.
    apiServicesProvider = DoubleCheck.provider(ApiServicesFactory.create(appModule, retrofitProvider));
    // Data source, then repository, each wrap the provider just assigned, finishing the chain from
    // ApiServices to ApiRepositoryImpl.
    apiDataSourceProvider = DoubleCheck.provider(ApiDataSourceFactory.create(apiServicesProvider));
    apiRepositoryImplProvider = DoubleCheck.provider(ApiRepositoryFactory.create(apiDataSourceProvider));
    // Yields the PreferenceHelper from the module and the application.
    preferenceHelperProvider = DoubleCheck.provider(
        AppRepositoryFactory.create(appModule, applicationProvider));
    firebaseAnalyticsProvider = DoubleCheck.provider(
        FirebaseAnalyticsFactory.create(appModule, applicationProvider));
    // Short aliases for the two providers the ViewModel factories take; several factories below
    // take only the repository.
    Provider<ApiRepositoryImpl> api = apiRepositoryImplProvider;
    Provider<PreferenceHelper> prefs = preferenceHelperProvider;
    // The size hint 24 equals the number of put calls and only presizes the map. The raw
    // (Provider) casts are needed because a Provider of a concrete ViewModel subtype is not a
    // Provider<ViewModel> under Java's invariant generics. Entries are not wrapped in DoubleCheck,
    // so this component adds no caching per ViewModel; whether a get() makes a new one is up to
    // each factory.
    viewModelMapProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(24)
        .put(CreatePostViewModel.class, (Provider) CreatePostViewModelFactory.create(api, prefs))
        .put(PurchaseBrandViewModel.class, (Provider) PurchaseBrandViewModelFactory.create(api, prefs))
        .put(PurchaseProductViewModel.class, (Provider) PurchaseProductViewModelFactory.create(api, prefs))
        .put(MySalesViewModel.class, (Provider) MySalesViewModelProvider.create(api, prefs))
        .put(MyStocksViewModel.class, (Provider) MyStocksViewModelFactory.create(api, prefs))
        .put(SalesBrandViewModel.class, (Provider) SalesBrandViewModelFactory.create(api, prefs))
        .put(WarrantyProductViewModel.class, (Provider) WarrantyProductViewModelFactory.create(api, prefs))
        .put(HomeViewModel.class, (Provider) HomeViewModelFactory.create(api, prefs))
        .put(CreateEstimateViewModel.class, (Provider) CreateEstimateViewModelFactory.create(api, prefs))
        .put(UserEstimatesViewModel.class, (Provider) UserEstimatesViewModelFactory.create(api, prefs))
        .put(MallViewModel.class, (Provider) MallViewModelFactory.create(api, prefs))
        .put(HashTagViewModel.class, (Provider) HashTagViewModelFactory.create(api, prefs))
        .put(NetworkViewModel.class, (Provider) NetworkViewModelFactory.create(api, prefs))
        .put(CompanyOrBrandDetailViewModel.class, (Provider) CompanyOrBrandDetailFragment_Factory.create(api))
        .put(BusinessTypeViewModel.class, (Provider) BusinessTypeViewModelProvider.create(api))
        .put(LoginViewModel.class, (Provider) LoginViewModelProvider.create(api))
        .put(OtpViewModel.class, (Provider) OtpViewModelProvider.create(api))
        .put(RegisterMobileViewModel.class, (Provider) RegisterMobileViewModelProvider.create(api))
        .put(ProductSearchResultViewModel.class,
            (Provider) ProductSearchResultViewModelProvider.create(api, prefs))
        .put(SanitariesByBrandViewModel.class, (Provider) SanitariesByBrandViewModelFactory.create(api, prefs))
        .put(SmartSanitaryFinderViewModel.class,
            (Provider) SmartSanitaryFinderViewModelFactory.create(api, prefs))
        .put(BusinessProfileViewModel.class, (Provider) BusinessProfileViewModelFactory.create(api, prefs))
        .put(ProfileViewModel.class, (Provider) ProfileViewModel_Factory.create(api, prefs))
        .put(SplashViewModel.class, (Provider) SplashViewModel_Factory.create(api))
        .build();
    // One ViewModelFactory for the component, built over the map provider rather than over a
    // copied map.
    viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(viewModelMapProvider));
  }

  /**
   * Each Builder lambda ignores the screen instance it receives and returns a subcomponent whose
   * single method performs the injection. The explicit casts give each lambda its target type,
   * because bind accepts any AndroidInjector.Factory.
   */
  private void initializeInjectors() {
    // Activities without fields of their own: only the base class's fragment injector.
    bind(BusinessProfileActivity.class, (BusinessProfileActivitySubcomponent.Builder) a ->
        (BusinessProfileActivitySubcomponent) this::injectActivity);
    // this::injectActivity fits the subcomponent's inject method only because the activity extends
    // DaggerAppCompatActivity; the same holds for each activity bound this way.
    bind(CreatePostActivity.class, (CreatePostActivitySubcomponent.Builder) a ->
        (CreatePostActivitySubcomponent) this::injectActivity);
    bind(HomeActivity.class, (HomeActivitySubcomponent.Builder) a ->
        (HomeActivitySubcomponent) this::injectActivity);
    bind(InvoiceActivity.class, (InvoiceActivitySubcomponent.Builder) a ->
        (InvoiceActivitySubcomponent) this::injectActivity);
    // MainActivity is keyed by its exact class; a subclass of it would not match this entry and
    // would fail to inject.
    bind(MainActivity.class, (MainActivitySubcomponent.Builder) a ->
        (MainActivitySubcomponent) this::injectActivity);
    bind(MyNetworkActivity.class, (MyNetworkActivitySubcomponent.Builder) a ->
        (MyNetworkActivitySubcomponent) this::injectActivity);
    bind(MySalesActivity.class, (MySalesActivitySubcomponent.Builder) a ->
        (MySalesActivitySubcomponent) this::injectActivity);
    bind(MySalesPurchaseActivity.class, (MySalesPurchaseActivitySubcomponent.Builder) a ->
        (MySalesPurchaseActivitySubcomponent) this::injectActivity);
    bind(MySalesSalesActivity.class, (MySalesSalesActivitySubcomponent.Builder) a ->
        (MySalesSalesActivitySubcomponent) this::injectActivity);
    bind(MySalesWarrantyActivity.class, (MySalesWarrantyActivitySubcomponent.Builder) a ->
        (MySalesWarrantyActivitySubcomponent) this::injectActivity);
    bind(MyStocksActivity.class, (MyStocksActivitySubcomponent.Builder) a ->
        (MyStocksActivitySubcomponent) this::injectActivity);
    bind(PlayerActivity.class, (PlayerActivitySubcomponent.Builder) a ->
        (PlayerActivitySubcomponent) this::injectActivity);
    bind(ProductResultByFilterActivity.class, (ProductResultByFilterActivitySubcomponent.Builder) a ->
        (ProductResultByFilterActivitySubcomponent) this::injectActivity);
    bind(ProfileActivity.class, (ProfileActivitySubcomponent.Builder) a ->
        (ProfileActivitySubcomponent) this::injectActivity);
    bind(PurchaseActivity.class, (PurchaseActivitySubcomponent.Builder) a ->
        (PurchaseActivitySubcomponent) this::injectActivity);
    bind(SalesActivity.class, (SalesActivitySubcomponent.Builder) a ->
        (SalesActivitySubcomponent) this::injectActivity);
    bind(SearchNetworkActivity.class, (SearchNetworkActivitySubcomponent.Builder) a ->
        (SearchNetworkActivitySubcomponent) this::injectActivity);
    bind(SearchProductActivity.class, (SearchProductActivitySubcomponent.Builder) a ->
        (SearchProductActivitySubcomponent) this::injectActivity);
    bind(SmartSanitaryFinderActivity.class, (SmartSanitaryFinderActivitySubcomponent.Builder) a ->
        (SmartSanitaryFinderActivitySubcomponent) this::injectActivity);
    bind(ViewInvoiceActivity.class, (ViewInvoiceActivitySubcomponent.Builder) a ->
        (ViewInvoiceActivitySubcomponent) this::injectActivity);
    bind(WarrantyActivity.class, (WarrantyActivitySubcomponent.Builder) a ->
        (WarrantyActivitySubcomponent) this::injectActivity);
    // After the base injection, CreateEstimateActivity also gets the shared PreferenceHelper.
    bind(CreateEstimateActivity.class, (CreateEstimateActivitySubcomponent.Builder) a ->
        (CreateEstimateActivitySubcomponent) i -> {
          injectActivity(i);
          CreateEstimateActivityMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    // SplashActivity receives both the ViewModelFactory and the PreferenceHelper; the first screen
    // to call get() on either causes its creation.
    bind(SplashActivity.class, (SplashActivitySubcomponent.Builder) a ->
        (SplashActivitySubcomponent) i -> {
          injectActivity(i);
          SplashActivity_MembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          SplashActivity_MembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });

    // Fragments without fields of their own.
    bind(EditBusinessProfileFragment.class, (EditBusinessProfileFragmentSubcomponent.Builder) f ->
        (EditBusinessProfileFragmentSubcomponent) this::injectFragment);
    // this::injectFragment fits only fragments extending DaggerFragment; this form is enough when
    // the fragment has nothing beyond the base injector.
    bind(ProductDetailsFragment.class, (ProductDetailsFragmentSubcomponent.Builder) f ->
        (ProductDetailsFragmentSubcomponent) this::injectFragment);
    bind(SmartSanitaryFinderFragment2.class, (SmartSanitaryFinderFragment2Subcomponent.Builder) f ->
        (SmartSanitaryFinderFragment2Subcomponent) this::injectFragment);

    // Fragments with a ViewModel factory only.
    bind(CarSanitariesFragment.class, (CarSanitariesFragmentSubcomponent.Builder) f ->
        (CarSanitariesFragmentSubcomponent) i -> {
          injectFragment(i);
          // The fragment's own field receives the component-wide ViewModelFactory; repeated
          // injections of new fragment instances get the same object.
          CarSanitariesFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(CreateEstimate01Fragment.class, (CreateEstimate01FragmentSubcomponent.Builder) f ->
        (CreateEstimate01FragmentSubcomponent) i -> {
          injectFragment(i);
          CreateEstimate01FragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(CreateEstimateFragment.class, (CreateEstimateFragmentSubcomponent.Builder) f ->
        (CreateEstimateFragmentSubcomponent) i -> {
          injectFragment(i);
          CreateEstimateFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(GrowbizFragment.class, (GrowbizFragmentSubcomponent.Builder) f ->
        (GrowbizFragmentSubcomponent) i -> {
          injectFragment(i);
          GrowbizFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(MallFragment.class, (MallFragmentSubcomponent.Builder) f ->
        (MallFragmentSubcomponent) i -> {
          injectFragment(i);
          MallFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(MyStocksDetailFragment.class, (MyStocksDetailFragmentSubcomponent.Builder) f ->
        (MyStocksDetailFragmentSubcomponent) i -> {
          injectFragment(i);
          MyStocksDetailFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(PurchaseBrandFragment.class, (PurchaseBrandFragmentSubcomponent.Builder) f ->
        (PurchaseBrandFragmentSubcomponent) i -> {
          injectFragment(i);
          PurchaseBrandFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(SelectSanitaryTypeFragment.class, (SelectSanitaryTypeFragmentSubcomponent.Builder) f ->
        (SelectSanitaryTypeFragmentSubcomponent) i -> {
          injectFragment(i);
          SelectSanitaryTypeFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    // The map key, not the subcomponent type's name, decides dispatch: HashTagFragment instances
    // reach this lambda, which sets its field through ScreenInjector.
    bind(HashTagFragment.class, (NetworkInviteFragmentSubcomponent.Builder) f ->
        (NetworkInviteFragmentSubcomponent) i -> {
          injectFragment(i);
          ScreenInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    // Likewise keyed by FollowingFragment, with its field set through ActivityInjector.
    bind(FollowingFragment.class, (NetworkGroupFragmentSubcomponent.Builder) f ->
        (NetworkGroupFragmentSubcomponent) i -> {
          injectFragment(i);
          ActivityInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(NetworkFragment2.class, (NetworkItemFragmentSubcomponent.Builder) f ->
        (NetworkItemFragmentSubcomponent) i -> {
          injectFragment(i);
          FragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    // Keyed by MyPurchaseFragment; its factory field is set through
    // MySalesPurchaseFragmentMembersInjector.
    bind(MyPurchaseFragment.class, (MySalesGroupFragmentSubcomponent.Builder) f ->
        (MySalesGroupFragmentSubcomponent) i -> {
          injectFragment(i);
          MySalesPurchaseFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });
    bind(SearchProductFragment.class, (SearchProductFragmentSubcomponent.Builder) f ->
        (SearchProductFragmentSubcomponent) i -> {
          injectFragment(i);
          SearchProductFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
        });

    // Fragments with a ViewModel factory and a PreferenceHelper (or FirebaseAnalytics).
    bind(BusinessProfileFragment.class, (BusinessProfileFragmentSubcomponent.Builder) f ->
        (BusinessProfileFragmentSubcomponent) i -> {
          injectFragment(i);
          // From here on, each fragment gets the factory and a PreferenceHelper, the same two
          // objects for every screen.
          BusinessProfileFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          BusinessProfileFragmentInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(CompanyOrBrandDetailFragment.class, (CompanyOrBrandDetailFragmentSubcomponent.Builder) f ->
        (CompanyOrBrandDetailFragmentSubcomponent) i -> {
          injectFragment(i);
          CompanyOrBrandDetailFragment_MembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          CompanyOrBrandDetailFragment_MembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(CreateEstimateProductFragment.class, (CreateEstimateProductFragmentSubcomponent.Builder) f ->
        (CreateEstimateProductFragmentSubcomponent) i -> {
          injectFragment(i);
          // Fields are set in the order the lambda lists them, each from a get() on the shared
          // providers.
          CreateEstimateProductFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          CreateEstimateProductFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
          // The ViewModelFactory is given twice, as viewModelFactory and sharedViewModelFactory;
          // both get() calls return the one DoubleCheck instance, so the two fields hold the same
          // object.
          CreateEstimateProductFragmentMembersInjector.injectSharedViewModelFactory(
              i, viewModelFactoryProvider.get());
        });
    bind(CreatePostFragment.class, (CreatePostFragmentSubcomponent.Builder) f ->
        (CreatePostFragmentSubcomponent) i -> {
          injectFragment(i);
          CreatePostFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          CreatePostFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(FeedsFragment.class, (FeedsFragmentSubcomponent.Builder) f ->
        (FeedsFragmentSubcomponent) i -> {
          injectFragment(i);
          FeedsFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          FeedsFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(EditProfileFragment.class, (EditProfileFragmentSubcomponent.Builder) f ->
        (EditProfileFragmentSubcomponent) i -> {
          injectFragment(i);
          EditProfileFragment_MembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          EditProfileFragment_MembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(ProfileFragment.class, (ProfileFragmentSubcomponent.Builder) f ->
        (ProfileFragmentSubcomponent) i -> {
          injectFragment(i);
          ProfileFragment_MembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          ProfileFragment_MembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(HomeFragment.class, (HomeFragmentSubcomponent.Builder) f ->
        (HomeFragmentSubcomponent) i -> {
          // Worked path: injecting a HomeFragment finds HomeFragment.class in the registry, calls
          // this Builder, and runs the returned lambda, which sets androidInjector, then
          // viewModelFactory, then preferenceHelper.
          injectFragment(i);
          HomeFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          HomeFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(WarrantyProductFragment.class, (WarrantyProductFragmentSubcomponent.Builder) f ->
        (WarrantyProductFragmentSubcomponent) i -> {
          injectFragment(i);
          WarrantyProductFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          WarrantyProductFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(InvoiceFragment.class, (InvoiceFragmentSubcomponent.Builder) f ->
        (InvoiceFragmentSubcomponent) i -> {
          injectFragment(i);
          InvoiceFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          InvoiceFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MyStocksLandingFragment.class, (MyStocksLandingFragmentSubcomponent.Builder) f ->
        (MyStocksLandingFragmentSubcomponent) i -> {
          injectFragment(i);
          MyStocksLandingFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MyStocksLandingFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MyStocksProductFragment.class, (MyStocksProductFragmentSubcomponent.Builder) f ->
        (MyStocksProductFragmentSubcomponent) i -> {
          injectFragment(i);
          MyStocksProductFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MyStocksProductFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(LoginFragment.class, (LoginFragmentSubcomponent.Builder) f ->
        (LoginFragmentSubcomponent) i -> {
          injectFragment(i);
          LoginFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          LoginFragmentInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(OTPFragment.class, (OTPFragmentSubcomponent.Builder) f ->
        (OTPFragmentSubcomponent) i -> {
          injectFragment(i);
          OTPFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          OTPFragmentInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(SelectBusinessTypeFragment.class, (SelectBusinessTypeFragmentSubcomponent.Builder) f ->
        (SelectBusinessTypeFragmentSubcomponent) i -> {
          injectFragment(i);
          SelectBusinessTypeFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          SelectBusinessTypeFragmentInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(ProductTypeSearchResultFragment.class, (ProductTypeSearchResultFragmentSubcomponent.Builder) f ->
        (ProductTypeSearchResultFragmentSubcomponent) i -> {
          injectFragment(i);
          ProductTypeSearchResultFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          ProductTypeSearchResultFragmentInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(RegisterMobileFragment.class, (RegisterMobileFragmentSubcomponent.Builder) f ->
        (RegisterMobileFragmentSubcomponent) i -> {
          injectFragment(i);
          RegisterMobileFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          // RegisterMobileFragment is the one screen given FirebaseAnalytics, and it receives no
          // PreferenceHelper.
          RegisterMobileFragmentInjector.injectAnalytics(i, firebaseAnalyticsProvider.get());
        });
    bind(MySalesFragment.class, (MySalesFragmentSubcomponent2.Builder) f ->
        (MySalesFragmentSubcomponent2) i -> {
          injectFragment(i);
          MySalesFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MySalesDetailsFragment.class, (MySalesItemFragmentSubcomponent.Builder) f ->
        (MySalesItemFragmentSubcomponent) i -> {
          injectFragment(i);
          // MySalesDetailsFragment is filled through MySalesBaseFragmentMembersInjector, the type
          // named here.
          MySalesBaseFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesBaseFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MySalesPurchaseBrandFragment.class, (MySalesPurchaseBrandFragmentSubcomponent.Builder) f ->
        (MySalesPurchaseBrandFragmentSubcomponent) i -> {
          injectFragment(i);
          MySalesPurchaseBrandFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesPurchaseBrandFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MySalesPurchaseProductFragment.class, (MySalesPurchaseProductFragmentSubcomponent.Builder) f ->
        (MySalesPurchaseProductFragmentSubcomponent) i -> {
          injectFragment(i);
          MySalesPurchaseProductFragmentMembersInjector2.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesPurchaseProductFragmentMembersInjector2.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MySalesSalesBrandFragment.class, (MySalesSalesBrandFragmentSubcomponent.Builder) f ->
        (MySalesSalesBrandFragmentSubcomponent) i -> {
          injectFragment(i);
          MySalesSalesBrandFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesSalesBrandFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MySalesSalesProductFragment.class, (MySalesSalesProductFragmentSubcomponent.Builder) f ->
        (MySalesSalesProductFragmentSubcomponent) i -> {
          injectFragment(i);
          MySalesSalesProductFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesSalesProductFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MySalesWarrantyBrandFragment.class, (MySalesWarrantyBrandFragmentSubcomponent.Builder) f ->
        (MySalesWarrantyBrandFragmentSubcomponent) i -> {
          injectFragment(i);
          MySalesWarrantyBrandFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesWarrantyBrandFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(MySalesWarrantyProductFragment.class, (MySalesWarrantyProductFragmentSubcomponent.Builder) f ->
        (MySalesWarrantyProductFragmentSubcomponent) i -> {
          injectFragment(i);
          MySalesWarrantyProductFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          MySalesWarrantyProductFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    // MySalesFragmentSubcomponent and MySalesPurchaseProductFragmentMembersInjector serve
    // WarrantyProductFragment2, which stays out of the build (tools/sources.txt); so no binding here.
    bind(PurchaseProductFragment.class, (PurchaseProductFragmentSubcomponent.Builder) f ->
        (PurchaseProductFragmentSubcomponent) i -> {
          injectFragment(i);
          PurchaseProductFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          PurchaseProductFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(PurchaseUploadInvoiceFragment.class, (PurchaseUploadInvoiceFragmentSubcomponent.Builder) f ->
        (PurchaseUploadInvoiceFragmentSubcomponent) i -> {
          injectFragment(i);
          PurchaseUploadInvoiceFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          PurchaseUploadInvoiceFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(SalesBrandFragment.class, (SalesBrandFragmentSubcomponent.Builder) f ->
        (SalesBrandFragmentSubcomponent) i -> {
          injectFragment(i);
          SalesBrandFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          SalesBrandFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    // SellOutFragment is the key; its fields are set through SalesFragmentMembersInjector.
    bind(SellOutFragment.class, (SalesListFragmentSubcomponent.Builder) f ->
        (SalesListFragmentSubcomponent) i -> {
          injectFragment(i);
          SalesFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          SalesFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(SelectProductModelFragment.class, (SelectProductModelFragmentSubcomponent.Builder) f ->
        (SelectProductModelFragmentSubcomponent) i -> {
          injectFragment(i);
          SelectProductModelFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          SelectProductModelFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(SalesProductFragment.class, (SalesProductFragmentSubcomponent.Builder) f ->
        (SalesProductFragmentSubcomponent) i -> {
          injectFragment(i);
          SalesProductFragmentMembersInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          SalesProductFragmentMembersInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(SearchNetworkFragment.class, (NetworkListItemFragmentSubcomponent.Builder) f ->
        (NetworkListItemFragmentSubcomponent) i -> {
          injectFragment(i);
          // SearchNetworkFragment receives both fields through ViewInjector.
          ViewInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          ViewInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(SmartSanitaryFinderFragment1.class, (SmartSanitaryFinderFragment1Subcomponent.Builder) f ->
        (SmartSanitaryFinderFragment1Subcomponent) i -> {
          injectFragment(i);
          SmartSanitaryFinderFragment1Injector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          SmartSanitaryFinderFragment1Injector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
    bind(NetworkFragment.class, (NetworkFragmentSubcomponent.Builder) f ->
        (NetworkFragmentSubcomponent) i -> {
          // A screen that injects itself needs a bind call in this method; without one,
          // dagger.android finds no entry for its class and throws IllegalArgumentException.
          injectFragment(i);
          NetworkFragmentInjector.injectViewModelFactory(i, viewModelFactoryProvider.get());
          NetworkFragmentInjector.injectPreferenceHelper(i, preferenceHelperProvider.get());
        });
  }

  /**
   * InstanceFactory wraps the ready-made factory, so the map holds a Provider that returns the
   * same factory every time.
   */
  private void bind(Class<?> screen, AndroidInjector.Factory<?> factory) {
    injectorFactories.put(screen, InstanceFactory.<AndroidInjector.Factory<?>>create(factory));
  }

  /**
   * Reads dispatchingAndroidInjector when called, not when the lambda was bound; that lets the
   * activity inject its own fragments through the same registry.
   */
  private void injectActivity(DaggerAppCompatActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector);
  }

  /**
   * Gives the fragment the same dispatching injector, so fragments nested in it are injected
   * through this registry too.
   */
  private void injectFragment(DaggerFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector);
  }

  /**
   * Sets only the application's androidInjector; after that, dagger.android routes activities and
   * fragments through the registry.
   */
  @Override
  public void inject(App app) {
    DaggerApplication_MembersInjector.injectAndroidInjector(app, dispatchingAndroidInjector);
  }

  /**
   * Collects the constructor's two inputs; the module is the only one with a default.
   */
  private static final class Builder implements AppComponent.Builder {
    private App application;

    private AppModule appModule;

    @Override
    public Builder setApplication(App app) {
      // A null app throws NullPointerException here rather than later at build.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    @Override
    public Builder setAppModule(AppModule appModule) {
      // A null module also fails immediately; leaving this setter uncalled is what selects the
      // default.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming App if setApplication was never called.
      Preconditions.checkBuilderRequirement(application, App.class);
      // With no module supplied, a default AppModule is created, so callers need set only the
      // application.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // Wiring happens in the constructor; once this returns, the component is ready for
      // inject(App).
      return new AppComponentImpl(application, appModule);
    }
  }
}
