/*
 * Collapse listener that does nothing when an ExpandableListView group collapses.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.widget.ExpandableListView

internal class EmptyGroupCollapseListener : ExpandableListView.OnGroupCollapseListener{
    override fun onGroupCollapse(p0: Int) {

    }
}
