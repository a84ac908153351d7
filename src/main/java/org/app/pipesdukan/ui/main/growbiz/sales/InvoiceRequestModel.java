/*
 * Groups a buyer, a list of line items and a retailer into one mutable object, and any of the
 * three may be null. Equality, hashing and text are built from those three parts' own equals,
 * hashCode and toString.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceRequestModel {

    private InvoiceBuyerModel buyer;

    private List<InvoiceItemsModel> items;

    private InvoiceRetailerModel retailer;

    public InvoiceRequestModel() {
        // 7 sets all three mask bits, so buyer, items and retailer all start null.
        this(null, null, null, 7, null);
    }

    public InvoiceRequestModel(InvoiceBuyerModel buyer, List<InvoiceItemsModel> items, InvoiceRetailerModel retailer) {
        this.buyer = buyer;
        // The list is stored by reference, so later changes made through the caller's list appear
        // in this object and in its hashCode.
        this.items = items;
        this.retailer = retailer;
    }

    /**
     * Mask bit 1 nulls buyer, bit 2 nulls items and bit 4 nulls retailer. The list parameter is a
     * raw type and is passed on unchecked.
     */
    public InvoiceRequestModel(InvoiceBuyerModel buyer, List items, InvoiceRetailerModel retailer, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : buyer, (mask & 2) != 0 ? null : items, (mask & 4) != 0 ? null : retailer);
    }

    public final InvoiceBuyerModel getBuyer() {
        return this.buyer;
    }

    public final InvoiceRequestModel copy(InvoiceBuyerModel buyer, List<InvoiceItemsModel> items, InvoiceRetailerModel retailer) {
        return new InvoiceRequestModel(buyer, items, retailer);
    }

    public final void setItems(List<InvoiceItemsModel> items) {
        this.items = items;
    }

    public final void setBuyer(InvoiceBuyerModel buyer) {
        this.buyer = buyer;
    }

    public final void setRetailer(InvoiceRetailerModel retailer) {
        this.retailer = retailer;
    }

    public final List<InvoiceItemsModel> getItems() {
        return this.items;
    }

    public final InvoiceRetailerModel getRetailer() {
        return this.retailer;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InvoiceRequestModel) {
                InvoiceRequestModel invoiceRequestModel = (InvoiceRequestModel) other;
                // Items compare through List.equals, which requires the same elements in the same
                // order.
                if (Intrinsics.areEqual(this.buyer, invoiceRequestModel.buyer) && Intrinsics.areEqual(this.items, invoiceRequestModel.items) && Intrinsics.areEqual(this.retailer, invoiceRequestModel.retailer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = (this.buyer != null ? this.buyer.hashCode() : 0) * 31;
        // Combines the three parts as (b × 31 + i) × 31 + r, with null counting as 0. If all three
        // are null, the result is 0.
        return ((hashCode + (this.items != null ? this.items.hashCode() : 0)) * 31) + (this.retailer != null ? this.retailer.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "InvoiceRequestModel(buyer=" + this.buyer + ", items=" + this.items + ", retailer=" + this.retailer + ")";
    }
}
