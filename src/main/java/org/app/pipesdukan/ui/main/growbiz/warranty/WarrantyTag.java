/*
 * Declares an empty interface, so implementing it adds no methods.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

public interface WarrantyTag {
}
