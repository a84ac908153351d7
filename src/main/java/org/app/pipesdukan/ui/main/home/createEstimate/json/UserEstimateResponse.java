/*
 * Holds a reply about estimates that may carry a single estimate, a list of estimates, or both,
 * together with an exists flag, a message, a status code and paging counts. Every field is
 * nullable and reassignable but has no setter, so values come from the constructor. copy shares
 * the same UserEstimate and list references with its source. equals and hashCode take in all seven
 * fields, including the full estimates list, so comparing or hashing a response walks each
 * element's own equals or hashCode.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserEstimateResponse implements Serializable {
    /**
     * estimate and estimates are independent fields. Either, both or neither may be set, so
     * readers must check each for null.
     */
    @Nullable
    private UserEstimate estimate;
    @Nullable
    private List<UserEstimate> estimates;
    @Nullable
    private Boolean exists;
    @Nullable
    private String message;
    @Nullable
    private Integer status;
    /**
     * totalNumberOfRecords and totalPages are stored as given. Nothing here checks them against
     * the size of the estimates list.
     */
    @Nullable
    private Integer totalNumberOfRecords;
    @Nullable
    private Integer totalPages;

    public UserEstimateResponse() {
        // The mask 127 is 2^7 - 1, which sets every bit, so all seven fields start null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    /**
     * Every argument is passed straight through, so the new response holds the same list object as
     * the one given.
     */
    @NotNull
    public final UserEstimateResponse copy(@Nullable UserEstimate estimate, @Nullable List<UserEstimate> estimates, @Nullable Boolean exists, @Nullable String message, @Nullable Integer status, @Nullable Integer totalNumberOfRecords, @Nullable Integer totalPages) {
        return new UserEstimateResponse(estimate, estimates, exists, message, status, totalNumberOfRecords, totalPages);
    }

    @Nullable
    public final UserEstimate getEstimate() {
        return this.estimate;
    }

    @Nullable
    public final List<UserEstimate> getEstimates() {
        return this.estimates;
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

    @NotNull
    public String toString() {
        // Prints the whole estimates list through its toString, so the text grows with every
        // entry.
        return "UserEstimateResponse(estimate=" + this.estimate + ", estimates=" + this.estimates + ", exists=" + this.exists + ", message=" + this.message + ", status=" + this.status + ", totalNumberOfRecords=" + this.totalNumberOfRecords + ", totalPages=" + this.totalPages + ")";
    }

    public UserEstimateResponse(@Nullable UserEstimate estimate, @Nullable List<UserEstimate> estimates, @Nullable Boolean exists, @Nullable String message, @Nullable Integer status, @Nullable Integer totalNumberOfRecords, @Nullable Integer totalPages) {
        this.estimate = estimate;
        this.estimates = estimates;
        this.exists = exists;
        this.message = message;
        this.status = status;
        this.totalNumberOfRecords = totalNumberOfRecords;
        this.totalPages = totalPages;
    }

    public int hashCode() {
        int result;
        int result2;
        int result3;
        int result4;
        int result5;
        int result6;
        int result7;
        // A seven-field fold as h = h*31 + fieldHash, with null as 0. For example, totalPages = 4
        // alone gives 4, while totalNumberOfRecords = 4 alone gives 4*31 = 124, because it is
        // sixth of seven.
        UserEstimate userEstimate = this.estimate;
        if (userEstimate != null) {
            result = userEstimate.hashCode();
        } else {
            result = 0;
        }
        int i2 = result * 31;
        List<UserEstimate> list = this.estimates;
        if (list != null) {
            // List.hashCode combines the hash of every UserEstimate in order, so the cost grows
            // with the list length.
            result2 = list.hashCode();
        } else {
            result2 = 0;
        }
        int i3 = (i2 + result2) * 31;
        Boolean bool = this.exists;
        if (bool != null) {
            result3 = bool.hashCode();
        } else {
            result3 = 0;
        }
        int i4 = (i3 + result3) * 31;
        String str = this.message;
        if (str != null) {
            result4 = str.hashCode();
        } else {
            result4 = 0;
        }
        int i5 = (i4 + result4) * 31;
        Integer num = this.status;
        if (num != null) {
            result5 = num.hashCode();
        } else {
            result5 = 0;
        }
        int i6 = (i5 + result5) * 31;
        Integer num2 = this.totalNumberOfRecords;
        if (num2 != null) {
            result6 = num2.hashCode();
        } else {
            result6 = 0;
        }
        int i7 = (i6 + result6) * 31;
        Integer num3 = this.totalPages;
        if (num3 != null) {
            result7 = num3.hashCode();
        } else {
            result7 = 0;
        }
        return i7 + result7;
    }

    public boolean equals(@Nullable Object other) {
        // The same reference returns true at once. A null or a non-UserEstimateResponse value
        // returns false.
        if (this != other) {
            if (other instanceof UserEstimateResponse) {
                UserEstimateResponse userEstimateResponse = (UserEstimateResponse) other;
                // Fields compare in declaration order and stop at the first mismatch. The
                // estimates lists compare element by element through List.equals.
                if (Intrinsics.areEqual(this.estimate, userEstimateResponse.estimate) && Intrinsics.areEqual(this.estimates, userEstimateResponse.estimates) && Intrinsics.areEqual(this.exists, userEstimateResponse.exists) && Intrinsics.areEqual(this.message, userEstimateResponse.message) && Intrinsics.areEqual(this.status, userEstimateResponse.status) && Intrinsics.areEqual(this.totalNumberOfRecords, userEstimateResponse.totalNumberOfRecords) && Intrinsics.areEqual(this.totalPages, userEstimateResponse.totalPages)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Bits 1 through 64 of mask each null one argument, in parameter order. For example, 64 selects
     * totalPages.
     */
    public /* synthetic */ UserEstimateResponse(UserEstimate estimate, List estimates, Boolean exists, String message, Integer status, Integer totalNumberOfRecords, Integer totalPages, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : estimate, (mask & 2) != 0 ? null : estimates, (mask & 4) != 0 ? null : exists, (mask & 8) != 0 ? null : message, (mask & 16) != 0 ? null : status, (mask & 32) != 0 ? null : totalNumberOfRecords, (mask & 64) != 0 ? null : totalPages);
    }
}
