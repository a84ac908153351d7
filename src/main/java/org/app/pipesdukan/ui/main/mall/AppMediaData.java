/*
 * Value holder for a status number, a message and a ComponentsMap. Its equals, hashCode and
 * toString all cover these three fields, so two instances with equal contents compare equal and
 * hash alike. The fields have only getters and are set once in the constructor.
 */
package org.app.pipesdukan.ui.main.mall;

import kotlin.jvm.internal.Intrinsics;

public final class AppMediaData {
    private int status;
    private String message;
    private ComponentsMap componentsMap;

    public AppMediaData(int status, String message, ComponentsMap componentsMap) {
        this.status = status;
        this.message = message;
        this.componentsMap = componentsMap;
    }

    public final ComponentsMap getComponentsMap() {
        return this.componentsMap;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        return "AppMediaData(status=" + this.status + ", message=" + this.message + ", componentsMap=" + this.componentsMap + ")";
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31 and a null counts as 0, which keeps the hash
        // consistent with the null-tolerant equals.
        int result = this.status;
        result = result * 31 + (this.message != null ? this.message.hashCode() : 0);
        result = result * 31 + (this.componentsMap != null ? this.componentsMap.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Same reference means equal without comparing any fields.
        if (this != other) {
            if (other instanceof AppMediaData) {
                AppMediaData that = (AppMediaData)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so the
                // nested ComponentsMap is compared by value.
                if (this.status == that.status && Intrinsics.areEqual(this.message, that.message) && Intrinsics.areEqual(this.componentsMap, that.componentsMap)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
