/*
 * Writes the picked date into the purchase-date TextView of the given dialog as day - month -
 * year, for example 5 - 3 - year for the picker's month 2.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.app.Dialog
import android.app.DatePickerDialog
import android.widget.DatePicker
import android.widget.TextView

import org.app.pipesdukan.ResourceIds

internal class PurchaseDateListener(private val sheet: Dialog) : DatePickerDialog.OnDateSetListener{
    override fun onDateSet(dateView: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The safe call leaves the text untouched when the dialog has no such view.
        sheet.findViewById<TextView>(ResourceIds.tv_purchase_date)?.text = "" + dayOfMonth + " - " + (month + 1) + " - " + year
    }
}
