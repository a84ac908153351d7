package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Groups a brand and a series with their products. Every field may be null, and the products list
 * is stored as given.
 */
public final class MyPurchaseBrandSeries {
	private String	brandId;
	private String	brandName;
	private String	seriesId;
	private String	seriesName;
	private List<Products> products;

	public MyPurchaseBrandSeries() {
		this(null,null,null,null,null);
	}

	public MyPurchaseBrandSeries(String brandId, String brandName,
			String seriesId, String seriesName, List<Products> products) {
	    super();
	    this.brandId = brandId;
	    this.brandName = brandName;
	    this.seriesId = seriesId;
	    this.seriesName = seriesName;
	    this.products = products;
    }

	/**
	 * Default-arguments constructor: each set bit of mask replaces the matching argument with null.
	 */
	public MyPurchaseBrandSeries(String brandId, String brandName,
			String seriesId, String seriesName, List<Products> products,
			int mask, DefaultConstructorMarker marker) {
	    // Mask bits follow parameter order. For example, 0x10 nulls only products, and 0x03 nulls
	    // brandId and brandName. The marker is not read.
	    this((mask & 1) != 0 ? null : brandId, (mask & 2) != 0 ? null : brandName,
			    (mask & 4) != 0 ? null : seriesId, (mask & 8) != 0 ? null : seriesName,
			    (mask & 0x10) != 0 ? null : products);
    }

	/**
	 * This method gets the value of the field  brandId
	 * @return     brandId value - the method getBrandId returns the type String
	 */
	public String getBrandId() {
	    return brandId;
    }

	/**
	 * This method gets the value of the field  brandName
	 * @return     brandName value - the method getBrandName returns the type String
	 */
	public String getBrandName() {
	    return brandName;
    }

	/**
	 * This method gets the value of the field  seriesId
	 * @return     seriesId value - the method getSeriesId returns the type String
	 */
	public String getSeriesId() {
	    return seriesId;
    }

	/**
	 * This method gets the value of the field  seriesName
	 * @return     seriesName value - the method getSeriesName returns the type String
	 */
	public String getSeriesName() {
	    return seriesName;
    }

	/**
	 * This method gets the value of the field  products
	 * @return     products value - the method getProducts returns the type List<Products>
	 */
	public List<Products> getProducts() {
	    return products;
    }

	/**
	 * No field defaults to its current value, so callers must pass every field they want kept.
	 */
	public MyPurchaseBrandSeries copy(String brandId, String brandName,
			String seriesId, String seriesName, List<Products> products) {
	    return new MyPurchaseBrandSeries(brandId, brandName, seriesId, seriesName, products);
    }

	@Override
	public boolean equals(Object obj) {
	    // Compares all five fields, with null equal only to null. products uses List.equals, so
	    // element equality is whatever Products defines, and order matters.
	    if (this == obj)
		    return true;
	    if (!(obj instanceof MyPurchaseBrandSeries))
		    return false;
	    MyPurchaseBrandSeries other = (MyPurchaseBrandSeries) obj;
	    if (brandId == null) {
		    if (other.brandId != null)
			    return false;
	    } else if (!brandId.equals(other.brandId))
		    return false;
	    if (brandName == null) {
		    if (other.brandName != null)
			    return false;
	    } else if (!brandName.equals(other.brandName))
		    return false;
	    if (products == null) {
		    if (other.products != null)
			    return false;
	    } else if (!products.equals(other.products))
		    return false;
	    if (seriesId == null) {
		    if (other.seriesId != null)
			    return false;
	    } else if (!seriesId.equals(other.seriesId))
		    return false;
	    if (seriesName == null) {
		    if (other.seriesName != null)
			    return false;
	    } else if (!seriesName.equals(other.seriesName))
		    return false;
	    return true;
    }

	@Override
	public int hashCode() {
	    final int prime = 31;
	    // Hashes the same five fields as equals. A null field adds 0, so a null list and an empty
	    // list hash differently: 0 versus 1.
	    int result = (brandId == null) ? 0 : brandId.hashCode();
	    result = prime * result
			    + ((brandName == null) ? 0 : brandName.hashCode());
	    result = prime * result
			    + ((seriesId == null) ? 0 : seriesId.hashCode());
	    result = prime * result
			    + ((seriesName == null) ? 0 : seriesName.hashCode());
	    result = prime * result
			    + ((products == null) ? 0 : products.hashCode());
	    return result;
    }

	@Override
	public String toString() {
	    return "MyPurchaseBrandSeries(brandId=" + brandId + ", brandName="
			    + brandName + ", seriesId=" + seriesId + ", seriesName="
			    + seriesName + ", products=" + products + ")";
    }



}
