/*
 * Hosts a five-tab bottom bar: each tap swaps one top-level fragment into R.id.frame_layout and
 * restyles every tab icon and label to mark the active one. Each select method recolors all five
 * tabs, then passes a new fragment to replaceFragment, which commits a replace transaction unless
 * keepRestoredTab is set. onCreate sets that flag around its first select call when the fragment
 * manager has already restored a fragment, so a recreated activity keeps that fragment and only
 * restyles the bar. The click listeners are attached after the flag is cleared. The activity also
 * acts as the ProgressDisplay that shows and hides the shared progress bar.
 */
package org.app.pipesdukan.ui.main.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.Feed.FeedsFragment
import org.app.pipesdukan.ui.main.growbiz.GrowbizFragment
import org.app.pipesdukan.ui.main.mall.MallFragment
import org.app.pipesdukan.ui.main.network.NetworkFragment
import org.app.pipesdukan.ui.main.product.productResultByFilter.ProductTypeSearchResultFragment
import org.app.pipesdukan.ui.main.product.productType.BottomSheetFilterFragment
import org.app.pipesdukan.ui.main.product.productType.CarSanitariesFragment
import org.app.pipesdukan.ui.main.product.productType.SelectSanitaryTypeFragment
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment1
import org.app.pipesdukan.ui.main.product.smartSanitaryFinder.SmartSanitaryFinderFragment2

/**
 * Declares itself as the listener type of each listed fragment and as a ProgressDisplay, so code
 * holding it as any of those types reaches this one activity.
 */
class HomeActivity : DaggerAppCompatActivity(),
    HomeFragment.OnFragmentInteractionListener,
    CarSanitariesFragment.OnFragmentInteractionListener,
    SmartSanitaryFinderFragment2.OnFragmentInteractionListener,
    SmartSanitaryFinderFragment1.OnFragmentInteractionListener,
    ProductTypeSearchResultFragment.OnFragmentInteractionListener,
    SelectSanitaryTypeFragment.OnFragmentInteractionListener,
    BottomSheetFilterFragment.OnFragmentInteractionListener,
    GrowbizFragment.Listener,
    ProgressDisplay {

    /**
     * True while onCreate styles the bar for a tab restored with the activity, whose fragment stays.
     */
    private var keepRestoredTab = false

    /**
     * Puts the given fragment in the container under fragmentTag, which callers set to the class
     * name. It returns without a transaction while keepRestoredTab is true, so the restored
     * fragment is not destroyed and rebuilt with fresh state.
     */
    private fun replaceFragment(fragment: Fragment, containerId: Int, fragmentTag: String) {
        if (keepRestoredTab) return
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // replace removes every fragment currently added to containerId before adding the new one,
        // so only one tab fragment sits in the frame at a time.
        ft.replace(containerId, fragment, fragmentTag)
        // commit schedules the transaction instead of running it at once. Like any commit, it
        // throws IllegalStateException if made after the activity's state has been saved.
        ft.commit()
    }

    /**
     * Marks the explore icon and label active and shows a new HomeFragment. This is the tab for
     * explore_view and the fallback on first launch. Each call builds a fresh instance, so tapping
     * the tab that is already active rebuilds its fragment.
     */
    private fun selectHomeTab() {
        // All five icon-and-label pairs are set on every call, not just the old and new tabs, so
        // the bar is right whichever tab was active before. A new tab needs a pair of lines in
        // each select method.
        findViewById<ImageView>(R.id.iv_mall).setImageResource(R.drawable.ic_mall_inactive)
        findViewById<TextView>(R.id.tv_mall).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_network).setImageResource(R.drawable.ic_profile_inactive)
        findViewById<TextView>(R.id.tv_network).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_explore).setImageResource(R.drawable.ic_explore_active)
        findViewById<TextView>(R.id.tv_explore).setTextColor(ContextCompat.getColor(applicationContext, R.color.bottom_nav_active_icon))
        findViewById<ImageView>(R.id.iv_feed).setImageResource(R.drawable.ic_posts_inactive)
        findViewById<TextView>(R.id.tv_feed).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_growbiz).setImageResource(R.drawable.ic_growbiz_inactive)
        findViewById<TextView>(R.id.tv_growbiz).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        // Styling comes before the replace, so the bar is still updated when replaceFragment
        // returns early during restore.
        val fragment = HomeFragment()
        val fragmentTag: String = HomeFragment::class.java.getName()
        replaceFragment(fragment, R.id.frame_layout, fragmentTag)
    }

    /**
     * Same pattern, with the feed pair active and a FeedsFragment shown.
     */
    private fun selectFeedTab() {
        findViewById<ImageView>(R.id.iv_mall).setImageResource(R.drawable.ic_mall_inactive)
        findViewById<TextView>(R.id.tv_mall).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_network).setImageResource(R.drawable.ic_profile_inactive)
        findViewById<TextView>(R.id.tv_network).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_explore).setImageResource(R.drawable.ic_explore_inactive)
        findViewById<TextView>(R.id.tv_explore).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_feed).setImageResource(R.drawable.ic_posts_active)
        findViewById<TextView>(R.id.tv_feed).setTextColor(ContextCompat.getColor(applicationContext, R.color.bottom_nav_active_icon))
        findViewById<ImageView>(R.id.iv_growbiz).setImageResource(R.drawable.ic_growbiz_inactive)
        findViewById<TextView>(R.id.tv_growbiz).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        val fragment = FeedsFragment()
        val fragmentTag: String = FeedsFragment::class.java.getName()
        replaceFragment(fragment, R.id.frame_layout, fragmentTag)
    }

    /**
     * Same pattern, with the growbiz pair active and a GrowbizFragment shown.
     */
    private fun selectGrowbizTab() {
        findViewById<ImageView>(R.id.iv_mall).setImageResource(R.drawable.ic_mall_inactive)
        findViewById<TextView>(R.id.tv_mall).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_network).setImageResource(R.drawable.ic_profile_inactive)
        findViewById<TextView>(R.id.tv_network).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_explore).setImageResource(R.drawable.ic_explore_inactive)
        findViewById<TextView>(R.id.tv_explore).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_feed).setImageResource(R.drawable.ic_posts_inactive)
        findViewById<TextView>(R.id.tv_feed).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_growbiz).setImageResource(R.drawable.ic_growbiz_active)
        findViewById<TextView>(R.id.tv_growbiz).setTextColor(ContextCompat.getColor(applicationContext, R.color.bottom_nav_active_icon))
        val fragment = GrowbizFragment()
        val fragmentTag: String = GrowbizFragment::class.java.getName()
        replaceFragment(fragment, R.id.frame_layout, fragmentTag)
    }

    /**
     * Same pattern, with the mall pair active and a MallFragment shown.
     */
    private fun selectMallTab() {
        findViewById<ImageView>(R.id.iv_mall).setImageResource(R.drawable.ic_mall_active)
        findViewById<TextView>(R.id.tv_mall).setTextColor(ContextCompat.getColor(applicationContext, R.color.bottom_nav_active_icon))
        findViewById<ImageView>(R.id.iv_network).setImageResource(R.drawable.ic_profile_inactive)
        findViewById<TextView>(R.id.tv_network).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_explore).setImageResource(R.drawable.ic_explore_inactive)
        findViewById<TextView>(R.id.tv_explore).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_feed).setImageResource(R.drawable.ic_posts_inactive)
        findViewById<TextView>(R.id.tv_feed).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_growbiz).setImageResource(R.drawable.ic_growbiz_inactive)
        findViewById<TextView>(R.id.tv_growbiz).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))

        val fragment = MallFragment()
        val fragmentTag: String = MallFragment::class.java.getName()
        replaceFragment(fragment, R.id.frame_layout, fragmentTag)
    }
    /**
     * Same pattern. The network tab uses the profile drawables for its icon, and a NetworkFragment
     * is shown.
     */
    private fun selectNetworkTab() {
        findViewById<ImageView>(R.id.iv_mall).setImageResource(R.drawable.ic_mall_inactive)
        findViewById<TextView>(R.id.tv_mall).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_network).setImageResource(R.drawable.ic_profile_active)
        findViewById<TextView>(R.id.tv_network).setTextColor(ContextCompat.getColor(applicationContext, R.color.bottom_nav_active_icon))
        findViewById<ImageView>(R.id.iv_explore).setImageResource(R.drawable.ic_explore_inactive)
        findViewById<TextView>(R.id.tv_explore).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_feed).setImageResource(R.drawable.ic_posts_inactive)
        findViewById<TextView>(R.id.tv_feed).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        findViewById<ImageView>(R.id.iv_growbiz).setImageResource(R.drawable.ic_growbiz_inactive)
        findViewById<TextView>(R.id.tv_growbiz).setTextColor(ContextCompat.getColor(applicationContext, R.color.soft_gray))
        //Network
        val fragment = NetworkFragment()
        val fragmentTag: String = NetworkFragment::class.java.getName()
        replaceFragment(fragment, R.id.frame_layout, fragmentTag)
    }

    /**
     * Looks the bar up on each call, so it needs setContentView to have run first.
     */
    override fun showProgress() {
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.VISIBLE
    }

    /**
     * GONE, not INVISIBLE, so the hidden bar takes no space in the layout.
     */
    override fun hideProgress() {
        val progressBar: ProgressBar = findViewById(R.id.progressBar)
        progressBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        //Default Setting, or the tab restored with a recreated activity
        val restored = supportFragmentManager.findFragmentById(R.id.frame_layout)
        // When the activity is recreated, super.onCreate has already restored the fragment that
        // was in frame_layout. Example: rotating while the mall tab shows gives a MallFragment
        // here, the flag becomes true, and selectMallTab only restyles the bar, so the restored
        // MallFragment keeps its state. On first launch the result is null, the flag stays false,
        // and selectHomeTab commits a new HomeFragment. A restored fragment of any other type
        // falls to selectHomeTab with the flag set, so the home tab is styled while that fragment
        // stays.
        keepRestoredTab = restored != null
        when (restored) {
            is FeedsFragment -> selectFeedTab()
            is NetworkFragment -> selectNetworkTab()
            is GrowbizFragment -> selectGrowbizTab()
            is MallFragment -> selectMallTab()
            else -> selectHomeTab()
        }
        // Cleared before the listeners are attached, so every later tap performs a real replace.
        keepRestoredTab = false

        // explore_view opens the home tab, whose active styling is on the explore icon and label.
        findViewById<View>(R.id.explore_view).setOnClickListener { selectHomeTab() }
        findViewById<View>(R.id.network_view).setOnClickListener { selectNetworkTab() }
        findViewById<View>(R.id.feed_view).setOnClickListener { selectFeedTab() }
        findViewById<View>(R.id.growbiz_view).setOnClickListener { selectGrowbizTab() }
        findViewById<View>(R.id.mall_view).setOnClickListener { selectMallTab() }

    }
}
