package org.app.pipesdukan.social

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.app.pipesdukan.AppHost
import org.app.pipesdukan.R
import org.app.pipesdukan.data.source.PreferenceHelper
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** Steps the feed, network and mall tests share: users, logging in from the launcher, tabs, lists. */
object SocialHost {

    val backend get() = AppHost.backend

    /** A user of the backend living in Delhi (the follow requests send the user's city). */
    fun user(name: String, mobile: String): JsonObject {
        val user = backend.profile.addUser(name, mobile, "Retailer", "Delhi")
        user.getAsJsonObject("address").addProperty("city", "Delhi")
        return user
    }

    /** Logs the user in as the app stores it, starts the launcher and returns the home screen it opens. */
    fun home(user: JsonObject): ActivityController<AppCompatActivity> {
        PreferenceHelper(RuntimeEnvironment.getApplication()).apply {
            setUserId(user["id"].asString)
            setUserName(user["name"].asString)
            setAccessToken(backend.newToken(user))
        }
        return AppHost.pastSplash()
    }

    /** Taps a tab of the home screen and returns the fragment it shows. */
    fun tab(home: AppCompatActivity, tab: Int): Fragment {
        home.findViewById<View>(tab).performClick()
        settle()
        return home.supportFragmentManager.findFragmentById(R.id.frame_layout)!!
    }

    /** Runs the main looper (layout passes included) until [done] holds, for at most 10 s. */
    fun until(done: () -> Boolean) = AppHost.until(done)

    fun settle() = AppHost.settle()

    /** The list's row at [position], laid out. */
    fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        settle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun text(view: View, id: Int): String = view.findViewById<android.widget.TextView>(id).text.toString()

}
