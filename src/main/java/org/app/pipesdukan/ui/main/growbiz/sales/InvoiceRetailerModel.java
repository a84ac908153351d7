/*
 * Holds seven nullable text fields describing a retailer, each readable and writable through its
 * own getter and setter. The no-argument constructor starts every field null through the masked
 * constructor. copy builds a new instance from seven explicit values. equals, hashCode and
 * toString cover the seven fields in the constructor's order, so equal objects get equal hashes.
 * Setters change fields that feed hashCode, so an instance used as a hash key or set element must
 * not be modified while it is stored there.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceRetailerModel {

    private String address1;

    private String address2;

    private String email;

    /**
     * Stored exactly as given, with no format or length check made here.
     */
    private String gstinUin;

    private String name;

    private String phone;

    private String title;

    public InvoiceRetailerModel() {
        // 127 is 2^7 − 1, one bit per field, so every argument is replaced with null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Assigns each argument directly and accepts null for any field.
     */
    public InvoiceRetailerModel(String address1, String address2, String email, String gstinUin, String name, String phone, String title) {
        this.address1 = address1;
        this.address2 = address2;
        this.email = email;
        this.gstinUin = gstinUin;
        this.name = name;
        this.phone = phone;
        this.title = title;
    }

    /**
     * Bit value 1 nulls address1, 2 address2, 4 email, 8 gstinUin, 16 name, 32 phone and 64 title.
     * For instance, mask = 96 nulls only phone and title.
     */
    public InvoiceRetailerModel(String address1, String address2, String email, String gstinUin, String name, String phone, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : address1, (mask & 2) != 0 ? null : address2, (mask & 4) != 0 ? null : email, (mask & 8) != 0 ? null : gstinUin, (mask & 16) != 0 ? null : name, (mask & 32) != 0 ? null : phone, (mask & 64) != 0 ? null : title);
    }

    public final String getAddress1() {
        return this.address1;
    }

    /**
     * Ignores this instance's fields entirely, so every value must be passed, even the ones that
     * stay the same.
     */
    public final InvoiceRetailerModel copy(String address1, String address2, String email, String gstinUin, String name, String phone, String title) {
        return new InvoiceRetailerModel(address1, address2, email, gstinUin, name, phone, title);
    }

    public final void setAddress1(String address1) {
        this.address1 = address1;
    }

    public final String getAddress2() {
        return this.address2;
    }

    public final void setAddress2(String address2) {
        this.address2 = address2;
    }

    public final String getEmail() {
        return this.email;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final String getGstinUin() {
        return this.gstinUin;
    }

    public final void setGstinUin(String gstinUin) {
        this.gstinUin = gstinUin;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise a non-null object of this final class is
        // required before any field is compared.
        if (this != other) {
            if (other instanceof InvoiceRetailerModel) {
                InvoiceRetailerModel invoiceRetailerModel = (InvoiceRetailerModel) other;
                // All seven fields must match under null-safe, case-sensitive String equality, and
                // two nulls count as equal.
                if (Intrinsics.areEqual((Object) this.address1, (Object) invoiceRetailerModel.address1) && Intrinsics.areEqual((Object) this.address2, (Object) invoiceRetailerModel.address2) && Intrinsics.areEqual((Object) this.email, (Object) invoiceRetailerModel.email) && Intrinsics.areEqual((Object) this.gstinUin, (Object) invoiceRetailerModel.gstinUin) && Intrinsics.areEqual((Object) this.name, (Object) invoiceRetailerModel.name) && Intrinsics.areEqual((Object) this.phone, (Object) invoiceRetailerModel.phone) && Intrinsics.areEqual((Object) this.title, (Object) invoiceRetailerModel.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final void setPhone(String phone) {
        this.phone = phone;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int hashCode() {
        String address1 = this.address1;
        int titleHash = 0;
        // Uses the same 31-multiplier fold as the other models, with null counting as 0 and int
        // overflow wrapping. With only phone set to "a" (hash 97): (0 + 97) × 31 = 3007, then
        // title adds 0, so the result is 3007.
        int result = (address1 != null ? address1.hashCode() : 0) * 31;
        String address2 = this.address2;
        result = (result + (address2 != null ? address2.hashCode() : 0)) * 31;
        String email = this.email;
        result = (result + (email != null ? email.hashCode() : 0)) * 31;
        String gstinUin = this.gstinUin;
        result = (result + (gstinUin != null ? gstinUin.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String phone = this.phone;
        result = (result + (phone != null ? phone.hashCode() : 0)) * 31;
        String title = this.title;
        // title is added last without being multiplied, so it shifts the result by exactly its own
        // hash.
        if (title != null) {
            titleHash = title.hashCode();
        }
        return result + titleHash;
    }

    @Override
    public String toString() {
        // Null fields print as the word null.
        return "InvoiceRetailerModel(address1=" + this.address1 + ", address2=" + this.address2 + ", email=" + this.email + ", gstinUin=" + this.gstinUin + ", name=" + this.name + ", phone=" + this.phone + ", title=" + this.title + ")";
    }
}
