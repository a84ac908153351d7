/*
 * Feeds an ExpandableListView with two levels: each string in titleList is a group, and dataList
 * maps that title to the strings shown as its children. Every child lookup goes through titleList
 * by group position, then through dataList by title, so the two collections must agree. Group rows
 * and child rows are inflated from their own layouts, or a recycled convertView is reused when one
 * is passed, and only the title text of each row is filled in.
 */
package org.app.pipesdukan.ui.main.growbiz.mySales

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import java.util.HashMap

import org.app.pipesdukan.R

class ExpandableSeriesAdapter(
        private val context: Context,
        private val titleList: List<String>,
        private val dataList: Map<String, List<String>?>) : BaseExpandableListAdapter() {

    /**
     * Looks up the group's title, then that title's list; a title missing from dataList or mapped
     * to null throws NullPointerException here and in getChildrenCount.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return dataList[titleList[groupPosition]]!![childPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View? {

        val text = getChild(groupPosition, childPosition) as String
        // A recycled convertView is reused as is; only when none is passed is a new row inflated,
        // with no parent.
        val childView =
                convertView ?: context.getSystemService(Context.LAYOUT_INFLATER_SERVICE).let {
                    val inflater = it as LayoutInflater
                    inflater.inflate(R.layout.list_my_sales_el_item, null)
                }

        val productName = childView?.findViewById<View>(R.id.tv_el_child_title) as TextView
        val productCount = childView.findViewById<View>(R.id.tv_product_count) as TextView
        val productAmount = childView.findViewById<View>(R.id.tv_product_amount) as TextView
        productName.text = text
        return childView
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return dataList[this.titleList[groupPosition]]!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return titleList[groupPosition]
    }

    override fun getGroupCount(): Int {
        return titleList.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        val groupText = getGroup(groupPosition) as String

        if (convertView == null) {
            val inflater: LayoutInflater =
                    this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            convertView = inflater.inflate(R.layout.list_my_sales_el_group, null)
        }

        val groupTitle = convertView!!.findViewById(R.id.tv_el_group_title) as TextView

        groupTitle.text = groupText
        return convertView
    }

    /**
     * Ids are plain positions, so after the data changes the same id can name a different item;
     * returning false tells the list not to rely on them.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
