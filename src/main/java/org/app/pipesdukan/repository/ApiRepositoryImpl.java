/*
 * Implements ApiRepository as a thin pass-through over one ApiDataSource. Each method may run
 * Kotlin's Intrinsics.checkParameterIsNotNull on some of its reference arguments, then forwards
 * all its arguments, in the same order, to exactly one data source method. It returns the Retrofit
 * Call it gets back unchanged. The data source field is set once in the constructor, for example
 * by ApiRepositoryFactory, and is the only state every method reads. No request is sent here; the
 * network call happens only when the caller executes or enqueues the returned Call.
 */
package org.app.pipesdukan.repository;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;

import org.app.pipesdukan.data.remote.ApiDataSource;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.RecentStocksResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.StocksSummaryResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.SalesStockResponse;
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

/**
 * The methods come in a few shapes: a token plus an id or request object, a token plus paging
 * ints, a token plus long lists of boolean flags, and calls that take no token. Primitives cannot
 * be null and get no range check here, and they go on by position. Two swapped arguments of the
 * same type still compile and reach the server swapped.
 */
public final class ApiRepositoryImpl implements ApiRepository {

    /**
     * The only collaborator and the only state. It is final and set once, so every method in this
     * class uses the same data source instance.
     */
    private final ApiDataSource restApiDataSource;

    /**
     * Nothing else is set up, so the repository is ready to use as soon as this constructor
     * returns.
     */
    public ApiRepositoryImpl(ApiDataSource restApiDataSource) {

        // checkParameterIsNotNull sees the argument before the field is stored. Its second argument is always the
        // parameter's own name as a string, throughout this class; keep the two in step when a
        // parameter is renamed.
        Intrinsics.checkParameterIsNotNull(restApiDataSource, "restApiDataSource");

        // The field is assigned only after the check passes. A null argument throws before any
        // object is returned, so no half-built repository escapes.
        this.restApiDataSource = restApiDataSource;
    }

    /**
     * Only token is checked. postId is a primitive long, so any value, 0 and negatives included,
     * is forwarded, and the Call from sendPostLike is returned as is.
     */
    @Override
    public Call<CreatePostResponse> getPost(String token,
                                           long postId) {
        Intrinsics.checkParameterIsNotNull(token, "token");

        // The Call is returned without being executed, so running it is up to the caller. A
        // Retrofit Call can run only once, so a retry needs clone() or a fresh call to this
        // method.
        return restApiDataSource.sendPostLike(token, postId);
    }

    /**
     * commentType and postId go through with no range check here. Only token is handed to checkParameterIsNotNull.
     */
    @Override
    public Call<List<CommentRequest>> getComments(String token,
                                                 long postId,
                                                 int commentType) {

        Intrinsics.checkParameterIsNotNull(token, "token");

        // Example: token "t", postId 42 and commentType 1 reach fetchComments as ("t", 42, 1),
        // with nothing changed or added.
        return restApiDataSource.fetchComments(token, postId, commentType);
    }

    /**
     * The checks run token first, then hashTagId. With both null the exception names token; with
     * only hashTagId null it names hashTagId. In either case followHashTag is never reached.
     */
    @Override
    public Call<HashtagFollowResponse> followHashtag(String token,
                                                    String hashTagId) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(hashTagId, "hashTagId");

        return restApiDataSource.followHashTag(token, hashTagId);
    }

    /**
     * All three strings go to checkParameterIsNotNull before the call. The repository name says purchase IMEIs, but
     * the call goes to fetchStocks with the same three values in the same order.
     */
    @Override
    public Call<MyPurchaseImeisResponse> getPurchaseImeis(String token,
                                                         String brandId,
                                                         String criteriaType) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(brandId, "brandId");
        Intrinsics.checkParameterIsNotNull(criteriaType, "criteriaType");

        // For this to compile, fetchStocks must be declared to return
        // Call<MyPurchaseImeisResponse>, so changing either return type means changing the other.
        return restApiDataSource.fetchStocks(token, brandId, criteriaType);
    }

    /**
     * All five strings are checked in declaration order, and only null is rejected. An empty
     * string passes, and date formats are left to the data source. periodFrom and periodTo share a
     * type, so swapping them compiles.
     */
    @Override
    public Call<BrandProductResponse>
    getPurchaseSummary(String token,
                       String periodFrom,
                       String periodTo,
                       String dateOn,
                       String criteriaType) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(periodFrom, "periodFrom");
        Intrinsics.checkParameterIsNotNull(periodTo, "periodTo");
        Intrinsics.checkParameterIsNotNull(dateOn, "dateOn");
        Intrinsics.checkParameterIsNotNull(criteriaType, "criteriaType");

        return restApiDataSource.fetchMyPurchase(token, periodFrom, periodTo, dateOn, criteriaType);
    }

    /**
     * Only token is handed to checkParameterIsNotNull. mobile and orderUid reach fetchMySales as given, so nothing
     * in this method rejects a null for them.
     */
    @Override
    public Call<MySalesResponse> getSalesReport(String token, String mobile, String orderUid, boolean showDeliveryStatus) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        // mobile and orderUid are both Strings and keep their positions. Swapping them here would
        // compile, and fetchMySales would receive them swapped.
        return restApiDataSource.fetchMySales(token, mobile, orderUid, showDeliveryStatus);
    }

    /**
     * accessToken, userId and type are checked in that order. The five show flags then go
     * positionally into fetchUserDetails, so reordering any two compiles without warning.
     */
    @Override
    public Call<UserProfileResponse>
    getUserProfile(String accessToken,
                   String userId,
                   String type,
                   boolean showProfile,
                   boolean showNetworkProfile,
                   boolean showOrgMember,
                   boolean showAddress,
                   boolean showEstimates) {

        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(type, "type");

        return restApiDataSource.fetchUserDetails(accessToken, userId, type, showProfile, showNetworkProfile, showOrgMember, showAddress, showEstimates);
    }

    /**
     * The checks run token, userid, then userAddressRequest. The request's fields are not read
     * here, only the reference is tested for null.
     */
    @Override
    public Call<BaseResponse> updateUserAddress(String token, String userid, UserAddressRequest userAddressRequest) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(userid, "userid");
        Intrinsics.checkParameterIsNotNull(userAddressRequest, "userAddressRequest");
        return restApiDataSource.updateUserAddress(token, userid, userAddressRequest);
    }

    /**
     * Only the list reference is checked. An empty list passes and is forwarded, and its elements
     * are not looked at here.
     */
    @Override
    public Call<BaseResponse> syncContacts(String token, List<ContactSyncRequest> contactSyncRequest) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(contactSyncRequest, "contactSyncRequest");
        return restApiDataSource.syncContacts(token, contactSyncRequest);
    }

    /**
     * The map is passed on here without copying. The null check covers the map itself, not its
     * keys or values, and an empty map passes.
     */
    @Override
    public Call<MyNetworkSubscriptionResponse> subscribeNetwork(String token, Map<String, String> subscribeMap) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(subscribeMap, "subscribeMap");
        return restApiDataSource.subscribeToMyNetwork(token, subscribeMap);
    }

    /**
     * The token parameter is named authorization here, unlike its neighbours, and the checkParameterIsNotNull label
     * follows that name.
     */
    @Override
    public Call<InvoiceResponse> createInvoice(String authorization, InvoiceRequestModel invoiceRequestModel) {

        Intrinsics.checkParameterIsNotNull(authorization, "authorization");
        Intrinsics.checkParameterIsNotNull(invoiceRequestModel, "invoiceRequestModel");
        // generateInvoice receives the same two values in the same order. The contents of the
        // invoice model are not validated in this layer.
        return restApiDataSource.generateInvoice(authorization, invoiceRequestModel);
    }

    /**
     * token is checked before the request. With a null token and a valid request the exception
     * names token, and saveUserEstimate is not called.
     */
    @Override
    public Call<UserEstimateResponse> createEstimate(String token, UserEstimateRequest userEstimateRequest) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(userEstimateRequest, "userEstimateRequest");
        return restApiDataSource.saveUserEstimate(token, userEstimateRequest);
    }

    /**
     * This and the next three profile methods share one pattern and all return
     * BaseProfileSubmitResponse. They differ only in request type and in which data source method
     * they reach.
     */
    @Override
    public Call<BaseProfileSubmitResponse> addCompanyProfile(String accessToken,
                                                            AddCompanyProfileRequest addCompanyProfileRequest) {

        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(addCompanyProfileRequest, "addCompanyProfileRequest");
        return restApiDataSource.addCompanyProfile(accessToken, addCompanyProfileRequest);
    }

    /**
     * Same checks as addCompanyProfile. A null request fails before the data source is touched, so
     * no Call object is created.
     */
    @Override
    public Call<BaseProfileSubmitResponse> addRetailerProfile(String accessToken,
                                                             AddRetailerProfileRequest addRetailerProfileRequest) {

        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(addRetailerProfileRequest, "addRetailerProfileRequest");
        return restApiDataSource.addRetailerProfile(accessToken, addRetailerProfileRequest);
    }

    /**
     * The data source method carries a Profile suffix that this name lacks. The arguments still go
     * through in the same order.
     */
    @Override
    public Call<BaseProfileSubmitResponse> addServiceCenter(String accessToken,
                                                           AddServiceCenterRequest addServiceCenterRequest) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(addServiceCenterRequest, "addServiceCenterRequest");
        return restApiDataSource.addServiceCenterProfile(accessToken, addServiceCenterRequest);
    }

    /**
     * Forwards to addSupplierProfile after checking both arguments, access token first.
     */
    @Override
    public Call<BaseProfileSubmitResponse> addSupplier(String accessToken,
                                                      AddSupplierRequest addSupplierRequest) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(addSupplierRequest, "addSupplierRequest");
        return restApiDataSource.addSupplierProfile(accessToken, addSupplierRequest);
    }

    /**
     * Returns Call<CommentRequest>, the same type as the request body. getComments returns a list
     * of that same type.
     */
    @Override
    public Call<CommentRequest> addComment(String token,
                                          CommentRequest commentRequest) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(commentRequest, "commentRequest");

        return restApiDataSource.commentPost(token, commentRequest);
    }

    /**
     * token and then createPostRequest are checked. The request's fields are not inspected before
     * it goes to createPost.
     */
    @Override
    public Call<CreatePostResponse> createPost(String token,
                                              CreatePostRequest createPostRequest) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(createPostRequest, "createPostRequest");
        return restApiDataSource.createPost(token, createPostRequest);
    }

    /**
     * deviceInfo is forwarded as given. sendDeviceInfo receives the access token first, matching
     * this method's order.
     */
    @Override
    public Call<BaseResponse> registerDevice(String accessToken,
                                            DeviceInfo deviceInfo) {

        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(deviceInfo, "deviceInfo");

        return restApiDataSource.sendDeviceInfo(accessToken, deviceInfo);
    }

    /**
     * url is the only String parameter in this class that is not handed to checkParameterIsNotNull, so a null url
     * reaches updateFcmToken as is.
     */
    @Override
    public Call<BaseResponse> updateFcmToken(String url,
                                            FcmTokenUpdate fcmTokenUpdate) {

        // fcmTokenUpdate is checked although url is not, so a call with both null throws here and
        // names fcmTokenUpdate.
        Intrinsics.checkParameterIsNotNull(fcmTokenUpdate, "fcmTokenUpdate");

        return restApiDataSource.updateFcmToken(url, fcmTokenUpdate);
    }

    /**
     * accessToken is not handed to checkParameterIsNotNull; only filterRequest is. There are ten flags, then
     * pageIndex and pageSize, then two more flags, all passed by position. pageIndex and pageSize
     * are forwarded without bounds checks.
     */
    @Override
    public Call<ProductResultResponse> filterProducts(String accessToken, FilterRequest filterRequest,
                                                     boolean fetchTrending, boolean fetchRecommended, boolean fetchNew, boolean fetchPoc,
                                                     boolean fetchSupplier, boolean fetchStar, boolean fetchLatest,
                                                     boolean fetchOldest, boolean fetchRand,
                                                     boolean fetchBestSellingProducts, int pageIndex, int pageSize,
                                                     boolean fetchProductChannelImages,
                                                     boolean fetchProductImages) {

        // No index translation happens here, so whatever numbering base the caller uses for
        // pageIndex is exactly what the data source receives.
        Intrinsics.checkParameterIsNotNull(filterRequest, "filterRequest");

        // Fifteen values follow accessToken in declaration order. Ten of them are adjacent
        // booleans, so a transposed pair still compiles; edit this list and the data source
        // signature together.
        return restApiDataSource.fetchProductSearchResult(accessToken,
            filterRequest,
            fetchTrending,
            fetchRecommended,
            fetchNew,
            fetchPoc,
            fetchSupplier,
            fetchStar,
            fetchLatest,
            fetchOldest,
            fetchRand,
            fetchBestSellingProducts,
            pageIndex,
            pageSize,
            fetchProductChannelImages,
            fetchProductImages);
    }

    /**
     * A single FollowResponse comes back here, while getFollowers and getFollowing return lists of
     * the same type. Both arguments are checked, token first.
     */
    @Override
    public Call<FollowResponse> followUser(String token,
                                          FollowRequestModel followRequestModel) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(followRequestModel, "followRequestModel");

        return restApiDataSource.followUser(token, followRequestModel);
    }

    /**
     * Only accessToken goes to checkParameterIsNotNull. updateImeiRequest reaches the data source as given.
     */
    @Override
    public Call<ImeiUpdateResponse> updateImei(String accessToken
        , UpdateImeiRequest updateImeiRequest) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        return restApiDataSource.updateImei(accessToken, updateImeiRequest);
    }

    /**
     * Forwards to updateUserDetails after checking both arguments, token first. The body object is
     * passed on unchanged.
     */
    @Override
    public Call<BaseResponse> updateUserDetail(String accessToken,
                                              UpdateUserDetail updateUserDetail) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(updateUserDetail, "updateUserDetail");
        return restApiDataSource.updateUserDetails(accessToken, updateUserDetail);
    }

    /**
     * Both arguments are checked, accessToken first. The same UserTypeRequest object then goes on
     * to onBoardUserWithAddress.
     */
    @Override
    public Call<OnBoardUserAddResponse> addOnBoardUser(String accessToken,
                                                      UserTypeRequest userTypeRequest) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(userTypeRequest, "userTypeRequest");

        return restApiDataSource.onBoardUserWithAddress(accessToken, userTypeRequest);
    }

    /**
     * None of the three arguments is handed to checkParameterIsNotNull. A null accessToken or id goes straight to
     * fetchProductBrands.
     */
    @Override
    public Call<ProductBrandsResponse> getProductBrands(String accessToken,
                                                       boolean isProduct,
                                                       String id) {

        // isProduct sits between the token and id, the same layout getProductModels uses with
        // brand in place of id.
        return restApiDataSource.fetchProductBrands(accessToken, isProduct, id);
    }

    /**
     * Five ints follow the two flags: page, pageSize, startIndex, endIndex and categoryIdHashCode.
     * None is bounds-checked, so a negative page, or a startIndex above endIndex, is forwarded as
     * is. Only token is checked.
     */
    @Override
    public Call<ProductsResponse> getPurchaseStats(String token,
                                                  boolean isPurchaseStats,
                                                  boolean isProductChannelImage,
                                                  int page,
                                                  int pageSize,
                                                  int startIndex,
                                                  int endIndex,
                                                  int categoryIdHashCode) {
        Intrinsics.checkParameterIsNotNull(token, "token");

        // fetchProducts receives the eight values in declaration order. Same-typed neighbours such
        // as startIndex and endIndex can be swapped without a compile error.
        return restApiDataSource.fetchProducts(token,
            isPurchaseStats,
            isProductChannelImage,
            page,
            pageSize,
            startIndex,
            endIndex,
            categoryIdHashCode);
    }

    /**
     * Only groupIdList goes to checkParameterIsNotNull. accessToken reaches the data source as given.
     */
    @Override
    public Call<UserPersonalizeResponse> personalizeUser(String accessToken,
                                                        boolean isUserPersonalize,
                                                        boolean isProductChannelImage,
                                                        GroupIdList groupIdList) {
        Intrinsics.checkParameterIsNotNull(groupIdList, "groupIdList");

        // The two flags sit between accessToken and groupIdList in both signatures. The check
        // rejects only a null groupIdList; its contents are not examined here.
        return restApiDataSource.fetchUserPersonalizedProducts(accessToken,
            isUserPersonalize,
            isProductChannelImage,
            groupIdList);
    }

    /**
     * Same paging-plus-range shape as getPurchaseStats, with a third flag, isPersonalize. The five
     * ints go on unchecked, so a caller who passes 0 for categoryId sends 0. Only token is
     * checked.
     */
    @Override
    public Call<CreateEstimateProductModel> getEstimateList(String token,
                                                           boolean byDefault,
                                                           boolean productChannelImages,
                                                           boolean isPersonalize,
                                                           int pageIndex,
                                                           int pageSize,
                                                           int start,
                                                           int end,
                                                           int categoryId) {

        Intrinsics.checkParameterIsNotNull(token, "token");

        return restApiDataSource.fetchCreateEstimateProducts(token,
            byDefault,
            productChannelImages,
            isPersonalize,
            pageIndex,
            pageSize,
            start,
            end,
            categoryId);
    }

    /**
     * Seven flags, then pageIndex and pageSize, go positionally to fetchUserEstimates, and only
     * token is checked. Flags that narrow the result, such as showImeisOnly and showProductsOnly,
     * are not reconciled here, so setting both true sends both.
     */
    @Override
    public Call<UserEstimateResponse> getEstimates(String token,
                                                  boolean orderDetailsOnly,
                                                  boolean showImeisOnly,
                                                  boolean isProductImage,
                                                  boolean isProductChannelImage,
                                                  boolean showImeisOnlyWithEstimates,
                                                  boolean isUnInvoiced,
                                                  boolean showProductsOnly,
                                                  int pageIndex,
                                                  int pageSize) {

        Intrinsics.checkParameterIsNotNull(token, "token");

        return restApiDataSource.fetchUserEstimates(token,
            orderDetailsOnly,
            showImeisOnly,
            isProductImage,
            isProductChannelImage,
            showImeisOnlyWithEstimates,
            isUnInvoiced,
            showProductsOnly,
            pageIndex,
            pageSize);
    }

    /**
     * The eight get flags follow the order of the first eight fetch flags of filterProducts:
     * trending, recommended, new, poc, supplier, star, latest, oldest. Paging comes after them,
     * and only token is checked.
     */
    @Override
    public Call<CategoriesSubCategoriesResponse> getCategories(String token,
                                                              boolean getTrending,
                                                              boolean getRecommended,
                                                              boolean getNew,
                                                              boolean getPoc,
                                                              boolean getSupplier,
                                                              boolean getStar,
                                                              boolean getLatest,
                                                              boolean getOldest,
                                                              int pageIndex,
                                                              int pageSize) {

        Intrinsics.checkParameterIsNotNull(token, "token");

        return restApiDataSource.fetchCategoriesSubCategories(token,
            getTrending,
            getRecommended,
            getNew,
            getPoc,
            getSupplier,
            getStar,
            getLatest,
            getOldest,
            pageIndex,
            pageSize);
    }

    /**
     * No argument is handed to checkParameterIsNotNull, not even accessToken. The nine flags are forwarded by
     * position.
     */
    @Override
    public Call<SelectFilterTypeResponse> getFilterTypes(String accessToken,
                                                        boolean isBrand,
                                                        boolean isCategory,
                                                        boolean isSubCategory,
                                                        boolean isPercentageType,
                                                        boolean isPercentage,
                                                        boolean isDiscountMultiple,
                                                        boolean isDiscountOffOn,
                                                        boolean isDiscountOption,
                                                        boolean isImeiDiscountOption) {

        // isPercentageType and isPercentage are adjacent booleans with similar names, so their
        // order here must match fetchFilterType's.
        return restApiDataSource.fetchFilterType(accessToken,
            isBrand,
            isCategory,
            isSubCategory,
            isPercentageType,
            isPercentage,
            isDiscountMultiple,
            isDiscountOffOn,
            isDiscountOption,
            isImeiDiscountOption);
    }

    /**
     * There are twenty-two booleans from eBikeShops to isOrganisationName, then pageIndex,
     * pageSize, two media flags and the request, all in the same order as the data source. Only
     * token and searchProductRequest go to checkParameterIsNotNull.
     */
    @Override
    public Call<ProductResultResponse> searchProducts(String token,
                                                     boolean eBikeShops, boolean isPoc, boolean isSupplier, boolean isStar, boolean isNew,
                                                     boolean isAll, boolean isRecommended, boolean isWithProductsOnly, boolean isProductStockInfo,
                                                     boolean isTrending, boolean isNonTrending, boolean isLatest, boolean isAscending, boolean isDescending,
                                                     boolean isName, boolean isSellingPrice, boolean isPurchasePrice, boolean isDiscount, boolean isCommission,
                                                     boolean isDealerTypeDiscount, boolean isPercentage, boolean isOrganisationName, int pageIndex, int pageSize,
                                                     boolean isProductChannelMedia, boolean isProductMedia, SearchProductRequest searchProductRequest) {


        // Checks run before any forwarding: token first, then searchProductRequest, even though
        // the request is the last parameter. With both null the exception names token.
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(searchProductRequest, "searchProductRequest");

        // Twenty-eight arguments go to searchProduct: token, the twenty-two flags, two ints, two
        // media flags and the request. isAscending and isDescending are sent as given, even when
        // both are true or both false.
        return restApiDataSource.searchProduct(
            token, eBikeShops, isPoc, isSupplier, isStar, isNew, isAll, isRecommended,
            isWithProductsOnly, isProductStockInfo, isTrending, isNonTrending, isLatest,
            isAscending, isDescending, isName, isSellingPrice, isPurchasePrice, isDiscount,
            isCommission, isDealerTypeDiscount, isPercentage, isOrganisationName, pageIndex,
            pageSize, isProductChannelMedia, isProductMedia, searchProductRequest);

    }

    /**
     * login, register, verifyOtp and requestOtp take no token, so they are callable without an
     * access token. Only the request object goes to checkParameterIsNotNull.
     */
    @Override
    public Call<LoginResponse> login(LoginRequest loginRequest) {
        Intrinsics.checkParameterIsNotNull(loginRequest, "loginRequest");
        // The request object goes to verifyLogin without inspection; its fields are neither read
        // nor changed here.
        return restApiDataSource.verifyLogin(loginRequest);
    }

    /**
     * Forwards to registerMobileUser. Like login it takes no token, and only a null
     * RegisterRequest is rejected here.
     */
    @Override
    public Call<RegisterResponse> register(RegisterRequest registerRequest) {
        Intrinsics.checkParameterIsNotNull(registerRequest, "registerRequest");
        return restApiDataSource.registerMobileUser(registerRequest);
    }

    /**
     * The request goes straight to the data source's verifyOtp. This class keeps no state, so
     * storing anything the response carries is up to the caller.
     */
    @Override
    public Call<VerifyOTPResponse> verifyOtp(VerifyOTPRequest verifyOTPRequest) {
        Intrinsics.checkParameterIsNotNull(verifyOTPRequest, "verifyOTPRequest");
        return restApiDataSource.verifyOtp(verifyOTPRequest);
    }

    /**
     * The only argument is a primitive, so nothing is handed to checkParameterIsNotNull.
     */
    @Override
    public Call<ForceUpdateResponse> checkForceUpdate(boolean isBaseUri) {
        // Along with getUserTypes, getProductBrands and getFilterTypes, this method runs no null
        // check, so it cannot throw from one.
        return restApiDataSource.fetchForceUpdate(isBaseUri);
    }

    /**
     * isRegistration is not consulted here. With otpRequest null the call throws whether the flag
     * is true or false.
     */
    @Override
    public Call<RequestOtpModel> requestOtp(boolean isRegistration, OTPRequest otpRequest) {
        Intrinsics.checkParameterIsNotNull(otpRequest, "otpRequest");
        return restApiDataSource.requestOtp(isRegistration, otpRequest);
    }

    /**
     * token is the only input. The AppMediaData Call from fetchAppMedia is returned unchanged.
     */
    @Override
    public Call<AppMediaData> getMall(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        return restApiDataSource.fetchAppMedia(token);
    }

    /**
     * page and pageCount are forwarded unchecked, so a pageCount of 0 or a negative page reaches
     * fetchHashTagSuggestions as given.
     */
    @Override
    public Call<List<Hashtags>> getHashtags(String token, int page, int pageCount) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        return restApiDataSource.fetchHashTagSuggestions(token, page, pageCount);
    }

    /**
     * token and then criteriaType are checked. Only the non-nullness of criteriaType is tested,
     * not its value.
     */
    @Override
    public Call<BrandProductResponse>
    getPurchaseByCriteria(String token, String criteriaType) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(criteriaType, "criteriaType");

        return restApiDataSource.fetchBrandProductsByCriteria(token, criteriaType);
    }

    /**
     * orderBy is not handed to checkParameterIsNotNull and may reach fetchStocksSummary as null.
     */
    @Override
    public Call<StocksSummaryResponse>
    getStocks(String token, String orderBy, String criteriaType) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(criteriaType, "criteriaType");

        // The parameter order is token, orderBy, criteriaType in both signatures. orderBy and
        // criteriaType are both Strings, so swapping them would compile.
        return restApiDataSource.fetchStocksSummary(token, orderBy, criteriaType);
    }

    /**
     * Only token and criteriaType go to checkParameterIsNotNull. startDate, endDate and orderBy are forwarded as
     * given.
     */
    @Override
    public Call<SalesBrandResponse> getSalesList(String token,
                                                String startDate,
                                                String endDate,
                                                String orderBy,
                                                String criteriaType) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(criteriaType, "criteriaType");
        // startDate and endDate pass through as strings. No date parsing or ordering check happens
        // here, so an end date before the start date is forwarded.
        return restApiDataSource.fetchSalesByBrand(
            token, startDate, endDate, orderBy, criteriaType);
    }

    /**
     * brand goes to checkParameterIsNotNull but accessToken does not.
     */
    @Override
    public Call<ProductModelResponse> getProductModels(String accessToken,
                                                      boolean isProduct,
                                                      String brand) {

        Intrinsics.checkParameterIsNotNull(brand, "brand");
        // Example: with brand null and isProduct true, the exception names brand and
        // fetchProductModels is not called.
        return restApiDataSource.fetchProductModels(accessToken, isProduct, brand);
    }

    /**
     * Unlike getProductBrands, this method checks accessToken. It has no other arguments.
     */
    @Override
    public Call<BrandsResponse> getBrands(String accessToken) {
        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        return restApiDataSource.fetchBrands(accessToken);
    }

    /**
     * pageIndex and pageSize go on unchecked, in the order fetchRecentStocks declares them.
     */
    @Override
    public Call<RecentStocksResponse> getStockList(String token, int pageIndex, int pageSize) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        return restApiDataSource.fetchRecentStocks(token, pageIndex, pageSize);
    }

    /**
     * Both strings are checked, accessToken first. With accessToken set and userId null, the
     * exception names userId.
     */
    @Override
    public Call<BusinessProfileResponse>
    getBusinessProfile(String accessToken, String userId) {

        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(userId, "userId");

        return restApiDataSource.fetchBusinessProfile(accessToken, userId);
    }

    /**
     * This has the same five-string shape as getPurchaseSummary but calls fetchUserStocks. All
     * five go to checkParameterIsNotNull, and their positional order must be kept.
     */
    @Override
    public Call<SalesStockResponse>
    getSalesReportDetails(String token,
                          String periodFrom,
                          String periodTo,
                          String dateOn,
                          String criteriaType) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(periodFrom, "periodFrom");
        Intrinsics.checkParameterIsNotNull(periodTo, "periodTo");
        Intrinsics.checkParameterIsNotNull(dateOn, "dateOn");
        Intrinsics.checkParameterIsNotNull(criteriaType, "criteriaType");

        // Returns SalesStockResponse rather than BrandProductResponse; the checks match
        // getPurchaseSummary in order and labels.
        return restApiDataSource.fetchUserStocks(
            token, periodFrom, periodTo, dateOn, criteriaType);
    }

    /**
     * token only; the NetworkUserResponse Call from fetchNetworkUsers is returned unchanged.
     */
    @Override
    public Call<NetworkUserResponse> getNetworkUsers(String token) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        return restApiDataSource.fetchNetworkUsers(token);
    }

    /**
     * The paging ints go on unchecked. searchSuggestions returns the same SuggestionResponse type
     * but takes a name instead of paging.
     */
    @Override
    public Call<SuggestionResponse>
    getSuggestions(String token, int pageIndex, int pageSize) {

        Intrinsics.checkParameterIsNotNull(token, "token");

        return restApiDataSource.fetchSuggestions(token, pageIndex, pageSize);
    }

    /**
     * token and then userId are checked. getFollowing has the same shape and checks but calls
     * fetchFollowings.
     */
    @Override
    public Call<List<FollowResponse>> getFollowers(String token, String userId) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(userId, "userId");

        return restApiDataSource.fetchFollowers(token, userId);
    }

    /**
     * page and page_size are forwarded unchecked to fetchPosts, and the list Call comes back as
     * is.
     */
    @Override
    public Call<List<CreatePostResponse>> getPosts(String token,
                                                  int page,
                                                  int page_size) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        return restApiDataSource.fetchPosts(token, page, page_size);
    }

    /**
     * Mirror of getFollowers: the argument lists and checks are identical, and only the data
     * source method differs.
     */
    @Override
    public Call<List<FollowResponse>> getFollowing(String token, String userId) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(userId, "userId");

        return restApiDataSource.fetchFollowings(token, userId);
    }

    /**
     * accessToken and then typeId are checked. typeId stays a String, so no number parsing happens
     * in this layer.
     */
    @Override
    public Call<RoleListModel> getRoles(String accessToken, String typeId) {

        Intrinsics.checkParameterIsNotNull(accessToken, "accessToken");
        Intrinsics.checkParameterIsNotNull(typeId, "typeId");

        return restApiDataSource.fetchRolesDetails(accessToken, typeId);
    }

    /**
     * name is checked for null only, so an empty string passes and goes to searchNetworkUsers.
     */
    @Override
    public Call<SuggestionResponse> searchSuggestions(String token, String name) {

        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(name, "name");

        return restApiDataSource.searchNetworkUsers(token, name);
    }

    /**
     * Counterpart of followUser, but it takes a bare userId string instead of a FollowRequestModel
     * and returns BaseResponse.
     */
    @Override
    public Call<BaseResponse> unfollowUser(String token, String userId) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        return restApiDataSource.unfollowUser(token, userId);
    }

    /**
     * Counterpart of followHashtag with the same two checked strings. It returns BaseResponse
     * where followHashtag returns HashtagFollowResponse.
     */
    @Override
    public Call<BaseResponse> unfollowHashtag(String token, String hashTagId) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(hashTagId, "hashTagId");
        return restApiDataSource.unfollowHashTag(token, hashTagId);
    }

    /**
     * This takes no token. Only pincode is handed to checkParameterIsNotNull.
     */
    @Override
    public Call<PostalCodeResponse> getPostalCodeDetails(String pincode) {
        // pincode stays a String, so leading zeros are kept. Its length and digits are not checked
        // here.
        Intrinsics.checkParameterIsNotNull(pincode, "pincode");
        return restApiDataSource.fetchAddressByPincode(pincode);
    }

    /**
     * This has no arguments, so there is nothing to hand to checkParameterIsNotNull.
     */
    @Override
    public Call<UserTypesResponse> getUserTypes() {
        // fetchUserTypes is called with no token, and its Call is returned unchanged.
        return restApiDataSource.fetchUserTypes();
    }

    /**
     * The paging ints are forwarded unchecked, and the BrandResponse Call from fetchBrandPurchases
     * is returned as is.
     */
    @Override
    public Call<BrandResponse> getPurchaseList(String token, int pageIndex, int pageSize) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        return restApiDataSource.fetchBrandPurchases(token, pageIndex, pageSize);
    }

    /**
     * productChannelId is an int and is forwarded without a range check. Only token goes to checkParameterIsNotNull.
     */
    @Override
    public Call<ProductsBrandResponse> getPurchaseOrders(String token, int productChannelId,
                                                        boolean isPoc, boolean isSupplier) {
        // isPoc and isSupplier follow the id in the same order, and they are sent as given even
        // when both are true or both false.
        Intrinsics.checkParameterIsNotNull(token, "token");
        return restApiDataSource.fetchProductsByBrand(token, productChannelId, isPoc, isSupplier);
    }
}
