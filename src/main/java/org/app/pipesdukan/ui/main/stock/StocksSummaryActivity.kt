/*
 * Shows a stocks summary screen with three image buttons and a recent-activities list. purchase_iv
 * and sales_iv both open HomeActivity, and warranty_iv opens StocksActivity. These intents carry
 * no flags, so each new screen stacks on top and Back returns here. The list shows three
 * RecentActivity entries through RecentActivitiesAdapter in a vertical LinearLayoutManager.
 */
package org.app.pipesdukan.ui.main.stock

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.main.home.HomeActivity
import org.app.pipesdukan.ui.main.network.adapters.RecentActivitiesAdapter
import org.app.pipesdukan.ui.main.network.models.RecentActivity

class StocksSummaryActivity : AppCompatActivity() {
    private lateinit var layoutManager: RecyclerView.LayoutManager

    private lateinit var activitiesAdapter: RecentActivitiesAdapter
    private var salesRecords: MutableList<RecentActivity> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.stocks_summary_activity)
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Each tap starts a new HomeActivity instance; this activity stays in the back stack.
        findViewById<ImageView>(ResourceIds.purchase_iv).setOnClickListener{
            val intent =  Intent(this, HomeActivity::class.java)
            this.startActivity(intent)
        }
        findViewById<ImageView>(ResourceIds.sales_iv).setOnClickListener{
            val intent2 =  Intent(this, HomeActivity::class.java)
            this.startActivity(intent2)
        }
        // This is the only button that leads to the per-model stock list.
        findViewById<ImageView>(ResourceIds.warranty_iv).setOnClickListener{
            val intent =  Intent(this, StocksActivity::class.java)
            this.startActivity(intent)
        }

        // The three entries differ only in their first argument, "1", "2" and "3"; all other
        // fields are equal.
        salesRecords = ArrayList();
        salesRecords.add(
            RecentActivity("1", "A",  "12-22-2010", "12-23-2019", "05-19-2016", "123456", "1000", "ABC", "Red")
        );
        salesRecords.add(
            RecentActivity("2", "A",  "12-22-2010", "12-23-2019", "05-19-2016", "123456", "1000", "ABC", "Red")
        );
        salesRecords.add(
            RecentActivity("3", "A",  "12-22-2010", "12-23-2019", "05-19-2016", "123456", "1000", "ABC", "Red")
        );
        activitiesAdapter = RecentActivitiesAdapter(this, salesRecords)
        layoutManager = LinearLayoutManager(this)
        // The layout manager is set before the adapter here, the reverse of StocksActivity; either
        // order works, because both are in place before the first layout pass.
        findViewById<RecyclerView>(ResourceIds.recentactivities_lv).layoutManager = layoutManager
        findViewById<RecyclerView>(ResourceIds.recentactivities_lv).adapter = activitiesAdapter

    }
}
