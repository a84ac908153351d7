/*
 * Holds one saved estimate: its id and name, creation and last-update strings, the owning user id,
 * lists of products, discounts and taxes, and an EstimatePrice. Unlike the other records in this
 * package, its fields are not final: setters exist for every field except createdOn and
 * lastUpdatedOn, which only a constructor can set. equals, hashCode and toString read all nine
 * fields, so they reflect whatever the setters last stored. A caller can start from the
 * no-argument constructor, where every field is null, and fill the estimate step by step.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UserEstimate implements Serializable {
    /**
     * createdOn and lastUpdatedOn are plain Strings and are never parsed here; they are compared
     * as text, so the same moment written in two different ways makes two estimates unequal.
     */
    private String createdOn;
    private List<Discounts> discounts;
    private Integer estimateId;
    private String estimateName;
    private EstimatePrice estimatePrice;
    private String lastUpdatedOn;
    private List<EstimateProducts> products;
    private List<EstimateTaxes> taxes;
    private String userId;

    public UserEstimate() {
        // 511 is nine set bits, one per field, so all nine start null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }

    public UserEstimate(String createdOn, List<Discounts> discounts, Integer estimateId, String estimateName,
            EstimatePrice estimatePrice, String lastUpdatedOn, List<EstimateProducts> products,
            List<EstimateTaxes> taxes, String userId) {
        this.createdOn = createdOn;
        this.discounts = discounts;
        this.estimateId = estimateId;
        this.estimateName = estimateName;
        this.estimatePrice = estimatePrice;
        this.lastUpdatedOn = lastUpdatedOn;
        this.products = products;
        this.taxes = taxes;
        this.userId = userId;
    }

    // Each set bit in mask replaces the matching argument with null.
    public UserEstimate(String createdOn, List discounts, Integer estimateId, String estimateName,
            EstimatePrice estimatePrice, String lastUpdatedOn, List products, List taxes, String userId,
            int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order: 1 createdOn, 2 discounts, 4 estimateId, 8 estimateName, 16
        // estimatePrice, 32 lastUpdatedOn, 64 products, 128 taxes, 256 userId. The raw List
        // arguments go on unchanged to the typed constructor.
        this((mask & 1) != 0 ? null : createdOn, (mask & 2) != 0 ? null : discounts,
                (mask & 4) != 0 ? null : estimateId, (mask & 8) != 0 ? null : estimateName,
                (mask & 16) != 0 ? null : estimatePrice, (mask & 32) != 0 ? null : lastUpdatedOn,
                (mask & 64) != 0 ? null : products, (mask & 128) != 0 ? null : taxes,
                (mask & 256) != 0 ? null : userId);
    }

    public final String getCreatedOn() {
        return this.createdOn;
    }

    /**
     * The new estimate shares the lists and the price object with the arguments: a later setter
     * call on one estimate does not affect the other, but changing the contents of a shared list
     * shows in both.
     */
    public final UserEstimate copy(String createdOn, List<Discounts> discounts, Integer estimateId,
            String estimateName, EstimatePrice estimatePrice, String lastUpdatedOn,
            List<EstimateProducts> products, List<EstimateTaxes> taxes, String userId) {
        return new UserEstimate(createdOn, discounts, estimateId, estimateName, estimatePrice, lastUpdatedOn,
                products, taxes, userId);
    }

    /**
     * Any setter changes what hashCode returns, so an estimate must not be changed while it is a
     * key in a hash map or a member of a hash set, or lookups will no longer find it.
     */
    public final void setEstimateId(Integer estimateId) {
        this.estimateId = estimateId;
    }

    public final void setEstimateName(String estimateName) {
        this.estimateName = estimateName;
    }

    public final void setDiscounts(List<Discounts> discounts) {
        this.discounts = discounts;
    }

    public final void setEstimatePrice(EstimatePrice estimatePrice) {
        this.estimatePrice = estimatePrice;
    }

    public final List<Discounts> getDiscounts() {
        return this.discounts;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The list reference is stored as given, so the caller and this estimate then see the same
     * list and its later changes.
     */
    public final void setProducts(List<EstimateProducts> products) {
        this.products = products;
    }

    public final Integer getEstimateId() {
        return this.estimateId;
    }

    public final void setTaxes(List<EstimateTaxes> taxes) {
        this.taxes = taxes;
    }

    public final String getEstimateName() {
        return this.estimateName;
    }

    public final EstimatePrice getEstimatePrice() {
        return this.estimatePrice;
    }

    public final String getLastUpdatedOn() {
        return this.lastUpdatedOn;
    }

    public final List<EstimateProducts> getProducts() {
        return this.products;
    }

    public final List<EstimateTaxes> getTaxes() {
        return this.taxes;
    }

    public final String getUserId() {
        return this.userId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UserEstimate) {
                UserEstimate other = (UserEstimate) obj;
                // All nine fields take part, including the date strings and userId; two estimates
                // with the same estimateId but a different lastUpdatedOn are not equal.
                if (Intrinsics.areEqual((Object) this.createdOn,
                        (Object) other.createdOn) &&
                        Intrinsics.areEqual(this.discounts,
                                other.discounts) &&
                        Intrinsics.areEqual(this.estimateId,
                                other.estimateId)
                        && Intrinsics.areEqual((Object) this.estimateName,
                                (Object) other.estimateName) &&
                        Intrinsics.areEqual(this.estimatePrice, other.estimatePrice) && Intrinsics.areEqual((Object) this.lastUpdatedOn, (Object) other.lastUpdatedOn) &&
                        Intrinsics.areEqual(this.products,
                                other.products)
                        && Intrinsics.areEqual(this.taxes,
                                other.taxes) &&
                        Intrinsics.areEqual((Object) this.userId, (Object) other.userId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String createdOn = this.createdOn;
        // Starts at 0 so that a null userId adds nothing; it takes userId.hashCode() only at the
        // end, after the other eight fields have been folded in.
        int userIdHash = 0;
        int createdOnHash = (createdOn != null ? createdOn.hashCode() : 0) * 31;
        List<Discounts> discounts = this.discounts;
        // A list's hash follows the List.hashCode contract, built from each element's hash and its
        // position, so reordering the discounts changes the estimate's hash.
        int discountsHash = (createdOnHash + (discounts != null ? discounts.hashCode() : 0)) * 31;
        Integer estimateId = this.estimateId;
        int estimateIdHash = (discountsHash + (estimateId != null ? estimateId.hashCode() : 0)) * 31;
        String estimateName = this.estimateName;
        int estimateNameHash = (estimateIdHash + (estimateName != null ? estimateName.hashCode() : 0)) * 31;
        EstimatePrice estimatePrice = this.estimatePrice;
        int estimatePriceHash = (estimateNameHash + (estimatePrice != null ? estimatePrice.hashCode() : 0)) * 31;
        String lastUpdatedOn = this.lastUpdatedOn;
        int lastUpdatedOnHash = (estimatePriceHash + (lastUpdatedOn != null ? lastUpdatedOn.hashCode() : 0)) * 31;
        List<EstimateProducts> products = this.products;
        int productsHash =
                (lastUpdatedOnHash + (products != null ? products.hashCode() : 0)) * 31;
        List<EstimateTaxes> taxes = this.taxes;
        int taxesHash = (productsHash + (taxes != null ? taxes.hashCode() : 0)) * 31;
        String userId = this.userId;
        if (userId != null) {
            userIdHash = userId.hashCode();
        }
        return taxesHash + userIdHash;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, so the text grows with the number of
        // products, discounts and taxes.
        return "UserEstimate(createdOn=" + this.createdOn + ", discounts=" + this.discounts + ", estimateId=" + this.estimateId + ", estimateName=" + this.estimateName + ", estimatePrice=" + this.estimatePrice + ", lastUpdatedOn=" + this.lastUpdatedOn + ", products=" + this.products + ", taxes=" + this.taxes + ", userId=" + this.userId + ")";
    }
}
