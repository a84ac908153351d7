/*
 * Handles group expand events by doing nothing.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.widget.ExpandableListView

internal object NoOpGroupExpandListener : ExpandableListView.OnGroupExpandListener {
    override fun onGroupExpand(groupPosition: Int) {
    }
}
