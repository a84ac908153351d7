/*
 * Carries a status, a message and a file URL, each of which may be null. There are no setters, so
 * the values can only be set through the constructors. equals, hashCode and toString cover all
 * three fields.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InvoiceResponse {

    private String fileUrl;

    private String message;

    /**
     * Boxed, so a missing status stays null rather than turning into 0.
     */
    private Integer status;

    public InvoiceResponse() {
        // 7 sets all three mask bits, giving an instance with every field null.
        this(null, null, null, 7, null);
    }

    public InvoiceResponse(Integer status, String message, String fileUrl) {
        this.status = status;
        this.message = message;
        this.fileUrl = fileUrl;
    }

    /**
     * Mask bit 1 nulls status, bit 2 nulls message and bit 4 nulls fileUrl. The marker is not
     * read.
     */
    public InvoiceResponse(Integer status, String message, String fileUrl, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : status, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : fileUrl);
    }

    public final String getFileUrl() {
        return this.fileUrl;
    }

    public final InvoiceResponse copy(Integer status, String message, String fileUrl) {
        return new InvoiceResponse(status, message, fileUrl);
    }

    public final String getMessage() {
        return this.message;
    }

    public final Integer getStatus() {
        return this.status;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InvoiceResponse) {
                InvoiceResponse invoiceResponse = (InvoiceResponse) other;
                // Status is compared by Integer value, not by reference, and a null status matches
                // only null.
                if (Intrinsics.areEqual(this.status, invoiceResponse.status) && Intrinsics.areEqual((Object) this.message, (Object) invoiceResponse.message) && Intrinsics.areEqual((Object) this.fileUrl, (Object) invoiceResponse.fileUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer status = this.status;
        int fileUrlHash = 0;
        // With status 1 and both strings null: 1 × 31 = 31, then (31 + 0) × 31 = 961, and adding 0
        // for fileUrl gives 961.
        int result = (status != null ? status.hashCode() : 0) * 31;
        String message = this.message;
        result = (result + (message != null ? message.hashCode() : 0)) * 31;
        String fileUrl = this.fileUrl;
        if (fileUrl != null) {
            fileUrlHash = fileUrl.hashCode();
        }
        return result + fileUrlHash;
    }

    @Override
    public String toString() {
        return "InvoiceResponse(status=" + this.status + ", message=" + this.message + ", fileUrl=" + this.fileUrl + ")";
    }
}
