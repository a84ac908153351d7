/*
 * Wraps an ApiServices instance and exposes one method per remote endpoint, each forwarding its
 * arguments to a single service method and returning the resulting Retrofit Call unchanged.
 * Nothing is sent here: a Retrofit Call makes its request only when the caller executes or
 * enqueues it, and BaseApiCallback in this package is a Callback that can be given to enqueue.
 * Most methods pass an auth token first, while the sign-in, registration, OTP, force-update,
 * user-type and pincode lookups take none. The class holds no state beyond the injected service,
 * so calls made through one instance do not affect each other.
 */
package org.app.pipesdukan.data.remote;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.SalesStockResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.RecentStocksResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.StocksSummaryResponse;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceRequestModel;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceResponse;
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandResponse;
import org.app.pipesdukan.ui.main.home.createEstimate.json.CreateEstimateProductModel;
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest;
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse;
import org.app.pipesdukan.ui.main.mall.AppMediaData;
import org.app.pipesdukan.ui.model.AddCompanyProfileRequest;
import org.app.pipesdukan.ui.model.AddRetailerProfileRequest;
import org.app.pipesdukan.ui.model.AddServiceCenterRequest;
import org.app.pipesdukan.ui.model.AddSupplierRequest;
import org.app.pipesdukan.ui.model.BaseProfileSubmitResponse;
import org.app.pipesdukan.ui.model.BaseResponse;
import org.app.pipesdukan.ui.model.BrandsResponse;
import org.app.pipesdukan.ui.model.BusinessProfileResponse;
import org.app.pipesdukan.ui.model.CategoriesSubCategoriesResponse;
import org.app.pipesdukan.ui.model.CommentRequest;
import org.app.pipesdukan.ui.model.ContactSyncRequest;
import org.app.pipesdukan.ui.model.CreatePostRequest;
import org.app.pipesdukan.ui.model.CreatePostResponse;
import org.app.pipesdukan.ui.model.DeviceInfo;
import org.app.pipesdukan.ui.model.FcmTokenUpdate;
import org.app.pipesdukan.ui.model.FilterRequest;
import org.app.pipesdukan.ui.model.FollowRequestModel;
import org.app.pipesdukan.ui.model.FollowResponse;
import org.app.pipesdukan.ui.model.ForceUpdateResponse;
import org.app.pipesdukan.ui.model.GroupIdList;
import org.app.pipesdukan.ui.model.HashtagFollowResponse;
import org.app.pipesdukan.ui.model.Hashtags;
import org.app.pipesdukan.ui.model.ImeiUpdateResponse;
import org.app.pipesdukan.ui.model.LoginRequest;
import org.app.pipesdukan.ui.model.LoginResponse;
import org.app.pipesdukan.ui.model.MyNetworkSubscriptionResponse;
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse;
import org.app.pipesdukan.ui.model.NetworkUserResponse;
import org.app.pipesdukan.ui.model.OTPRequest;
import org.app.pipesdukan.ui.model.OnBoardUserAddResponse;
import org.app.pipesdukan.ui.model.PostalCodeResponse;
import org.app.pipesdukan.ui.model.ProductBrandsResponse;
import org.app.pipesdukan.ui.model.ProductModelResponse;
import org.app.pipesdukan.ui.model.ProductResultResponse;
import org.app.pipesdukan.ui.model.RegisterRequest;
import org.app.pipesdukan.ui.model.RegisterResponse;
import org.app.pipesdukan.ui.model.RequestOtpModel;
import org.app.pipesdukan.ui.model.RoleListModel;
import org.app.pipesdukan.ui.model.SearchProductRequest;
import org.app.pipesdukan.ui.model.SelectFilterTypeResponse;
import org.app.pipesdukan.ui.model.SuggestionResponse;
import org.app.pipesdukan.ui.model.UpdateImeiRequest;
import org.app.pipesdukan.ui.model.UpdateUserDetail;
import org.app.pipesdukan.ui.model.UserAddressRequest;
import org.app.pipesdukan.ui.model.UserPersonalizeResponse;
import org.app.pipesdukan.ui.model.UserProfileResponse;
import org.app.pipesdukan.ui.model.UserTypeRequest;
import org.app.pipesdukan.ui.model.UserTypesResponse;
import org.app.pipesdukan.ui.model.VerifyOTPRequest;
import org.app.pipesdukan.ui.model.VerifyOTPResponse;

public final class ApiDataSource {

    /**
     * The only state; final and set once, so every Call this class returns comes from the same
     * service instance.
     */
    private final ApiServices apiServices;

    /**
     * Stores the service as given, without a check; every method dereferences it, so it must be
     * non-null before the first request is built. ApiDataSourceFactory.get builds instances this
     * way from its provider.
     */
    public ApiDataSource(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    /**
     * Takes no token, unlike most methods here; the Call is built from the service method alone.
     */
    public Call<UserTypesResponse> fetchUserTypes() {
        return apiServices.getUserTypes();
    }

    /**
     * The pincode string is forwarded as given, with no trimming or length check, so any
     * validation belongs to the caller.
     */
    public Call<PostalCodeResponse> fetchAddressByPincode(String pincode) {
        return apiServices.getAddressDetailsFromPincode(pincode);
    }

    /**
     * Paging values go straight through; this layer does not check that pageIndex or pageSize are
     * positive.
     */
    public Call<BrandResponse> fetchBrandPurchases(String token, int pageIndex, int pageSize) {
        return apiServices.getBrand(token, pageIndex, pageSize);
    }

    /**
     * isPoc and isSupplier are adjacent booleans; swapping them at a call site still compiles but
     * sends the opposite filters.
     */
    public Call<ProductsBrandResponse> fetchProductsByBrand(String token, int productChannelId, boolean isPoc, boolean isSupplier) {
        return apiServices.getProductsBrand(token, productChannelId, isPoc, isSupplier);
    }

    /**
     * postId is a long here and in fetchComments, so ids beyond the int range pass through intact.
     */
    public Call<CreatePostResponse> sendPostLike(String token, long postId) {
        return apiServices.sendPostLike(token, postId);
    }

    /**
     * The body is a bare list of CommentRequest, the same type commentPost sends and receives,
     * with no status wrapper around it.
     */
    public Call<List<CommentRequest>> fetchComments(String token, long postId, int commentType) {
        return apiServices.getComments(token, postId, commentType);
    }

    /**
     * hashTagId is a String here and in unfollowHashTag, so following and unfollowing take the
     * same id form.
     */
    public Call<HashtagFollowResponse> followHashTag(String token, String hashTagId) {
        return apiServices.followHashTag(token, hashTagId);
    }

    /**
     * brandId and criteriaType are both Strings; fetchStocksSummary takes the same pair in the
     * same order.
     */
    public Call<MyPurchaseImeisResponse> fetchStocks(String token, String brandId, String criteriaType) {
        return apiServices.getStocks(token, brandId, criteriaType);
    }

    /**
     * Four Strings in a row: periodFrom, periodTo, dateOn, criteriaType. fetchSalesByBrand and
     * fetchUserStocks use the same order, so one set of caller values fits all three, but a swap
     * between them compiles unnoticed.
     */
    public Call<BrandProductResponse> fetchMyPurchase(String token, String periodFrom, String periodTo, String dateOn, String criteriaType) {
        return apiServices.getMyPurchase(token, periodFrom, periodTo, dateOn, criteriaType);
    }

    /**
     * Takes only two date Strings, without the dateOn and criteriaType used by fetchMyPurchase;
     * groupByMonth is forwarded unchanged.
     */
    public Call<MySalesResponse> fetchMySales(String token, String dateFrom, String dateTo, boolean groupByMonth) {
        return apiServices.getMySales(token, dateFrom, dateTo, groupByMonth);
    }

    /**
     * The five show flags follow type in the order profile, network profile, org member, address,
     * estimates; all are booleans, so a misordered caller compiles and asks for the wrong
     * sections.
     */
    public Call<UserProfileResponse> fetchUserDetails(String accessToken, String userId, String type, boolean showProfile, boolean showNetworkProfile, boolean showOrgMember, boolean showAddress, boolean showEstimates) {
        return apiServices.getUserDetails(accessToken, userId, type, showProfile, showNetworkProfile, showOrgMember, showAddress, showEstimates);
    }

    /**
     * userId and the address body go to the service unchanged; this layer does not relate userId
     * to the token.
     */
    public Call<BaseResponse> updateUserAddress(String token, String userId, UserAddressRequest userAddressRequest) {
        return apiServices.updateUserAddress(token, userId, userAddressRequest);
    }

    /**
     * The whole contact list goes in one request; an empty list is forwarded as is rather than
     * skipped.
     */
    public Call<BaseResponse> syncContacts(String token, List<ContactSyncRequest> contactSyncRequest) {
        return apiServices.syncContact(token, contactSyncRequest);
    }

    /**
     * The map is sent as supplied; which keys the endpoint expects is set by ApiServices, not
     * here.
     */
    public Call<MyNetworkSubscriptionResponse> subscribeToMyNetwork(String token, Map<String, String> subscribeMap) {
        return apiServices.subscribeToMyNetwork(token, subscribeMap);
    }

    /**
     * Maps to generateGrowBizInvoice; the first argument is named authorization but sits in the
     * same first position the token takes elsewhere.
     */
    public Call<InvoiceResponse> generateInvoice(String authorization, InvoiceRequestModel invoiceRequestModel) {
        return apiServices.generateGrowBizInvoice(authorization, invoiceRequestModel);
    }

    /**
     * Maps to saveOrUpdateUserEstimate; the reply is UserEstimateResponse, the same type
     * fetchUserEstimates returns.
     */
    public Call<UserEstimateResponse> saveUserEstimate(String token, UserEstimateRequest userEstimateRequest) {
        return apiServices.saveOrUpdateUserEstimate(token, userEstimateRequest);
    }

    /**
     * This and the next three profile methods all return BaseProfileSubmitResponse, so one
     * callback type can handle every profile kind.
     */
    public Call<BaseProfileSubmitResponse> addCompanyProfile(String accessToken, AddCompanyProfileRequest addCompanyProfileRequest) {
        return apiServices.addCompanyProfile(accessToken, addCompanyProfileRequest);
    }

    public Call<BaseProfileSubmitResponse> addRetailerProfile(String accessToken, AddRetailerProfileRequest addRetailerProfileRequest) {
        return apiServices.addRetailerProfile(accessToken, addRetailerProfileRequest);
    }

    public Call<BaseProfileSubmitResponse> addServiceCenterProfile(String accessToken, AddServiceCenterRequest addServiceCenterRequest) {
        return apiServices.addServiceCenterProfile(accessToken, addServiceCenterRequest);
    }

    /**
     * Unlike its three siblings, the service method name differs from the wrapper: it maps to
     * addSupplierDistributorProfile.
     */
    public Call<BaseProfileSubmitResponse> addSupplierProfile(String accessToken, AddSupplierRequest addSupplierRequest) {
        return apiServices.addSupplierDistributorProfile(accessToken, addSupplierRequest);
    }

    /**
     * Sends and receives CommentRequest, the same shape fetchComments returns inside its list.
     */
    public Call<CommentRequest> commentPost(String token, CommentRequest commentRequest) {
        return apiServices.commentPost(token, commentRequest);
    }

    /**
     * Returns CreatePostResponse, the type also used by sendPostLike and by each item of
     * fetchPosts.
     */
    public Call<CreatePostResponse> createPost(String token, CreatePostRequest createPostRequest) {
        return apiServices.createPost(token, createPostRequest);
    }

    /**
     * Device info and the FCM token update below both reply with a plain BaseResponse.
     */
    public Call<BaseResponse> sendDeviceInfo(String accessToken, DeviceInfo deviceInfo) {
        return apiServices.sendDeviceInfo(accessToken, deviceInfo);
    }

    public Call<BaseResponse> updateFcmToken(String token, FcmTokenUpdate fcmTokenUpdate) {
        return apiServices.updateFcmToken(token, fcmTokenUpdate);
    }

    /**
     * Sixteen arguments forwarded positionally: token, filterRequest, ten selection flags from
     * fetchTrending to fetchBestSellingProducts, then pageIndex and pageSize, then the two image
     * flags.
     */
    public Call<ProductResultResponse> fetchProductSearchResult(String token, FilterRequest filterRequest, boolean fetchTrending, boolean fetchRecommended, boolean fetchNew, boolean fetchPoc, boolean fetchSupplier, boolean fetchStar, boolean fetchLatest, boolean fetchOldest, boolean fetchRand, boolean fetchBestSellingProducts, int pageIndex, int pageSize, boolean fetchProductChannelImages, boolean fetchProductImages) {
        return apiServices.getProductSearchResult(token, filterRequest, fetchTrending, fetchRecommended, fetchNew, fetchPoc, fetchSupplier, fetchStar, fetchLatest, fetchOldest, fetchRand, fetchBestSellingProducts, pageIndex, pageSize, fetchProductChannelImages, fetchProductImages);
    }

    /**
     * Following posts a FollowRequestModel body, whereas unfollowUser takes only a userId String.
     */
    public Call<FollowResponse> followUser(String token, FollowRequestModel followRequestModel) {
        return apiServices.followUser(token, followRequestModel);
    }

    /**
     * The request is forwarded unchanged and the reply type is ImeiUpdateResponse.
     */
    public Call<ImeiUpdateResponse> updateImei(String accessToken, UpdateImeiRequest request) {
        return apiServices.updateImei(accessToken, request);
    }

    public Call<BaseResponse> updateUserDetails(String accessToken, UpdateUserDetail updateUserDetail) {
        return apiServices.updateUserDetails(accessToken, updateUserDetail);
    }

    /**
     * Maps to onBoardUserWithAddress with the UserTypeRequest as the body.
     */
    public Call<OnBoardUserAddResponse> onBoardUserWithAddress(String accessToken, UserTypeRequest userTypeRequest) {
        return apiServices.onBoardUserWithAddress(accessToken, userTypeRequest);
    }

    /**
     * isProduct and id go straight through; fetchProductModels takes the same flag with a brand
     * String in place of id.
     */
    public Call<ProductBrandsResponse> fetchProductBrands(String token, boolean isProduct, String id) {
        return apiServices.getProductBrands(token, isProduct, id);
    }

    /**
     * After the two flags come five ints: page, pageSize, startIndex, endIndex and
     * categoryIdHashCode; as all are int, only their order keeps them apart.
     */
    public Call<ProductsResponse> fetchProducts(String token, boolean isPurchaseStats, boolean isProductChannelImage, int page, int pageSize, int startIndex, int endIndex, int categoryIdHashCode) {
        return apiServices.getProducts(token, isPurchaseStats, isProductChannelImage, page, pageSize, startIndex, endIndex, categoryIdHashCode);
    }

    /**
     * The GroupIdList is sent as the body together with the two flags.
     */
    public Call<UserPersonalizeResponse> fetchUserPersonalizedProducts(String token, boolean isUserPersonalize, boolean isProductChannelImage, GroupIdList groupIdList) {
        return apiServices.getUserPersonalizeProduct(token, isUserPersonalize, isProductChannelImage, groupIdList);
    }

    /**
     * Three boolean flags, then the same int pattern as fetchProducts: pageIndex, pageSize, start,
     * end, then categoryId.
     */
    public Call<CreateEstimateProductModel> fetchCreateEstimateProducts(String token, boolean byDefault, boolean productChannelImages, boolean isPersonalize, int pageIndex, int pageSize, int start, int end, int categoryId) {
        return apiServices.getCreateEstimateProducts(token, byDefault, productChannelImages, isPersonalize, pageIndex, pageSize, start, end, categoryId);
    }

    /**
     * Seven boolean flags, from orderDetailsOnly to showProductsOnly, then pageIndex and pageSize,
     * all forwarded in order.
     */
    public Call<UserEstimateResponse> fetchUserEstimates(String token, boolean orderDetailsOnly, boolean showImeisOnly, boolean isProductImage, boolean isProductChannelImage, boolean showImeisOnlyWithEstimates, boolean isUnInvoiced, boolean showProductsOnly, int pageIndex, int pageSize) {
        return apiServices.getUserEstimates(token, orderDetailsOnly, showImeisOnly, isProductImage, isProductChannelImage, showImeisOnlyWithEstimates, isUnInvoiced, showProductsOnly, pageIndex, pageSize);
    }

    /**
     * Eight get flags, the same first eight as fetchProductSearchResult without the random and
     * best-selling ones, then paging.
     */
    public Call<CategoriesSubCategoriesResponse> fetchCategoriesSubCategories(String token, boolean getTrending, boolean getRecommended, boolean getNew, boolean getPoc, boolean getSupplier, boolean getStar, boolean getLatest, boolean getOldest, int pageIndex, int pageSize) {
        return apiServices.getCategoriesSubCategories(token, getTrending, getRecommended, getNew, getPoc, getSupplier, getStar, getLatest, getOldest, pageIndex, pageSize);
    }

    /**
     * Nine filter flags, from isBrand to isImeiDiscountOption, forwarded in declared order.
     */
    public Call<SelectFilterTypeResponse> fetchFilterType(String token, boolean isBrand, boolean isCategory, boolean isSubCategory, boolean isPercentageType, boolean isPercentage, boolean isDiscountMultiple, boolean isDiscountOffOn, boolean isDiscountOption, boolean isImeiDiscountOption) {
        return apiServices.getFilterType(token, isBrand, isCategory, isSubCategory, isPercentageType, isPercentage, isDiscountMultiple, isDiscountOffOn, isDiscountOption, isImeiDiscountOption);
    }

    /**
     * Unlike the other methods, arguments do not leave in the order they arrive: callers pass
     * isOrganisationName before pageIndex, and the wrapper moves it, so with pageIndex 0 and
     * pageSize 20 the service receives isPercentage, 0, 20, isOrganisationName, then both media
     * flags and the request body.
     */
    public Call<ProductResultResponse> searchProduct(String token, boolean eBikeShops, boolean isPoc, boolean isSupplier, boolean isStar, boolean isNew, boolean isAll, boolean isRecommended, boolean isWithProductsOnly, boolean isProductStockInfo, boolean isTrending, boolean isNonTrending, boolean isLatest, boolean isAscending, boolean isDescending, boolean isName, boolean isSellingPrice, boolean isPurchasePrice, boolean isDiscount, boolean isCommission, boolean isDealerTypeDiscount, boolean isPercentage, boolean isOrganisationName, int pageIndex, int pageSize, boolean isProductChannelMedia, boolean isProductMedia, SearchProductRequest searchProductRequest) {
        // The service takes isOrganisationName, the 22nd flag, after the paging values
        return apiServices.searchProduct(token, eBikeShops, isPoc, isSupplier, isStar, isNew, isAll, isRecommended, isWithProductsOnly, isProductStockInfo, isTrending, isNonTrending, isLatest, isAscending, isDescending, isName, isSellingPrice, isPurchasePrice, isDiscount, isCommission, isDealerTypeDiscount, isPercentage, pageIndex, pageSize, isOrganisationName, isProductChannelMedia, isProductMedia, searchProductRequest);
    }

    /**
     * Login, registration and OTP verification take only a request body, with no token.
     */
    public Call<LoginResponse> verifyLogin(LoginRequest loginRequest) {
        return apiServices.verifyLogin(loginRequest);
    }

    public Call<RegisterResponse> registerMobileUser(RegisterRequest registerRequest) {
        return apiServices.registerMobileUser(registerRequest);
    }

    public Call<VerifyOTPResponse> verifyOtp(VerifyOTPRequest verifyOTPRequest) {
        return apiServices.verifyOTP(verifyOTPRequest);
    }

    /**
     * Sends only the isBaseUri flag, with no token.
     */
    public Call<ForceUpdateResponse> fetchForceUpdate(boolean isBaseUri) {
        return apiServices.getForceUpdate(isBaseUri);
    }

    /**
     * isRegistration travels separately from otpRequest, so the body stays the same type for both
     * flag values.
     */
    public Call<RequestOtpModel> requestOtp(boolean isRegistration, OTPRequest otpRequest) {
        return apiServices.requestOtp(isRegistration, otpRequest);
    }

    /**
     * Takes only the token; the reply is AppMediaData.
     */
    public Call<AppMediaData> fetchAppMedia(String token) {
        return apiServices.getAppMedia(token);
    }

    /**
     * Paging is named page and pageCount here instead of pageIndex and pageSize; both ints are
     * forwarded in that order.
     */
    public Call<List<Hashtags>> fetchHashTagSuggestions(String token, int page, int pageCount) {
        return apiServices.getHashTagSuggestions(token, page, pageCount);
    }

    /**
     * Takes only criteriaType, with none of the date Strings of fetchMyPurchase, yet returns the
     * same BrandProductResponse type.
     */
    public Call<BrandProductResponse> fetchBrandProductsByCriteria(String token, String criteriaType) {
        return apiServices.getBrandProductsOnCriteriaType(token, criteriaType);
    }

    /**
     * Same brandId and criteriaType pair as fetchStocks, but the reply is a StocksSummaryResponse.
     */
    public Call<StocksSummaryResponse> fetchStocksSummary(String token, String brandId, String criteriaType) {
        return apiServices.getStocksSummary(token, brandId, criteriaType);
    }

    /**
     * The four Strings follow the fetchMyPurchase order: periodFrom, periodTo, dateOn,
     * criteriaType.
     */
    public Call<SalesBrandResponse> fetchSalesByBrand(String token, String periodFrom, String periodTo, String dateOn, String criteriaType) {
        return apiServices.getSalesBrand(token, periodFrom, periodTo, dateOn, criteriaType);
    }

    /**
     * The brand String sits where fetchProductBrands puts its id.
     */
    public Call<ProductModelResponse> fetchProductModels(String token, boolean isProduct, String brand) {
        return apiServices.getProductModels(token, isProduct, brand);
    }

    public Call<BrandsResponse> fetchBrands(String accessToken) {
        return apiServices.getBrands(accessToken);
    }

    /**
     * Paging values are forwarded without checks, as in fetchBrandPurchases.
     */
    public Call<RecentStocksResponse> fetchRecentStocks(String token, int pageIndex, int pageSize) {
        return apiServices.getRecentStocks(token, pageIndex, pageSize);
    }

    /**
     * Maps to getBussinessProfile, spelled that way in ApiServices.
     */
    public Call<BusinessProfileResponse> fetchBusinessProfile(String accessToken, String userId) {
        return apiServices.getBussinessProfile(accessToken, userId);
    }

    /**
     * Maps to getUserStocksOnCriteriaType with the four Strings in fetchMyPurchase order.
     */
    public Call<SalesStockResponse> fetchUserStocks(String token, String periodFrom, String periodTo, String dateOn, String criteriaType) {
        return apiServices.getUserStocksOnCriteriaType(token, periodFrom, periodTo, dateOn, criteriaType);
    }

    /**
     * Only the token is exposed; the service's second argument is always the empty string, so
     * callers of this method cannot set it.
     */
    public Call<NetworkUserResponse> fetchNetworkUsers(String token) {
        return apiServices.getNetworkUser(token, "");
    }

    /**
     * Returns SuggestionResponse, the same type searchNetworkUsers returns.
     */
    public Call<SuggestionResponse> fetchSuggestions(String token, int pageIndex, int pageSize) {
        return apiServices.getSuggestions(token, pageIndex, pageSize);
    }

    /**
     * Followers and followings both take a userId and return a list of FollowResponse, the type
     * followUser returns.
     */
    public Call<List<FollowResponse>> fetchFollowers(String token, String userId) {
        return apiServices.getFollowers(token, userId);
    }

    /**
     * Returns a bare list of CreatePostResponse; page and pageSize are forwarded unchanged.
     */
    public Call<List<CreatePostResponse>> fetchPosts(String token, int page, int pageSize) {
        return apiServices.getPost(token, page, pageSize);
    }

    public Call<List<FollowResponse>> fetchFollowings(String token, String userId) {
        return apiServices.getFollowings(token, userId);
    }

    /**
     * Maps to getRolesLisDetails, keyed by typeId.
     */
    public Call<RoleListModel> fetchRolesDetails(String accessToken, String typeId) {
        return apiServices.getRolesLisDetails(accessToken, typeId);
    }

    /**
     * The name is forwarded unchanged, with no trimming or minimum length.
     */
    public Call<SuggestionResponse> searchNetworkUsers(String token, String name) {
        return apiServices.searchNetworkUser(token, name);
    }

    /**
     * Both unfollow methods take the id as a String and reply with a plain BaseResponse.
     */
    public Call<BaseResponse> unfollowHashTag(String token, String hashtagId) {
        return apiServices.unFollowHashTag(token, hashtagId);
    }

    public Call<BaseResponse> unfollowUser(String token, String userId) {
        return apiServices.unFollowUser(token, userId);
    }

}
