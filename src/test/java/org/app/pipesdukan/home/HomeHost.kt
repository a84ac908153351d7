package org.app.pipesdukan.home

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.app.pipesdukan.json.AppState
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Steps the home and catalogue tests share: a logged-in start, screens, lists and rows. */
object HomeHost {

    val backend get() = AppHost.backend

    /**
     * A fresh backend. A device starts a new process for each launch, while here one process runs
     * test after test, so the process-wide state the screens share (EventBus's sticky events and
     * subscribers, the filter choices in AppState) is dropped first.
     */
    fun start() {
        AppHost.start()
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        listOf(AppState.filterTypes, AppState.states, AppState.cities, AppState.regions, AppState.areas,
            AppState.sellers, AppState.categories).forEach { it.clear() }
        AppState.appName = null
        AppState.apiBaseUrl = null
        AppState.apiKey = null
        AppState.deviceToken = null
        AppState.fcmToken = null
        AppState.searchQuery = null
        AppState.sortOrder = null
    }

    /** A retailer living in Delhi (the groups "Retailers" and "North zone"). */
    fun user(): JsonObject = backend.profile.addUser("Asha Verma", "9811111111", "Retailer", "Delhi")

    /** Logs the user in as the app stores it, starts the launcher and returns the home screen it opens. */
    fun home(user: JsonObject): AppCompatActivity = homeScreen(user).get()

    /** As [home], with the screen's controller (to recreate it). */
    fun homeScreen(user: JsonObject): ActivityController<AppCompatActivity> {
        PreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setUserId(user["id"].asString)
            setUserName(user["name"].asString)
            setAccessToken(backend.newToken(user))
        }
        return AppHost.pastSplash()
    }

    /** The home tab's view. */
    fun homeView(home: AppCompatActivity): View = home.supportFragmentManager.findFragmentById(R.id.frame_layout)!!.requireView()

    /** The fragment the activity's navigation host shows now. */
    fun shown(activity: AppCompatActivity): Fragment {
        settle()
        return activity.supportFragmentManager.fragments[0].childFragmentManager.primaryNavigationFragment!!
    }

    /** Runs the main looper (layout passes included) until [done] holds, for at most 10 s. */
    fun until(done: () -> Boolean) = AppHost.until(done)

    fun settle() = AppHost.settle()

    fun count(list: RecyclerView): Int = list.adapter?.itemCount ?: 0

    /** The list's row at [position], laid out. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        settle()
        // A bottom sheet's list does not scroll here: its hidden rows are bound as the list binds them.
        return (list.findViewHolderForAdapterPosition(position) ?: list.adapter!!.let { adapter ->
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).createViewHolder(list, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }
        }).itemView
    }

    /** The texts of the view [id] in every row of the list. */
    fun texts(list: RecyclerView, id: Int): List<String> = (0 until count(list)).map { text(row(list, it), id) }

    /** The row whose view [id] shows [text], once the list holds it. */
    fun rowWith(list: RecyclerView, id: Int, text: String): View {
        until { texts(list, id).contains(text) }
        return row(list, texts(list, id).indexOf(text))
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()
}
