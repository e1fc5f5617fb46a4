package com.evlavan.learn_bengali_language

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import java.time.Duration
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Helpers for the tests: they walk the app the way a user does, from the home screen on.

fun startHome(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Starts the activity that [from] asked for, with the intent it sent. */
fun follow(from: Activity): Activity {
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** Taps a home-screen card and opens the screen it starts. */
fun openFromHome(cardId: Int): Activity {
    val home = startHome()
    home.findViewById<View>(cardId).performClick()
    return follow(home)
}

/** The toolbar's navigation button: the back icon, or the drawer toggle on the home screen. */
fun navigationButton(toolbar: Toolbar): View =
    (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }

fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

fun rows(recycler: RecyclerView): Int {
    idle()
    return recycler.adapter!!.itemCount
}

/** The row's view; the list is laid out first, since Robolectric draws no frames. */
fun rowView(recycler: RecyclerView, position: Int): View {
    recycler.measure(0, 0)
    recycler.layout(0, 0, 1080, 5000)
    return recycler.findViewHolderForAdapterPosition(position)!!.itemView
}

fun tapRow(recycler: RecyclerView, position: Int) = rowView(recycler, position).performClick()

/** Installs an app with an activity that handles [action] (and [scheme], when given). */
fun installHandler(action: String, scheme: String? = null) {
    val component = ComponentName("com.example.handler", "com.example.handler.Handler")
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    packageManager.addActivityIfNotPresent(component)
    packageManager.addIntentFilterForActivity(component, IntentFilter(action).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        scheme?.let { addDataScheme(it) }
    })
}
