package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * active, brandId and position are primitives and are never null. brandSeries is stored as given
 * and may be null, and the getters and equals allow for that.
 */
public final class ProductBrand {
	private boolean				active;
	private String		brandDesc;
	private int				brandId;
	private String		brandImg;
	private String		brandName;
	private List<BrandSeries>	brandSeries;
	private int				position;

	/**
	 * This is the only constructor, and it needs all seven values.
	 */
	public ProductBrand(boolean active, String brandDesc, int brandId,
			String brandImg, String brandName, List<BrandSeries> brandSeries,
			int position) {
		super();
		// Kotlin non-null parameter checks
		Intrinsics.checkParameterIsNotNull(brandDesc, "brandDesc");
		Intrinsics.checkParameterIsNotNull(brandImg, "brandImg");
		Intrinsics.checkParameterIsNotNull(brandName, "brandName");
		this.active = active;
		this.brandDesc = brandDesc;
		this.brandId = brandId;
		this.brandImg = brandImg;
		this.brandName = brandName;
		this.brandSeries = brandSeries;
		this.position = position;
	}

	/**
	 * This method gets the value of the field  active
	 * @return     active value - the method getActive returns the type boolean
	 */
	public boolean getActive() {
	    return active;
	}

	/**
	 * This method gets the value of the field  brandDesc
	 * @return     brandDesc value - the method getBrandDesc returns the type String
	 */
	public String getBrandDesc() {
	    return brandDesc;
    }

	/**
	 * This method gets the value of the field  brandId
	 * @return     brandId value - the method getBrandId returns the type int
	 */
	public int getBrandId() {
	    return brandId;
    }

	/**
	 * This method gets the value of the field  brandImg
	 * @return     brandImg value - the method getBrandImg returns the type String
	 */
	public String getBrandImg() {
	    return brandImg;
    }

	/**
	 * This method gets the value of the field  brandName
	 * @return     brandName value - the method getBrandName returns the type String
	 */
	public String getBrandName() {
	    return brandName;
    }

	/**
	 * This method gets the value of the field  brandSeries
	 * @return     brandSeries value - the method getBrandSeries returns the type List<BrandSeries>
	 */
	public List<BrandSeries> getBrandSeries() {
	    return brandSeries;
    }

	/**
	 * This method gets the value of the field  position
	 * @return     position value - the method getPosition returns the type int
	 */
	public int getPosition() {
	    return position;
    }

	@Override
	public boolean equals(Object obj) {
	    if (this == obj)
		    return true;
	    if (!(obj instanceof ProductBrand))
		    return false;
	    ProductBrand other = (ProductBrand) obj;
	    // Primitive fields are compared with != and reference fields with null-aware equals.
	    // Dropping the null branches would throw on a null brandSeries.
	    if (active != other.active)
		    return false;
	    if (brandDesc == null) {
		    if (other.brandDesc != null)
			    return false;
	    } else if (!brandDesc.equals(other.brandDesc))
		    return false;
	    if (brandId != other.brandId)
		    return false;
	    if (brandImg == null) {
		    if (other.brandImg != null)
			    return false;
	    } else if (!brandImg.equals(other.brandImg))
		    return false;
	    if (brandName == null) {
		    if (other.brandName != null)
			    return false;
	    } else if (!brandName.equals(other.brandName))
		    return false;
	    if (brandSeries == null) {
		    if (other.brandSeries != null)
			    return false;
	    } else if (!brandSeries.equals(other.brandSeries))
		    return false;
	    if (position != other.position)
		    return false;
	    return true;
    }

	@Override
	public int hashCode() {
	    final int prime = 31;
	    // active folds in as 1 or 0, and brandId and position are added as raw ints. Overflow just
	    // wraps, which is harmless for a hash.
	    int result = active ? 1 : 0;
	    result = prime * result
			    + ((brandDesc == null) ? 0 : brandDesc.hashCode());
	    result = prime * result + brandId;
	    result = prime * result
			    + ((brandImg == null) ? 0 : brandImg.hashCode());
	    result = prime * result
			    + ((brandName == null) ? 0 : brandName.hashCode());
	    result = prime * result
			    + ((brandSeries == null) ? 0 : brandSeries.hashCode());
	    result = prime * result + position;
	    return result;
    }

	@Override
	public String toString() {
	    // The text starts with "ProductBrand(", without the 2, so it cannot be told apart from
	    // another type using that prefix in logs.
	    return "ProductBrand(active=" + active + ", brandDesc=" + brandDesc
			    + ", brandId=" + brandId + ", brandImg=" + brandImg
			    + ", brandName=" + brandName + ", brandSeries=" + brandSeries
			    + ", position=" + position + ")";
    }
}
