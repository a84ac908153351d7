/*
 * Holds one response record: an exists flag, a message, a list of Products, a status code and two
 * paging counts, each of which may be null. Every field is final and has no setter, so a record is
 * fixed once built, and copy is the way to get a variant. equals and hashCode both cover all six
 * fields. That keeps equal records hashing alike, so they are interchangeable as keys in
 * hash-based collections.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateEstimateProductModel implements Serializable {
    /**
     * All six fields are nullable, so every getter result needs a null check before use, including
     * the products list.
     */
    @Nullable
    private final Boolean exists;
    @Nullable
    private final String message;
    @Nullable
    private final List<Products> products;
    @Nullable
    private final Integer status;
    @Nullable
    private final Integer totalNumberOfRecords;
    @Nullable
    private final Integer totalPages;

    public CreateEstimateProductModel() {
        // The mask 63 is 1+2+4+8+16+32, which sets every bit, so all six fields end up null.
        this(null, null, null, null, null, null, 63, null);
    }

    /**
     * Every field is passed explicitly, with no defaults. The list reference goes straight
     * through, so the copy and the original share one Products list, and changes to its contents
     * show in both.
     */
    @NotNull
    public final CreateEstimateProductModel copy(@Nullable Boolean exists, @Nullable String message, @Nullable List<Products> products, @Nullable Integer status, @Nullable Integer totalNumberOfRecords, @Nullable Integer totalPages) {
        return new CreateEstimateProductModel(exists, message, products, status, totalNumberOfRecords, totalPages);
    }

    @Nullable
    public final Boolean getExists() {
        return this.exists;
    }

    @Nullable
    public final String getMessage() {
        return this.message;
    }

    @Nullable
    public final List<Products> getProducts() {
        return this.products;
    }

    @Nullable
    public final Integer getStatus() {
        return this.status;
    }

    @Nullable
    public final Integer getTotalNumberOfRecords() {
        return this.totalNumberOfRecords;
    }

    @Nullable
    public final Integer getTotalPages() {
        return this.totalPages;
    }

    public CreateEstimateProductModel(@Nullable Boolean exists, @Nullable String message, @Nullable List<Products> products, @Nullable Integer status, @Nullable Integer totalNumberOfRecords, @Nullable Integer totalPages) {
        this.exists = exists;
        this.message = message;
        this.products = products;
        this.status = status;
        this.totalNumberOfRecords = totalNumberOfRecords;
        this.totalPages = totalPages;
    }

    @NotNull
    public String toString() {
        // Null fields print as the text null, and the products list prints through its own
        // toString, so the output grows with the list.
        return "CreateEstimateProductModel(exists=" + this.exists + ", message=" + this.message + ", products=" + this.products + ", status=" + this.status + ", totalNumberOfRecords=" + this.totalNumberOfRecords + ", totalPages=" + this.totalPages + ")";
    }

    public int hashCode() {
        int result;
        int result2;
        int result3;
        int result4;
        int result5;
        int result6;
        // Folds the six fields left to right as h = h*31 + fieldHash, with a null field counting
        // as 0; int overflow simply wraps. For example, status = 200 with every other field null
        // gives (200*31)*31 = 192200, because status is fourth of six and is multiplied by 31
        // twice.
        Boolean bool = this.exists;
        if (bool != null) {
            result = bool.hashCode();
        } else {
            result = 0;
        }
        int i2 = result * 31;
        String str = this.message;
        if (str != null) {
            result2 = str.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 31;
        List<Products> list = this.products;
        // List.hashCode combines every element's hash in order, so two lists with equal elements
        // in the same order hash alike.
        if (list != null) {
            result3 = list.hashCode();
        } else {
            result3 = 0;
        }
        int i4 = (i3 + result3) * 31;
        Integer num = this.status;
        if (num != null) {
            result4 = num.hashCode();
        } else {
            result4 = 0;
        }
        int i5 = (i4 + result4) * 31;
        Integer num2 = this.totalNumberOfRecords;
        if (num2 != null) {
            result5 = num2.hashCode();
        } else {
            result5 = 0;
        }
        int i6 = (i5 + result5) * 31;
        Integer num3 = this.totalPages;
        if (num3 != null) {
            result6 = num3.hashCode();
        } else {
            result6 = 0;
        }
        return i6 + result6;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. Otherwise other must be a
        // CreateEstimateProductModel, which also rules out null, and every field must match under
        // Intrinsics.areEqual, where two nulls count as equal and non-null values use equals.
        if (this != other) {
            if (other instanceof CreateEstimateProductModel) {
                CreateEstimateProductModel createEstimateProductModel = (CreateEstimateProductModel) other;
                // The products lists compare through List.equals, so distinct list objects with
                // equal elements in the same order still match.
                if (Intrinsics.areEqual(this.exists, createEstimateProductModel.exists) && Intrinsics.areEqual(this.message, createEstimateProductModel.message) && Intrinsics.areEqual(this.products, createEstimateProductModel.products) && Intrinsics.areEqual(this.status, createEstimateProductModel.status) && Intrinsics.areEqual(this.totalNumberOfRecords, createEstimateProductModel.totalNumberOfRecords) && Intrinsics.areEqual(this.totalPages, createEstimateProductModel.totalPages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Bit k of mask (1, 2, 4, 8, 16, 32) replaces the k-th argument with null. For example, mask = 5
     * nulls only exists and products.
     */
    public /* synthetic */ CreateEstimateProductModel(Boolean exists, String message, List products, Integer status, Integer totalNumberOfRecords, Integer totalPages, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : exists, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : products, (mask & 8) != 0 ? null : status, (mask & 16) != 0 ? null : totalNumberOfRecords, (mask & 32) != 0 ? null : totalPages);
    }
}
