/*
 * Expand listener that does nothing when an ExpandableListView group expands.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.widget.ExpandableListView

internal class EmptyGroupExpandListener : ExpandableListView.OnGroupExpandListener{
    override fun onGroupExpand(p0: Int) {

    }
}
