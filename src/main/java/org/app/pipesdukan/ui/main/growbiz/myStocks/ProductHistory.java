/*
 * Value holder for one product's stock figures: brand, series and product identifiers and names, a
 * primary name, count and value totals, a purchase price and a sell price, and a nested list of
 * per-serial history. All eleven fields are nullable. The no-argument and mask constructors both
 * reach the eleven-argument constructor, which stores each argument as given. copy creates a new
 * instance from a full set of arguments, while equals, hashCode and toString cover every field in
 * declaration order.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;

public final class ProductHistory  {

	private String brandId;
	private String brandName;
	private List<ImeiHistory> imeis;
	private String primaryName;
	private String productId;
	private String seriesId;
	private String seriesName;
	private Integer totalCount;
	private Integer totalValue;
	private Integer userPurchasePrice;
	private Integer userSellPrice;

	/**
	 * 2047 is 2^11 - 1, which sets all eleven mask bits, so every field ends up null.
	 */
	public ProductHistory() {
		this(null, null, null, null, null, null, null, null, null, null, null, 2047, null);
	}

	/**
	 * Assigns arguments directly; the imeis list is kept by reference, so later changes to that
	 * list show through getImeis.
	 */
	public ProductHistory(String brandId, String brandName, List<ImeiHistory> imeis, String primaryName, String productId, String seriesId, String seriesName, Integer totalCount, Integer totalValue, Integer userPurchasePrice, Integer userSellPrice) {
		this.brandId = brandId;
		this.brandName = brandName;
		this.imeis = imeis;
		this.primaryName = primaryName;
		this.productId = productId;
		this.seriesId = seriesId;
		this.seriesName = seriesName;
		this.totalCount = totalCount;
		this.totalValue = totalValue;
		this.userPurchasePrice = userPurchasePrice;
		this.userSellPrice = userSellPrice;
	}

	// Each set bit in mask replaces the matching argument with null
	public ProductHistory(String brandId, String brandName, List imeis, String primaryName, String productId, String seriesId, String seriesName, Integer totalCount, Integer totalValue, Integer userPurchasePrice, Integer userSellPrice, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
		// Bit values double in parameter order, from 1 for brandId to 1024 for userSellPrice; for
		// example, mask 1536 (512 + 1024) nulls both prices and passes the other nine arguments
		// through. The marker is not used.
		this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName, (mask & 4) != 0 ? null : imeis, (mask & 8) != 0 ? null : primaryName, (mask & 16) != 0 ? null : productId, (mask & 32) != 0 ? null : seriesId, (mask & 64) != 0 ? null : seriesName, (mask & 128) != 0 ? null : totalCount, (mask & 256) != 0 ? null : totalValue, (mask & 512) != 0 ? null : userPurchasePrice, (mask & 1024) != 0 ? null : userSellPrice);
	}

	public final String getBrandId() {
		return this.brandId;
	}

	/**
	 * Every field comes from the arguments and nothing is taken from this instance, so unchanged
	 * fields must be passed back in explicitly.
	 */
	public final ProductHistory copy(String brandId, String brandName, List<ImeiHistory> imeis, String primaryName, String productId, String seriesId, String seriesName, Integer totalCount, Integer totalValue, Integer userPurchasePrice, Integer userSellPrice) {
		return new ProductHistory(brandId, brandName, imeis, primaryName, productId, seriesId, seriesName, totalCount, totalValue, userPurchasePrice, userSellPrice);
	}

	public final String getBrandName() {
		return this.brandName;
	}

	public final List<ImeiHistory> getImeis() {
		return this.imeis;
	}

	public final String getPrimaryName() {
		return this.primaryName;
	}

	public final String getProductId() {
		return this.productId;
	}

	public final String getSeriesId() {
		return this.seriesId;
	}

	public final String getSeriesName() {
		return this.seriesName;
	}

	/**
	 * Compares all eleven fields in turn with a null-safe check; it stops at the first mismatch,
	 * and two null values for a field count as equal.
	 */
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ProductHistory) {
				ProductHistory productHistory = (ProductHistory) obj;
				if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.brandId, (Object) productHistory.brandId) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.brandName, (Object) productHistory.brandName) && kotlin.jvm.internal.Intrinsics.areEqual(this.imeis, productHistory.imeis) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.primaryName, (Object) productHistory.primaryName) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.productId, (Object) productHistory.productId) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.seriesId, (Object) productHistory.seriesId) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.seriesName, (Object) productHistory.seriesName) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalCount, productHistory.totalCount) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalValue, productHistory.totalValue) && kotlin.jvm.internal.Intrinsics.areEqual(this.userPurchasePrice, productHistory.userPurchasePrice) && kotlin.jvm.internal.Intrinsics.areEqual(this.userSellPrice, productHistory.userSellPrice)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final Integer getTotalCount() {
		return this.totalCount;
	}

	public final Integer getTotalValue() {
		return this.totalValue;
	}

	/**
	 * Chains the eleven field hashes with multiplier 31, using 0 for null. With only userSellPrice
	 * set to 5 the result is 5, and with only userPurchasePrice set to 5 it is 5*31 = 155, so the
	 * same value in different fields hashes differently.
	 */
	public int hashCode() {
		String brandId = this.brandId;
		int brandIdHash = (brandId != null ? brandId.hashCode() : 0) * 31;
		String brandName = this.brandName;
		int brandNameHash = (brandIdHash + (brandName != null ? brandName.hashCode() : 0)) * 31;
		List<ImeiHistory> imeis = this.imeis;
		int imeisHash = (brandNameHash + (imeis != null ? imeis.hashCode() : 0)) * 31;
		String primaryName = this.primaryName;
		int primaryNameHash = (imeisHash + (primaryName != null ? primaryName.hashCode() : 0)) * 31;
		String productId = this.productId;
		int productIdHash = (primaryNameHash + (productId != null ? productId.hashCode() : 0)) * 31;
		String seriesId = this.seriesId;
		int seriesIdHash = (productIdHash + (seriesId != null ? seriesId.hashCode() : 0)) * 31;
		String seriesName = this.seriesName;
		int seriesNameHash = (seriesIdHash + (seriesName != null ? seriesName.hashCode() : 0)) * 31;
		Integer totalCount = this.totalCount;
		int totalCountHash = (seriesNameHash + (totalCount != null ? totalCount.hashCode() : 0)) * 31;
		Integer totalValue = this.totalValue;
		int totalValueHash = (totalCountHash + (totalValue != null ? totalValue.hashCode() : 0)) * 31;
		Integer userPurchasePrice = this.userPurchasePrice;
		int purchasePriceHash = (totalValueHash + (userPurchasePrice != null ? userPurchasePrice.hashCode() : 0)) * 31;
		Integer userSellPrice = this.userSellPrice;
		return purchasePriceHash + (userSellPrice != null ? userSellPrice.hashCode() : 0);
	}

	public final Integer getUserPurchasePrice() {
		return this.userPurchasePrice;
	}

	public final Integer getUserSellPrice() {
		return this.userSellPrice;
	}

	/**
	 * Lists every field by name and expands the imeis list through the list's own toString.
	 */
	public String toString() {
		return "ProductHistory(brandId=" + this.brandId + ", brandName=" + this.brandName + ", imeis=" + this.imeis + ", primaryName=" + this.primaryName + ", productId=" + this.productId + ", seriesId=" + this.seriesId + ", seriesName=" + this.seriesName + ", totalCount=" + this.totalCount + ", totalValue=" + this.totalValue + ", userPurchasePrice=" + this.userPurchasePrice + ", userSellPrice=" + this.userSellPrice + ")";
	}
}
