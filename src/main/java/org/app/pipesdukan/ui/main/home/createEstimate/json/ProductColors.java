/*
 * Holds one colour option of a product: id, name, code, hex value and the ProductPrice attached to
 * that colour. The price is a nested object, so equality, hashing and the text form of a colour
 * each reach into ProductPrice and depend on its own field-by-field methods. Fields are final and
 * set once by a constructor; the no-argument and masked constructors build instances in which some
 * or all fields are null.
 */
package org.app.pipesdukan.ui.main.home.createEstimate.json;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProductColors implements Serializable {
    private final String colorCode;
    private final String colorHex;
    private final Integer colorId;
    private final String colorName;
    private final ProductPrice productPrice;

    public ProductColors() {
        // 31 sets all five mask bits, so every field, productPrice included, is null;
        // getProductPrice then returns null and callers reading a price from it must handle that.
        this(null, null, null, null, null, 31, null);
    }

    public ProductColors(Integer colorId, String colorName, String colorCode, String colorHex,
            ProductPrice productPrice) {
        this.colorId = colorId;
        this.colorName = colorName;
        this.colorCode = colorCode;
        this.colorHex = colorHex;
        this.productPrice = productPrice;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ProductColors(Integer colorId, String colorName, String colorCode, String colorHex,
            ProductPrice productPrice, int mask, DefaultConstructorMarker marker) {
        // Bit 16 drops productPrice; with mask 16 the colour keeps its id, name, code and hex but
        // carries no price.
        this((mask & 1) != 0 ? null : colorId, (mask & 2) != 0 ? null : colorName,
                (mask & 4) != 0 ? null : colorCode, (mask & 8) != 0 ? null : colorHex,
                (mask & 16) != 0 ? null : productPrice);
    }

    /**
     * Builds a new instance; the productPrice reference is stored as passed, so the new colour and
     * the caller hold the same price object, which has no setters.
     */
    public final ProductColors copy(Integer colorId, String colorName, String colorCode, String colorHex,
            ProductPrice productPrice) {
        return new ProductColors(colorId, colorName, colorCode, colorHex, productPrice);
    }

    public final String getColorCode() {
        return this.colorCode;
    }

    public final String getColorHex() {
        return this.colorHex;
    }

    public final Integer getColorId() {
        return this.colorId;
    }

    public final String getColorName() {
        return this.colorName;
    }

    public final ProductPrice getProductPrice() {
        return this.productPrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductColors) {
                ProductColors other = (ProductColors) obj;
                // Intrinsics.areEqual treats two nulls as equal. The productPrice check goes to
                // ProductPrice.equals, so the comparison runs field by field through the nested
                // price.
                if (Intrinsics.areEqual(this.colorId, other.colorId) &&
                        Intrinsics.areEqual((Object) this.colorName,
                                (Object) other.colorName) &&
                        Intrinsics.areEqual((Object) this.colorCode,
                                (Object) other.colorCode) &&
                        Intrinsics.areEqual((Object) this.colorHex,
                                (Object) other.colorHex) &&
                        Intrinsics.areEqual(this.productPrice, other.productPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer colorId = this.colorId;
        // Same 31-multiplier scheme as the other records: id first, then name, code and hex. The
        // last step adds productPrice.hashCode(), which folds in all eight price fields, so the
        // colour's hash depends on every one of them.
        int colorIdHash = (colorId != null ? colorId.hashCode() : 0) * 31;
        String colorName = this.colorName;
        int colorNameHash = (colorIdHash + (colorName != null ? colorName.hashCode() : 0)) * 31;
        String colorCode = this.colorCode;
        int colorCodeHash = (colorNameHash + (colorCode != null ? colorCode.hashCode() : 0)) * 31;
        String colorHex = this.colorHex;
        int colorHexHash = (colorCodeHash + (colorHex != null ? colorHex.hashCode() : 0)) * 31;
        ProductPrice productPrice = this.productPrice;
        return colorHexHash + (productPrice != null ? productPrice.hashCode() : 0);
    }

    @Override
    public String toString() {
        // productPrice is rendered through ProductPrice.toString, so the text nests the full price
        // record, or shows null when the colour has none.
        return "ProductColors(colorId=" + this.colorId + ", colorName=" + this.colorName + ", colorCode=" + this.colorCode + ", colorHex=" + this.colorHex + ", productPrice=" + this.productPrice + ")";
    }
}
