/*
 * Hosts three tabs (followers, following and hashtags) in a ViewPager and shows or hides a shared
 * progress bar on behalf of its fragments. The optional "type" intent extra chooses which tab
 * opens first, and the mapping depends on the order in which setupViewPager adds the fragments.
 * While resumed it is subscribed to EventBus and keeps the latest sticky NetworkUserResponse in
 * networkUser for the fragments to read.
 */
package org.app.pipesdukan.ui.main.network

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerAppCompatActivity
import org.app.pipesdukan.R
import org.app.pipesdukan.ResourceIds
import org.app.pipesdukan.ui.model.NetworkUserResponse
import org.app.pipesdukan.utils.ProgressDisplay
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyNetworkActivity : DaggerAppCompatActivity(), FollowingFragment.FollowingFragmentListener, NetworkFragment2.FragmentInteractionListener,
        HashTagFragment.OnFragmentInteractionListener, ProgressDisplay {

    private lateinit var viewPagerAdapter: NetworkPagerAdapter
    /**
     * Written only by onEventReceived, so it stays null until such an event has been posted.
     */
    var networkUser: NetworkUserResponse? = null
        private set

    /**
     * Holds fragments and titles in two parallel lists; addFragment appends to both, so the same
     * index gives a page and its title.
     */
    inner class NetworkPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        private val mFragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getCount(): Int {
            return mFragmentList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }

        fun addFragment(fragment: Fragment, title: String) {
            mFragmentList.add(fragment)
            titleList.add(title)
        }
    }

    /**
     * Looks up the bar on each call, so it needs the content view set in onCreate.
     */
    override fun showProgress() {
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(ResourceIds.progressBar).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_network)
        // May be null when the activity is started without this extra.
        var type: String? = intent.getStringExtra("type")

        val viewPager = findViewById<ViewPager>(ResourceIds.viewPager)
        setupViewPager(viewPager)
        val tabLayout = findViewById<TabLayout>(ResourceIds.tabs)

        // Defers linking the tabs to the pager until a later main-thread message, after the
        // adapter has been set.
        tabLayout.post {
            val tabLayout = findViewById<TabLayout>(ResourceIds.tabs)
            val viewPager = findViewById<ViewPager>(ResourceIds.viewPager)
            tabLayout.setupWithViewPager(viewPager)
        }


        findViewById<ImageView>(ResourceIds.iv_back).setOnClickListener { finish() }

        // Indices match the setupViewPager order: 0 Followers, 1 Following, 2 HashTag. Any other
        // value, or a missing extra, leaves the first page shown.
        if (type != null) {
            when (type) {
                "followers" -> findViewById<ViewPager>(ResourceIds.viewPager).currentItem = 0
                "following" -> findViewById<ViewPager>(ResourceIds.viewPager).currentItem = 1
                "hashTag" -> findViewById<ViewPager>(ResourceIds.viewPager).currentItem = 2
            }
        }
    }

    /**
     * Being sticky, the latest posted NetworkUserResponse is delivered again at each registration,
     * even if it was posted before this activity existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEventReceived(networkUser: NetworkUserResponse) {
        this.networkUser = networkUser
    }

    /**
     * Page order here defines the indices used by the "type" switch in onCreate.
     */
    private fun setupViewPager(viewPager: ViewPager) {
        viewPagerAdapter = NetworkPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(NetworkFragment2(), "Followers")
        viewPagerAdapter.addFragment(FollowingFragment(), "Following")
        viewPagerAdapter.addFragment(HashTagFragment(), "HashTag")
        viewPager.adapter = viewPagerAdapter
    }

    override fun onResume() {
        super.onResume()
        // onResume can run more than once between onStop calls, and EventBus rejects a second
        // registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregisters in onStop; the next onResume registers again and receives the sticky event a
        // second time.
        EventBus.getDefault().unregister(this)
    }
}
