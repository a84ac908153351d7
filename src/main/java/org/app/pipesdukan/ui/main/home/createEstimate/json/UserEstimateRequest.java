/*
 * Wraps a single nullable UserEstimate as a request body. equals and hashCode delegate straight to
 * that estimate, so two requests are equal exactly when their estimates are. A request with no
 * estimate hashes as 0.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserEstimateRequest implements Serializable {
    @Nullable
    private UserEstimate estimate;

    public UserEstimateRequest() {
        // The mask 1 nulls the only field, which gives a request with no estimate.
        this(null, 1, null);
    }

    @NotNull
    public final UserEstimateRequest copy(@Nullable UserEstimate estimate) {
        // Passes the same UserEstimate reference through, so the copy shares that object with the
        // original.
        return new UserEstimateRequest(estimate);
    }

    @Nullable
    public final UserEstimate getEstimate() {
        return this.estimate;
    }

    public UserEstimateRequest(@Nullable UserEstimate estimate) {
        this.estimate = estimate;
    }

    @NotNull
    public String toString() {
        return "UserEstimateRequest(estimate=" + this.estimate + ")";
    }

    public int hashCode() {
        // Returns the estimate's own hash rather than folding with 31, since there is only one
        // field.
        UserEstimate estimate = this.estimate;
        if (estimate != null) {
            return estimate.hashCode();
        }
        return 0;
    }

    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof UserEstimateRequest) {
                UserEstimateRequest userEstimateRequest = (UserEstimateRequest) other;
                if (Intrinsics.areEqual(this.estimate, userEstimateRequest.estimate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * If bit 0 of mask is set, null replaces estimate. If the bit is clear, the passed value is
     * kept.
     */
    public /* synthetic */ UserEstimateRequest(UserEstimate estimate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : estimate);
    }
}
