/*
 * Callback for the product results screen, with separate methods for a chosen list of colours and
 * a chosen product result.
 */
package org.app.pipesdukan.ui.main.product.productResultByFilter;

import java.util.List;

import org.app.pipesdukan.ui.model.ProductColor;
import org.app.pipesdukan.ui.model.ProductResult;

public interface ProductResultListener {
    void onColorsSelected(List<ProductColor> list);

    void onProductResultSelected(ProductResult productResult);
}
