/*
 * A Robolectric run that finds the launcher activity through the package manager, the way a
 * launcher does, and starts it through its lifecycle. It then prints every visible, non-empty text
 * in the activity's view tree. Beyond the launch succeeding, it asserts nothing.
 */
package com.evlavan.learn_bengali_language

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's start under Robolectric: opens the activity that the manifest marks MAIN/LAUNCHER,
 * as a launcher does, and prints the texts that its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single fails the run unless exactly one activity answers MAIN/LAUNCHER in this package.
        val activityName = context.packageManager.queryIntentActivities(launch, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(activityName) as Class<android.app.Activity>, launch).setup().get()
        println("Started $activityName")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view ends the walk there, so no text inside a hidden container is printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
