/*
 * Wraps one optional image URL as a value: equals, hashCode and toString depend only on imageUrl,
 * and copy returns a new instance instead of changing this one.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MyStocksProductResponse {
    private String imageUrl;

    public MyStocksProductResponse() {
        this((String)null);
    }

    public MyStocksProductResponse(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    // Default-argument constructor: bit 1 of mask selects the default for imageUrl.
    public MyStocksProductResponse(String imageUrl, int mask, DefaultConstructorMarker marker) {
        // Mask 1 drops the passed imageUrl and stores null, while mask 0 keeps it; marker is not
        // read.
        this((mask & 1) != 0 ? null : imageUrl);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }


    public final MyStocksProductResponse copy(String imageUrl) {
        return new MyStocksProductResponse(imageUrl);
    }


    @Override
    public String toString() {
        return "MyStocksProductResponse(imageUrl=" + this.imageUrl + ")";
    }


    @Override
    public int hashCode() {
        String imageUrl = this.imageUrl;
        // A null URL hashes to 0, consistent with equals treating two nulls as equal.
        return imageUrl != null ? imageUrl.hashCode() : 0;
    }


    @Override
    public boolean equals(Object o) {
        // The same reference returns true first; null or an object of another type fails
        // instanceof and returns false.
        if (this != o) {
            if (o instanceof MyStocksProductResponse) {
                MyStocksProductResponse other = (MyStocksProductResponse)o;
                if (Intrinsics.areEqual(this.imageUrl, other.imageUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
