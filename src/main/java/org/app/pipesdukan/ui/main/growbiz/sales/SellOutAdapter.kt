/*
 * Binds a list of Imei records to RecyclerView rows that show a colour swatch, the IMEI, sell-in
 * and sell-out dates, prices, days since sell-in and invoice buttons. onCreateViewHolder inflates
 * a row and caches its views, and onBindViewHolder fills them and attaches the row's listeners.
 * The check box and price editor write straight into the list items, while sell-out and invoice
 * actions go by position to the SellOutListener. Every bind returns the row to display mode.
 */
package org.app.pipesdukan.ui.main.growbiz.sales

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.json.AppState
import org.app.pipesdukan.ui.main.home.date.DateFormatter

/**
 * Items are read by position on every bind and changed in place by the check and price listeners;
 * the adapter calls no notify method after those changes.
 */
class SellOutAdapter(
    private val context: Context,
    private val sellOutList: List<Imei>,
    private val listener: SellOutListener) : RecyclerView.Adapter<SellOutAdapter.SellOutViewHolder>() {

    inner class SellOutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val checkBox: AppCompatCheckBox = itemView.findViewById<AppCompatCheckBox>(ResourceIds.cbMoveToSellOut)
        val generateInvoiceButton: AppCompatTextView = itemView.findViewById<AppCompatTextView>(ResourceIds.btnGenerateInvoice)
        val editPriceButton: AppCompatImageView = itemView.findViewById<AppCompatImageView>(ResourceIds.editSellOutPrice)
        val sellOutPriceInput: AppCompatEditText = itemView.findViewById<AppCompatEditText>(ResourceIds.enterSelloutPrice)
        val imeiColorView:AppCompatImageView=itemView.findViewById(ResourceIds.ivImeiColor)
        val purchaseDateView:AppCompatTextView=itemView.findViewById(ResourceIds.txtPurchaseDate)
        val sellOutDateView:AppCompatTextView=itemView.findViewById(ResourceIds.txtSellOutdate)
        val purchasePriceView:AppCompatTextView=itemView.findViewById(ResourceIds.txtPurchasePrice)
        val sellOutPriceView:AppCompatTextView=itemView.findViewById(ResourceIds.txtSelloutPrice)
        val daysView:AppCompatTextView=itemView.findViewById(ResourceIds.text_view_days)
        val imeiTextView:AppCompatTextView=itemView.findViewById(ResourceIds.imeiTextView)
        val shareInvoiceButton:AppCompatTextView=itemView.findViewById(ResourceIds.btnShareInvoice)
        /**
         * Kept so the next bind can detach it; otherwise watchers from earlier positions would
         * pile up on a recycled row and write prices into other items.
         */
        var priceWatcher: TextWatcher? = null
    }

    override fun getItemCount(): Int {
        return sellOutList.size
    }

    /**
     * Focus comes first because the input method opens only for a focused view; a null argument
     * does nothing.
     */
    fun showKeyboard(editText: AppCompatEditText?) {
        if (editText != null) {
            editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onBindViewHolder(holder: SellOutViewHolder, position: Int) {
        val checkBox = holder.checkBox
        // The check listener reads the position from this tag at tap time.
        checkBox.tag = position
        val editSellOutPrice = holder.editPriceButton
        editSellOutPrice.tag = position
        holder.editPriceButton.visibility=View.VISIBLE
        holder.sellOutPriceView.visibility=View.VISIBLE
        holder.sellOutPriceInput.visibility=View.GONE
        // Sending Done runs the input's default editor action, which closes a soft keyboard left
        // open on it by an earlier edit.
        holder.sellOutPriceInput.onEditorAction(EditorInfo.IME_ACTION_DONE)

        try {
            // parseColor throws on an unrecognised colour string. That is caught, logged and the
            // swatch hidden, so the rest of the row still binds.
            if(sellOutList[position].imeiColor!=null){
                holder.imeiColorView.visibility=View.VISIBLE
                holder.imeiColorView.setBackgroundColor(Color.parseColor(sellOutList[position].imeiColor))
            }else{
                holder.imeiColorView.visibility=View.GONE
            }
        }catch (e:Exception){
            holder.imeiColorView.visibility=View.GONE
            e.printStackTrace()
        }
       holder.imeiTextView.text = if(sellOutList[position].imei==null || sellOutList[position].imei?.equals("")==true){
                                        "NA"
                                   }else{
                                       sellOutList[position].imei
                                   }
        holder.purchaseDateView.text = DateFormatter.toShortDate(sellOutList[position].sellInDate?:"")
            // A sell-out date shows the date and colours the invoice button blue; otherwise both
            // are blanked or greyed. The check state set here is replaced below by isSelected.
            if(sellOutList[position].sellOutDate!=null){
            holder.sellOutDateView.text = DateFormatter.toShortDate(sellOutList[position].sellOutDate?:"")

            holder.generateInvoiceButton.setTextColor(context.resources.getColor(R.color.clear_blue))
            checkBox.isChecked=true
        }
        else{
            holder.generateInvoiceButton.setTextColor(context.resources.getColor(R.color.colorSecondaryText))
            checkBox.isChecked=false
            holder.sellOutDateView.text = ""
        }
        // The Rs label is always shown; the formatted amount follows after a space only when
        // userPurchasePrice is set.
        val purchasePrice = StringBuilder()
        if(sellOutList[position].userPurchasePrice!=null) {
            purchasePrice.append(context.resources.getString(R.string.Rs)).append(" ").append(AppState.Companion.NumberFormatter.formatNumber(
                sellOutList[position].userPurchasePrice))

        }
        else {
            purchasePrice.append(context.resources.getString(R.string.Rs)).append("")

        }
        holder.purchasePriceView.text = purchasePrice.toString()

        // Prefills the hidden input with the raw, unformatted price, or with nothing when none is
        // set.
        var sellOutPrice:String? = ""
        if(sellOutList[position].userSellPrice!=null) {
            holder.sellOutPriceView.text = context.resources.getString(R.string.Rs) + " " + AppState.Companion.NumberFormatter.formatNumber(sellOutList[position].userSellPrice)
            sellOutPrice=sellOutList[position].userSellPrice?.toString()!!
        }
        else{
            holder.sellOutPriceView.text = ""+context.resources.getString(R.string.Rs)
        }
        // Detaching first keeps setText from running the old watcher.
        holder.priceWatcher?.let { holder.sellOutPriceInput.removeTextChangedListener(it) }
        holder.sellOutPriceInput.setText(sellOutPrice)

       // Both button texts lead to the same onGenerateInvoice call; only the label and the share
       // button's visibility differ.
       if(sellOutList[position].invoiceBuyerModel!=null){
           holder.generateInvoiceButton.text="View Invoice"
           holder.shareInvoiceButton.visibility=View.VISIBLE
       }else{
           holder.generateInvoiceButton.text="Generate Invoice"
           holder.shareInvoiceButton.visibility=View.GONE
       }
        // Today is formatted in the default time zone, then it and sellInDate are both parsed as
        // UTC midnight, so the gap is whole days. Only a leading yyyy-MM-dd is read from
        // sellInDate, and text not starting that way makes parse throw. Being absolute, a date
        // three days ahead or behind both give 259,200,000 ms, shown as 3 days.
        if (sellOutList[position].sellInDate!=null){
            //current date
            val c = Date()
            val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formattedDate = df.format(c)
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val strDate: Date = sdf.parse(formattedDate)
            val temp:Long= Math.abs(strDate.time - sdf.parse(sellOutList[position].sellInDate).time)
            val dayCount:Int = (temp / (24 * 60 * 60 * 1000)).toString().toInt()
            holder.daysView.text = "$dayCount days "
        }else{
            holder.daysView.text = ""
        }

        checkBox.isChecked=(sellOutList[position].isSelected)

        // The isPressed check passes only user taps, so the isChecked assignment above, made while
        // the previous bind's listener is still attached, is ignored. Unchecking only clears the
        // flag.
        checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(compoundButton: CompoundButton?, checked: Boolean) {
                if (compoundButton!!.isPressed){
                    val position=checkBox.tag as Int
                    if (checked){
                        sellOutList[position].isSelected = true
                        listener.onMoveToSellOut(position)
                    }else{
                        sellOutList[position].isSelected = false
                    }
                }
            }
        })
        val priceWatcher = object:TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                if(editable.toString()!=""&&holder.sellOutPriceInput.isFocused){
                    if(editable.toString() != "0"){
                        editable.toString().toDoubleOrNull()?.let { sellOutList[position].userSellPrice = it }
                    }
                }
            }
        }
        holder.sellOutPriceInput.addTextChangedListener(priceWatcher)
        holder.priceWatcher = priceWatcher

        // Makes the same listener call as checking the box, without setting isSelected.
        holder.sellOutDateView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                listener.onMoveToSellOut(position)
            }

        })

        holder.generateInvoiceButton.setOnClickListener {
            listener.onGenerateInvoice(position)
        }

        // Enters edit mode and opens the keyboard; the next bind leaves it.
        holder.editPriceButton.setOnClickListener(object:View.OnClickListener{
            override fun onClick(view: View?) {
                holder.editPriceButton.visibility=View.GONE
                holder.sellOutPriceView.visibility=View.GONE
                holder.sellOutPriceInput.visibility=View.VISIBLE
                showKeyboard(holder.sellOutPriceInput)

            }

        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SellOutViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.sellout_item_adapter, parent, false)
            return SellOutViewHolder(view)
    }

    interface SellOutListener {
        fun onGenerateInvoice(position: Int)
        fun onMoveToSellOut(position: Int)
    }

}
