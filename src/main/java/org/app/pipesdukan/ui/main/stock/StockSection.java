/*
 * Holds a section title and the invoice records listed under it. The list reference is stored as
 * given, so any changes the caller makes to it show through getItems.
 */
package org.app.pipesdukan.ui.main.stock;

import java.util.List;

import org.app.pipesdukan.ui.main.network.models.InvoiceRecord;

public final class StockSection {
    private String title;
    private List<InvoiceRecord> items;

    public StockSection(String title, List<InvoiceRecord> items) {
        this.title = title;
        this.items = items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List<InvoiceRecord> getItems() {
        return this.items;
    }
}
