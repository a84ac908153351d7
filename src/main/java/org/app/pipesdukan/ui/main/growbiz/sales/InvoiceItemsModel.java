/*
 * Holds one invoice line as twelve nullable string fields, each with its own getter and setter,
 * and no checks on what they contain. The no-argument constructor goes through the masked
 * constructor, so every field starts null. The twelve-argument constructor and copy take all
 * values at once. equals, hashCode and toString each walk the same twelve fields in the main
 * constructor's order, so two instances that agree field by field compare equal and hash alike.
 * Every field is mutable and feeds hashCode, so a setter call changes the hash of an instance
 * already stored in a hash-based set or used as a map key.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceItemsModel {

    private String description;

    /**
     * The percent, tax and price values below are kept as text. Nothing in this class parses or
     * range-checks them, so "18" and "18.0" are both accepted and compare as different strings.
     */
    private String gstPercent;

    private String hsn;

    private String name;

    private String serialNumber;

    private String taxValue;

    private String unit;

    private String unitPrice;

    private String invoiceNo;

    private String notes;

    private String productId;

    private String brandId;

    public InvoiceItemsModel() {
        // 4095 is 2^12 − 1, so all twelve mask bits are set and the masked constructor replaces
        // every argument with null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    /**
     * Stores each reference as given, null included, with no validation or trimming.
     */
    public InvoiceItemsModel(String description, String gstPercent, String hsn, String name, String serialNumber, String taxValue, String unit, String unitPrice, String invoiceNo, String notes, String productId, String brandId) {
        this.description = description;
        this.gstPercent = gstPercent;
        this.hsn = hsn;
        this.name = name;
        this.serialNumber = serialNumber;
        this.taxValue = taxValue;
        this.unit = unit;
        this.unitPrice = unitPrice;
        this.invoiceNo = invoiceNo;
        this.notes = notes;
        this.productId = productId;
        this.brandId = brandId;
    }

    /**
     * Bit n of mask, counted from bit 0 in argument order, replaces argument n with null. For
     * example, mask = 3 nulls description and gstPercent and keeps the rest. The marker argument is
     * never read.
     */
    public InvoiceItemsModel(String description, String gstPercent, String hsn, String name, String serialNumber, String taxValue, String unit, String unitPrice, String invoiceNo, String notes, String productId, String brandId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : description, (mask & 2) != 0 ? null : gstPercent, (mask & 4) != 0 ? null : hsn, (mask & 8) != 0 ? null : name, (mask & 16) != 0 ? null : serialNumber, (mask & 32) != 0 ? null : taxValue, (mask & 64) != 0 ? null : unit, (mask & 128) != 0 ? null : unitPrice, (mask & 256) != 0 ? null : invoiceNo, (mask & 512) != 0 ? null : notes, (mask & 1024) != 0 ? null : productId, (mask & 2048) != 0 ? null : brandId);
    }

    /**
     * Builds a fresh instance from the twelve arguments alone and reads nothing from this one.
     * Changing a single field still means passing the current values of the other eleven.
     */
    public final InvoiceItemsModel copy(String description, String gstPercent, String hsn, String name, String serialNumber, String taxValue, String unit, String unitPrice, String invoiceNo, String notes, String productId, String brandId) {
        return new InvoiceItemsModel(description, gstPercent, hsn, name, serialNumber, taxValue, unit, unitPrice, invoiceNo, notes, productId, brandId);
    }

    public final String getBrandId() {
        return this.brandId;
    }

    public final void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final String getGstPercent() {
        return this.gstPercent;
    }

    public final void setGstPercent(String gstPercent) {
        this.gstPercent = gstPercent;
    }

    public final String getHsn() {
        return this.hsn;
    }

    public final void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public final String getInvoiceNo() {
        return this.invoiceNo;
    }

    public final void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to the final true without comparing any field.
        if (this != other) {
            // A null or a different type fails instanceof and falls through to false. Because the
            // class is final, no subclass can make this check asymmetric.
            if (other instanceof InvoiceItemsModel) {
                InvoiceItemsModel invoiceItemsModel = (InvoiceItemsModel) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise defers to
                // String.equals. Comparison is therefore case-sensitive, and all twelve fields
                // must match.
                if (Intrinsics.areEqual((Object) this.description, (Object) invoiceItemsModel.description) && Intrinsics.areEqual((Object) this.gstPercent, (Object) invoiceItemsModel.gstPercent) && Intrinsics.areEqual((Object) this.hsn, (Object) invoiceItemsModel.hsn) && Intrinsics.areEqual((Object) this.name, (Object) invoiceItemsModel.name) && Intrinsics.areEqual((Object) this.serialNumber, (Object) invoiceItemsModel.serialNumber) && Intrinsics.areEqual((Object) this.taxValue, (Object) invoiceItemsModel.taxValue) && Intrinsics.areEqual((Object) this.unit, (Object) invoiceItemsModel.unit) && Intrinsics.areEqual((Object) this.unitPrice, (Object) invoiceItemsModel.unitPrice) && Intrinsics.areEqual((Object) this.invoiceNo, (Object) invoiceItemsModel.invoiceNo) && Intrinsics.areEqual((Object) this.notes, (Object) invoiceItemsModel.notes) && Intrinsics.areEqual((Object) this.productId, (Object) invoiceItemsModel.productId) && Intrinsics.areEqual((Object) this.brandId, (Object) invoiceItemsModel.brandId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final void setProductId(String productId) {
        this.productId = productId;
    }

    @Override
    public int hashCode() {
        String description = this.description;
        int brandIdHash = 0;
        // Folds the fields in the same order as equals with the multiplier 31, treating null as 0
        // and wrapping silently on int overflow. With only brandId set to "a", the result is 97.
        // With only description set to "a", it is 97 × 31^11 after wraparound.
        int result = (description != null ? description.hashCode() : 0) * 31;
        String gstPercent = this.gstPercent;
        result = (result + (gstPercent != null ? gstPercent.hashCode() : 0)) * 31;
        String hsn = this.hsn;
        result = (result + (hsn != null ? hsn.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String serialNumber = this.serialNumber;
        result = (result + (serialNumber != null ? serialNumber.hashCode() : 0)) * 31;
        String taxValue = this.taxValue;
        result = (result + (taxValue != null ? taxValue.hashCode() : 0)) * 31;
        String unit = this.unit;
        result = (result + (unit != null ? unit.hashCode() : 0)) * 31;
        String unitPrice = this.unitPrice;
        result = (result + (unitPrice != null ? unitPrice.hashCode() : 0)) * 31;
        String invoiceNo = this.invoiceNo;
        result = (result + (invoiceNo != null ? invoiceNo.hashCode() : 0)) * 31;
        String notes = this.notes;
        result = (result + (notes != null ? notes.hashCode() : 0)) * 31;
        String productId = this.productId;
        result = (result + (productId != null ? productId.hashCode() : 0)) * 31;
        String brandId = this.brandId;
        // The last field is added without a further multiply, so brandId contributes its hash
        // unscaled.
        if (brandId != null) {
            brandIdHash = brandId.hashCode();
        }
        return result + brandIdHash;
    }

    public final String getSerialNumber() {
        return this.serialNumber;
    }

    public final void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public final String getTaxValue() {
        return this.taxValue;
    }

    public final void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final void setUnit(String unit) {
        this.unit = unit;
    }

    public final String getUnitPrice() {
        return this.unitPrice;
    }

    public final void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, so a missing value and the four-letter string null
        // look the same in this output.
        return "InvoiceItemsModel(description=" + this.description + ", gstPercent=" + this.gstPercent + ", hsn=" + this.hsn + ", name=" + this.name + ", serialNumber=" + this.serialNumber + ", taxValue=" + this.taxValue + ", unit=" + this.unit + ", unitprice=" + this.unitPrice + ", invoiceNo=" + this.invoiceNo + ", notes=" + this.notes + ", productId=" + this.productId + ", brandId=" + this.brandId + ")";
    }
}
