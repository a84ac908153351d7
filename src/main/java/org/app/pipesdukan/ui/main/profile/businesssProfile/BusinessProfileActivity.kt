/*
 * Shows a two-tab pager (basic profile, then business profile) with one Save button that submits
 * whichever page is visible. onCreate reads the launch extras, builds the pager in setupViewPager,
 * links the tab strip and picks the starting page. The Save listener then reaches the live
 * fragment through the adapter, so it depends on the page order fixed in setupViewPager. Progress
 * requests from the fragments toggle progress_circular in this activity's layout.
 */
package org.app.pipesdukan.ui.main.profile.businesssProfile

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
import org.app.pipesdukan.utils.ProgressDisplay
import org.app.pipesdukan.ui.main.profile.userProfile.EditProfileFragment

class BusinessProfileActivity : DaggerAppCompatActivity(), BusinessProfileFragment.OnFragmentInteractionListener,EditProfileFragment.OnFragmentInteractionListener,ProgressDisplay {
    override fun showProgress() {
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.VISIBLE
    }

    override fun hideProgress() {
        findViewById<ProgressBar>(R.id.progress_circular).visibility = View.GONE
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_profile)
        // isBasicProfile picks the starting page: true opens page 0, while false or a missing
        // extra opens page 1, the business profile.
        val retailer = intent.getBooleanExtra("isBasicProfile", false)
        userTypeId = intent.getStringExtra("userTypeId")
        userType = intent.getStringExtra("userType")
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        setupViewPager(viewPager)
        // post defers linking the tabs to a later turn of the UI thread's message queue, after
        // onCreate has returned, when the pager already has its adapter.
        findViewById<TabLayout>(R.id.tabs).post {
            findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.viewPager))
        }
        if(retailer)
            findViewById<ViewPager>(R.id.viewPager).currentItem = 0
        else
            findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Save acts on the visible page: page 0 submits the basic profile, page 1 the business
        // profile. The casts rely on the page order set in setupViewPager, and a different order
        // throws ClassCastException.
        findViewById<View>(R.id.view_save_btn).setOnClickListener {
            if(findViewById<ViewPager>(R.id.viewPager).currentItem == 0){
                // If a fragment is already added for that position, instantiateItem returns it,
                // and otherwise it builds one through getItem. Either way submitProfile reaches
                // the page the user is editing.
                editProfileFragment = viewPagerAdapter.instantiateItem(findViewById<ViewPager>(R.id.viewPager), 0) as EditProfileFragment
                editProfileFragment.submitProfile()
            }
            else{
                businessProfileFragment =  viewPagerAdapter.instantiateItem(findViewById<ViewPager>(R.id.viewPager), 1) as BusinessProfileFragment
                businessProfileFragment.submitProfile()
            }
        }

    }

    /**
     * Both pages are added before the adapter is assigned, so the pager first reads a count of
     * two. Page 0 is EditProfileFragment and page 1 is BusinessProfileFragment.
     */
    private fun  setupViewPager(viewPager: ViewPager)
    {
        viewPagerAdapter = TabPagerAdapter(supportFragmentManager)
        viewPagerAdapter.addFragment(EditProfileFragment(), "Basic Profile");
        viewPagerAdapter.addFragment(BusinessProfileFragment(), "Business Profile");

        viewPager.adapter = viewPagerAdapter
    }

    /**
     * Keeps fragments and titles in two parallel lists, so index i of one always matches index i
     * of the other. addFragment is the only place either list grows.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        // Fragment shown on the given page
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        // Number of pages
        override fun getCount(): Int {
            return fragmentList.size
        }

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        // Tab title of the given page
        override fun getPageTitle(position: Int): CharSequence? {
            return titleList[position]
        }
    }

    var userTypeId : String? = null
    var userType : String? = null
    /**
     * Both are set only inside the Save listener, so reading either one before the first tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var editProfileFragment : EditProfileFragment
    lateinit var businessProfileFragment : BusinessProfileFragment
    private lateinit var viewPagerAdapter : TabPagerAdapter
}
