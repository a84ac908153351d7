/*
 * Value holder for one brand's stock figures: identifiers, two prices, a count total and a value
 * total, plus nested lists of per-serial, per-product and per-series history. Every field is
 * nullable. The no-argument constructor and the mask constructor both funnel into the
 * nine-argument constructor, which stores each argument as given, lists included. copy builds a
 * fresh instance from the nine arguments passed, and equals, hashCode and toString all walk the
 * nine fields in declaration order.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;

public final class Brands  {

	private String brandId;
	private String brandName;
	private List<ImeiHistory> imeis;
	private Integer priceDop;
	private Integer priceMrp;
	private List<ProductHistory> products;
	private List<org.app.pipesdukan.ui.main.growbiz.myStocks.SeriesHistory> series;
	private Integer totalCount;
	private Integer totalValue;

	/**
	 * Mask 511 is binary 111111111, one bit for each of the nine fields, so every field is forced
	 * to null.
	 */
	public Brands() {
		this(null, null, null, null, null, null, null, null, null, 511, null);
	}

	public Brands(String brandId, String brandName, List<ImeiHistory> imeis, Integer priceDop, Integer priceMrp, List<ProductHistory> products, List<SeriesHistory> series, Integer totalCount, Integer totalValue) {
		this.brandId = brandId;
		this.brandName = brandName;
		this.imeis = imeis;
		this.priceDop = priceDop;
		this.priceMrp = priceMrp;
		this.products = products;
		this.series = series;
		this.totalCount = totalCount;
		this.totalValue = totalValue;
	}

	// Each set bit in mask replaces the matching argument with null
	public Brands(String brandId, String brandName, List imeis, Integer priceDop, Integer priceMrp, List products, List series, Integer totalCount, Integer totalValue, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
		// Bits run in parameter order, from 1 for brandId up to 256 for totalValue; mask 10 (2 +
		// 8) nulls brandName and priceDop and keeps the rest. The marker argument is never read.
		this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName, (mask & 4) != 0 ? null : imeis, (mask & 8) != 0 ? null : priceDop, (mask & 16) != 0 ? null : priceMrp, (mask & 32) != 0 ? null : products, (mask & 64) != 0 ? null : series, (mask & 128) != 0 ? null : totalCount, (mask & 256) != 0 ? null : totalValue);
	}

	public final String getBrandId() {
		return this.brandId;
	}

	/**
	 * Takes no defaults: every field of the new instance comes from the arguments, so a caller who
	 * wants to change one field must pass the others back from the getters.
	 */
	public final Brands copy(String brandId, String brandName, List<ImeiHistory> imeis, Integer priceDop, Integer priceMrp, List<ProductHistory> products, List<SeriesHistory> series, Integer totalCount, Integer totalValue) {
		return new Brands(brandId, brandName, imeis, priceDop, priceMrp, products, series, totalCount, totalValue);
	}

	public final String getBrandName() {
		return this.brandName;
	}

	public final List<ImeiHistory> getImeis() {
		return this.imeis;
	}

	public final Integer getPriceDop() {
		return this.priceDop;
	}

	public final Integer getPriceMrp() {
		return this.priceMrp;
	}

	/**
	 * Compares all nine fields with a null-safe check, where two nulls count as equal; list fields
	 * compare element by element in order.
	 */
	public boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof Brands) {
				Brands brands = (Brands) obj;
				if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.brandId, (Object) brands.brandId) && kotlin.jvm.internal.Intrinsics.areEqual((Object) this.brandName, (Object) brands.brandName) && kotlin.jvm.internal.Intrinsics.areEqual(this.imeis, brands.imeis) && kotlin.jvm.internal.Intrinsics.areEqual(this.priceDop, brands.priceDop) && kotlin.jvm.internal.Intrinsics.areEqual(this.priceMrp, brands.priceMrp) && kotlin.jvm.internal.Intrinsics.areEqual(this.products, brands.products) && kotlin.jvm.internal.Intrinsics.areEqual(this.series, brands.series) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalCount, brands.totalCount) && kotlin.jvm.internal.Intrinsics.areEqual(this.totalValue, brands.totalValue)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final List<ProductHistory> getProducts() {
		return this.products;
	}

	public final List<SeriesHistory> getSeries() {
		return this.series;
	}

	public final Integer getTotalCount() {
		return this.totalCount;
	}

	/**
	 * Folds over the nine fields in declaration order, each step adding a field's hash (0 for
	 * null) and multiplying by 31. All fields null gives 0, and only brandId set to a string with
	 * hash h gives h*31^8, wrapping on int overflow.
	 */
	public int hashCode() {
		String brandId = this.brandId;
		int brandIdHash = (brandId != null ? brandId.hashCode() : 0) * 31;
		String brandName = this.brandName;
		int brandNameHash = (brandIdHash + (brandName != null ? brandName.hashCode() : 0)) * 31;
		List<ImeiHistory> imeis = this.imeis;
		int imeisHash = (brandNameHash + (imeis != null ? imeis.hashCode() : 0)) * 31;
		Integer priceDop = this.priceDop;
		int priceDopHash = (imeisHash + (priceDop != null ? priceDop.hashCode() : 0)) * 31;
		Integer priceMrp = this.priceMrp;
		int priceMrpHash = (priceDopHash + (priceMrp != null ? priceMrp.hashCode() : 0)) * 31;
		List<ProductHistory> products = this.products;
		int productsHash = (priceMrpHash + (products != null ? products.hashCode() : 0)) * 31;
		List<SeriesHistory> series = this.series;
		int seriesHash = (productsHash + (series != null ? series.hashCode() : 0)) * 31;
		Integer totalCount = this.totalCount;
		int totalCountHash = (seriesHash + (totalCount != null ? totalCount.hashCode() : 0)) * 31;
		Integer totalValue = this.totalValue;
		return totalCountHash + (totalValue != null ? totalValue.hashCode() : 0);
	}

	public final Integer getTotalValue() {
		return this.totalValue;
	}

	public String toString() {
		return "Brands(brandId=" + this.brandId + ", brandName=" + this.brandName + ", imeis=" + this.imeis + ", priceDop=" + this.priceDop + ", priceMrp=" + this.priceMrp + ", products=" + this.products + ", series=" + this.series + ", totalCount=" + this.totalCount + ", totalValue=" + this.totalValue + ")";
	}
}
