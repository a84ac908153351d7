package org.app.pipesdukan.json

/**
 * Which stock records a list shows: bought in, sold out, or activated under warranty.
 */
enum class StockType {
    PURCHASE,
    SALES,
    ACTIVATION
}
