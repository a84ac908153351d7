/*
 * Holds a required status, an optional message and a category list named response.
 */
package org.app.pipesdukan.ui.model

data class CategoriesSubCategoriesResponse(
    var status:Int,
    var message:String?=null,
    var response: List<SmartFinderProductCategories>?=null,
)
