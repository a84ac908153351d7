/*
 * Collects filter criteria, with name lists for multi-select fields and low/high string pairs
 * bounding warranty, discount, DP, MOP, MRP, NLC and color discount.
 */
package org.app.pipesdukan.ui.model

/**
 * Every property is a nullable var that starts null, so callers can fill fields in after
 * construction; bounds stay strings, so no number check or low-below-high rule applies here.
 */
data class FilterRequest(
    var groupIds: List<String>? = null,
    var colorGroups: List<String>? = null,
    var brandName: List<String>? = null,
    var modelBrand: List<String>? = null,
    var typeName: List<String>? = null,
    var categoryName: List<String>? = null,
    var subcategoryName: List<String>? = null,
    var segmentName: List<String>? = null,
    var schemeName: List<String>? = null,
    var lowWarranty: String? = null,
    var highWarranty: String? = null,
    var lowDiscount: String? = null,
    var highDiscount: String? = null,
    var lowDp: String? = null,
    var highDp: String? = null,
    var lowMop: String? = null,
    var highMop: String? = null,
    var lowMrp: String? = null,
    var highMrp: String? = null,
    var lowNlc: String? = null,
    var highNlc: String? = null,
    var colorLowDiscount: String? = null,
    var colorHighDiscount: String? = null,
)
