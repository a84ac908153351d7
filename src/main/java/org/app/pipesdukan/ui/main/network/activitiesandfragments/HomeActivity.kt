/*
 * Shows the home screen: on creation it inflates the activity_home2 layout and keeps no other
 * state or logic.
 */
package org.app.pipesdukan.ui.main.network.activitiesandfragments

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.app.pipesdukan.R

class HomeActivity  : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home2)
    }
}
