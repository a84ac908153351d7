/*
 * Shows a date picker that opens on today and blocks any later date, then reports the chosen date
 * to its host. onAttach looks up the listener once, from the parent fragment or, when there is
 * none, from the attaching context. If that host does not implement DateSelectionListener, the
 * failed cast is swallowed and later selections are dropped. onDateSet delivers each date twice:
 * first as a yyyy-MM-dd string, then as year, one-based month and day.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker

import java.text.SimpleDateFormat
import java.util.Calendar

class PurchaseDateDialogFragment : androidx.fragment.app.DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var dateListener: DateSelectionListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host, a parent fragment or else the activity, is not required to listen for the selected date
        try {
            // The elvis operator prefers the parent fragment, so a nested use never falls back to
            // the activity even when the parent does not implement the interface.
            dateListener = (parentFragment ?: context) as DateSelectionListener
        } catch (e: Exception) { }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        arguments
        // The same Calendar instant supplies the opening date and the upper limit, so today is the
        // last day that can be picked.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(activity!!, this, year, month, day)
        val datePicker: DatePicker = datePickerDialog.getDatePicker()
        // Days after the moment the dialog was built are disabled in the picker.
        datePicker.maxDate = calendar.timeInMillis

        return datePickerDialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        if (dateListener !== null) {
            val selectedDate = Calendar.getInstance()
            // Calendar.set and DatePicker both use zero-based months, so the month passes through
            // unchanged; only the time-of-day fields keep their current values, and the pattern
            // below drops them.
            selectedDate.set(year, month, dayOfMonth)
            // The picker's month 0 is formatted as 01 and sent below as 1, so both callbacks use
            // one-based months.
            dateListener!!.onDateFormatted(SimpleDateFormat("yyyy-MM-dd").format(selectedDate.getTime()))
            dateListener!!.onDateSelected(
                year,
                month + 1,
                dayOfMonth
            )
        }
    }

    /**
     * Hosts get both callbacks for every pick, formatted string first.
     */
    interface DateSelectionListener {
        fun onDateSelected(year: Int, month: Int, day: Int)
        fun onDateFormatted(date: String)
    }
}
