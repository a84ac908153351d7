/*
 * Callback pair for product search: one method receives a loaded ProductResult, the other a list
 * of ProductColor values.
 */
package org.app.pipesdukan.ui.main.home.searchProduct;

import java.util.List;

import org.app.pipesdukan.ui.model.ProductColor;
import org.app.pipesdukan.ui.model.ProductResult;

public interface SearchProductListener {
    void onProductLoaded(ProductResult productResult);
    void onColorsLoaded(List<ProductColor> productColors);
}
