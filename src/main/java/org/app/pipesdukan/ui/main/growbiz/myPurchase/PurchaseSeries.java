package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds one series and its sub-series. Every field is a reference type and may be null, and a
 * brandSubSeries list is kept as passed, not copied.
 */
public final class PurchaseSeries {

	private String seriesId;
	private String seriesName;
	private String seriesDesc;
	private Boolean active;
	private Integer position;
	private List<PurchaseSubSeries> brandSubSeries;

	public PurchaseSeries() {
		this(null,null,null,null,null,null);
	}

	public PurchaseSeries(String seriesId, String seriesName,
			String seriesDesc, Boolean active, Integer position,
			List<PurchaseSubSeries> brandSubSeries) {
	    super();
	    this.seriesId = seriesId;
	    this.seriesName = seriesName;
	    this.seriesDesc = seriesDesc;
	    this.active = active;
	    this.position = position;
	    this.brandSubSeries = brandSubSeries;
    }

	/**
	 * Default-arguments constructor: each set bit of mask replaces the matching argument with null.
	 */
	public PurchaseSeries(String seriesId, String seriesName,
			String seriesDesc, Boolean active, Integer position,
			List<PurchaseSubSeries> brandSubSeries, int mask,
			DefaultConstructorMarker marker) {
	    // Each mask bit nulls one argument, in parameter order. For example, mask 0x21 (1 | 0x20)
	    // nulls seriesId and brandSubSeries and keeps the other four. The marker is never read.
	    this((mask & 1) != 0 ? null : seriesId, (mask & 2) != 0 ? null : seriesName,
			    (mask & 4) != 0 ? null : seriesDesc, (mask & 8) != 0 ? null : active,
			    (mask & 0x10) != 0 ? null : position, (mask & 0x20) != 0 ? null : brandSubSeries);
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
	 * This method gets the value of the field  seriesDesc
	 * @return     seriesDesc value - the method getSeriesDesc returns the type String
	 */
	public String getSeriesDesc() {
	    return seriesDesc;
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
	 * This method gets the value of the field  brandSubSeries
	 * @return     brandSubSeries value - the method getBrandSubSeries returns the type List<PurchaseSubSeries>
	 */
	public List<PurchaseSubSeries> getBrandSubSeries() {
	    return brandSubSeries;
    }

	/**
	 * Every field must be given, since there are no defaults. Passing null clears that field in
	 * the new instance.
	 */
	public PurchaseSeries copy(String seriesId, String seriesName,
			String seriesDesc, Boolean active, Integer position,
			List<PurchaseSubSeries> brandSubSeries) {
	    return new PurchaseSeries(seriesId, seriesName, seriesDesc, active, position, brandSubSeries);
    }

	@Override
	public boolean equals(Object obj) {
	    // All six fields take part, and null equals only null. brandSubSeries uses List.equals, so
	    // lists must hold equal PurchaseSubSeries in the same order.
	    if (this == obj)
		    return true;
	    if (!(obj instanceof PurchaseSeries))
		    return false;
	    PurchaseSeries other = (PurchaseSeries) obj;
	    if (active == null) {
		    if (other.active != null)
			    return false;
	    } else if (!active.equals(other.active))
		    return false;
	    if (brandSubSeries == null) {
		    if (other.brandSubSeries != null)
			    return false;
	    } else if (!brandSubSeries.equals(other.brandSubSeries))
		    return false;
	    if (position == null) {
		    if (other.position != null)
			    return false;
	    } else if (!position.equals(other.position))
		    return false;
	    if (seriesDesc == null) {
		    if (other.seriesDesc != null)
			    return false;
	    } else if (!seriesDesc.equals(other.seriesDesc))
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
	    // Folds the same six fields as equals, using 31 as the multiplier, and null fields add 0.
	    // Two equal objects therefore always get the same hash.
	    int result = (seriesId == null) ? 0 : seriesId.hashCode();
	    result = prime * result
			    + ((seriesName == null) ? 0 : seriesName.hashCode());
	    result = prime * result
			    + ((seriesDesc == null) ? 0 : seriesDesc.hashCode());
	    result = prime * result + ((active == null) ? 0 : active.hashCode());
	    result = prime * result
			    + ((position == null) ? 0 : position.hashCode());
	    result = prime * result
			    + ((brandSubSeries == null) ? 0 : brandSubSeries.hashCode());
	    return result;
    }

	@Override
	public String toString() {
	    // The text starts with "Series(", not the class name. Log searches for PurchaseSeries will
	    // not match it.
	    return "Series(seriesId=" + seriesId + ", seriesName=" + seriesName
			    + ", seriesDesc=" + seriesDesc + ", active=" + active
			    + ", position=" + position + ", brandSubSeries="
			    + brandSubSeries + ")";
    }

}
