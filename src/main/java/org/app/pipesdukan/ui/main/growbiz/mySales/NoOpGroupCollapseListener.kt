/*
 * Handles group collapse events by doing nothing.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.widget.ExpandableListView

internal object NoOpGroupCollapseListener : ExpandableListView.OnGroupCollapseListener {
    override fun onGroupCollapse(groupPosition: Int) {
    }
}
