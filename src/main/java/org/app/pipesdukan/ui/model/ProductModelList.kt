/*
 * Wraps a nullable list of product models, so readers must handle null.
 */
package org.app.pipesdukan.ui.model

data class ProductModelList(val productModels: List<ProductModels>?)
