/*
 * Shows three StockSection groups in the model_rv RecyclerView through StockListAdapter. Each
 * group holds four identical InvoiceRecord entries built in onCreate. All three sections share one
 * list object rather than three copies.
 */
package org.app.pipesdukan.ui.main.stock

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.main.network.models.InvoiceRecord

class StocksActivity : AppCompatActivity() {
    private lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var adapter: StockListAdapter
    private var warrantyItems : MutableList<InvoiceRecord> = mutableListOf()
    private var stockGroups : MutableList<StockSection> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.my_stocks_activity)
        // Keeps the soft keyboard hidden when this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Replaces the field's initial list. The same list instance is then passed to all three
        // sections, so any change to warrantyItems would appear under every title.
        warrantyItems = ArrayList();
        warrantyItems.add(InvoiceRecord("123456", "123434565678", "12-21-2019", "20 Days" ))
        warrantyItems.add(InvoiceRecord("123456", "123434565678", "12-21-2019", "20 Days" ))
        warrantyItems.add(InvoiceRecord("123456", "123434565678", "12-21-2019", "20 Days" ))
        warrantyItems.add(InvoiceRecord("123456", "123434565678", "12-21-2019", "20 Days" ))

        stockGroups = ArrayList();
        stockGroups.add(StockSection("ABKJBDKB", warrantyItems))
        stockGroups.add(StockSection("KLVNKLFN", warrantyItems))
        stockGroups.add(StockSection("KLLCLKCK", warrantyItems))

        adapter = StockListAdapter(this, stockGroups)
        layoutManager = LinearLayoutManager(this)

        // A RecyclerView needs both an adapter and a layout manager before it lays out rows, and
        // the view is looked up separately for each assignment.
        findViewById<RecyclerView>(ResourceIds.model_rv).adapter = adapter
        findViewById<RecyclerView>(ResourceIds.model_rv).layoutManager = layoutManager

    }

}
