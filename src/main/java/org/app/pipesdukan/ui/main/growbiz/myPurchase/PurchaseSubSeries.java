package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one sub-series, all fields nullable. Unlike PurchaseSeries, the id here is an Integer
 * rather than a String.
 */
public final class PurchaseSubSeries {

	private Integer subSeriesId;
	private String subSeriesName;
	private String subSeriesDesc;
	private Boolean active;
	private Integer position;

	public PurchaseSubSeries() {
		this(null, null, null, null,null);
	}

	public PurchaseSubSeries(Integer subSeriesId, String subSeriesName,
			String subSeriesDesc, Boolean active, Integer position) {
	    super();
	    this.subSeriesId = subSeriesId;
	    this.subSeriesName = subSeriesName;
	    this.subSeriesDesc = subSeriesDesc;
	    this.active = active;
	    this.position = position;
    }

	/**
	 * Default-arguments constructor: each set bit of mask replaces the matching argument with null.
	 */
	public PurchaseSubSeries(Integer subSeriesId, String subSeriesName,
			String subSeriesDesc, Boolean active, Integer position, int mask,
			DefaultConstructorMarker marker) {
	    // Mask bits follow parameter order from 1 to 0x10. For example, mask 0x1F nulls all five
	    // fields, the same as the no-argument constructor.
	    this((mask & 1) != 0 ? null : subSeriesId, (mask & 2) != 0 ? null : subSeriesName,
			    (mask & 4) != 0 ? null : subSeriesDesc, (mask & 8) != 0 ? null : active,
			    (mask & 0x10) != 0 ? null : position);
    }

	/**
	 * This method gets the value of the field  subSeriesId
	 * @return     subSeriesId value - the method getSubSeriesId returns the type Integer
	 */
	public Integer getSubSeriesId() {
	    return subSeriesId;
    }

	/**
	 * This method gets the value of the field  subSeriesName
	 * @return     subSeriesName value - the method getSubSeriesName returns the type String
	 */
	public String getSubSeriesName() {
	    return subSeriesName;
    }

	/**
	 * This method gets the value of the field  subSeriesDesc
	 * @return     subSeriesDesc value - the method getSubSeriesDesc returns the type String
	 */
	public String getSubSeriesDesc() {
	    return subSeriesDesc;
    }

	/**
	 * This method gets the value of the field  active
	 * @return     active value - the method getActive returns the type Boolean
	 */
	public Boolean getActive() {
	    return active;
    }

	/**
	 * This method gets the value of the field  position
	 * @return     position value - the method getPosition returns the type Integer
	 */
	public Integer getPosition() {
	    return position;
    }

	/**
	 * Builds a new instance from the arguments only. A null argument clears that field.
	 */
	public PurchaseSubSeries copy(Integer subSeriesId, String subSeriesName,
			String subSeriesDesc, Boolean active, Integer position) {
	    return new PurchaseSubSeries(subSeriesId, subSeriesName, subSeriesDesc, active, position);
    }

	@Override
	public boolean equals(Object obj) {
	    // Each field is compared with null equal only to null. subSeriesId uses Integer.equals, so
	    // 5 and 5L would not match even if boxed values were mixed.
	    if (this == obj)
		    return true;
	    if (!(obj instanceof PurchaseSubSeries))
		    return false;
	    PurchaseSubSeries other = (PurchaseSubSeries) obj;
	    if (active == null) {
		    if (other.active != null)
			    return false;
	    } else if (!active.equals(other.active))
		    return false;
	    if (position == null) {
		    if (other.position != null)
			    return false;
	    } else if (!position.equals(other.position))
		    return false;
	    if (subSeriesDesc == null) {
		    if (other.subSeriesDesc != null)
			    return false;
	    } else if (!subSeriesDesc.equals(other.subSeriesDesc))
		    return false;
	    if (subSeriesId == null) {
		    if (other.subSeriesId != null)
			    return false;
	    } else if (!subSeriesId.equals(other.subSeriesId))
		    return false;
	    if (subSeriesName == null) {
		    if (other.subSeriesName != null)
			    return false;
	    } else if (!subSeriesName.equals(other.subSeriesName))
		    return false;
	    return true;
    }

	@Override
	public int hashCode() {
	    final int prime = 31;
	    // Same fields as equals, so the equals/hashCode contract holds. Null fields contribute 0.
	    int result = (subSeriesId == null) ? 0 : subSeriesId.hashCode();
	    result = prime * result
			    + ((subSeriesName == null) ? 0 : subSeriesName.hashCode());
	    result = prime * result
			    + ((subSeriesDesc == null) ? 0 : subSeriesDesc.hashCode());
	    result = prime * result + ((active == null) ? 0 : active.hashCode());
	    result = prime * result
			    + ((position == null) ? 0 : position.hashCode());
	    return result;
    }

	@Override
	public String toString() {
	    // The text starts with "SubSeries(", not the class name.
	    return "SubSeries(subSeriesId=" + subSeriesId + ", subSeriesName="
			    + subSeriesName + ", subSeriesDesc=" + subSeriesDesc
			    + ", active=" + active + ", position=" + position + ")";
    }

}
