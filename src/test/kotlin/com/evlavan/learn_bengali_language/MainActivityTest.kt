/*
 * Tests the home screen: each card opens its screen, each drawer item starts the right intent or
 * shows a toast when no app can take it, and back asks before leaving. choose opens the drawer
 * from the toolbar, fires a menu item and lets the slide finish. It then returns the intent the
 * home screen started, or null. Tests that need a mail or store app register it with the shadow
 * package manager first.
 */
package com.evlavan.learn_bengali_language

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.Gravity
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun eachCardOpensItsScreen() {
        // One card per screen; each pass starts a fresh home screen.
        val cards = mapOf(
            R.id.lesson_cv to LessonActivity::class, R.id.vocab_cv to VocabularyActivity::class,
            R.id.phrasebook_cv to PhrasebookActivity::class, R.id.quiz_cv to QuizActivity::class,
            R.id.dictionary_cv to DictionaryActivity::class, R.id.translation_cv to TranslationActivity::class
        )
        for ((card, screen) in cards) {
            // openFromHome fails when a card starts nothing.
            assertEquals(screen.java, openFromHome(card).javaClass)
        }
    }

    /** Robolectric draws no frames: the drawer's slide is run to its end by hand. */
    private fun settle(drawer: DrawerLayout) {
        idle()
        drawer.computeScroll()
        idle()
    }

    private fun choose(home: MainActivity, itemId: Int): Intent? {
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        navigationButton(home.findViewById(R.id.toolbar)).performClick()
        settle(drawer)
        // The drawer must be open before an item is chosen, as it is for a user.
        assertTrue(drawer.isDrawerOpen(Gravity.START))
        // performIdentifierAction runs the menu's item handling as a tap would.
        home.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        settle(drawer)
        // Every item closes the drawer, whether or not it starts anything.
        assertFalse(drawer.isDrawerOpen(Gravity.START))
        // nextStartedActivity consumes the intent, so the next choose sees only what its own item
        // started.
        return shadowOf(home).nextStartedActivity
    }

    @Test
    fun drawerItemsDoTheirJobsAndCloseTheDrawer() {
        val home = startHome()
        // The alphabet item sends the page and title keys that DetailsActivity reads.
        val alphabet = choose(home, R.id.nav_alpha)!!
        assertEquals("alphabet_table.html", alphabet.getStringExtra("LESSON_HTML_FILE"))
        assertEquals("Alphabet Table", alphabet.getStringExtra("PAGE_TITLE"))
        // Starting the page with the drawer's own intent checks that both sides agree on the keys.
        val page = Robolectric.buildActivity(DetailsActivity::class.java, alphabet).setup().get()
        assertEquals("file:///android_asset/alphabet_table.html", shadowOf(page.findViewById<WebView>(R.id.lesson_webview)).lastLoadedUrl)

        val share = choose(home, R.id.nav_share)!!
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // Share wraps its send intent in a chooser, so the text sits in the wrapped intent.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Bengali Learning App"))

        // Without a mail app, the contact item starts nothing; its toast is not checked, and
        // feedback's toast is checked next.
        assertNull(choose(home, R.id.nav_contactUs))
        assertNull(choose(home, R.id.nav_feedback))
        assertEquals("No email clients installed.", ShadowToast.getTextOfLatestToast())
        // With no store installed, update starts nothing and shows a toast.
        assertNull(choose(home, R.id.nav_update))
        assertEquals("Google Play Store is not installed.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun emailAndStoreItemsOpenTheirAppsWhenInstalled() {
        // A fake app that handles SENDTO with mailto lets the mail items start their intents.
        installHandler(Intent.ACTION_SENDTO, "mailto")
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val home = startHome()
        assertEquals("Contact Us", choose(home, R.id.nav_contactUs)!!.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Feedback for Bengali App", choose(home, R.id.nav_feedback)!!.getStringExtra(Intent.EXTRA_SUBJECT))
        val market = "market://details?id=com.evlavan.learn_bengali_language"
        assertEquals(market, choose(home, R.id.nav_update)!!.dataString)
        assertEquals(market, choose(home, R.id.nav_rate)!!.dataString)
    }

    @Test
    fun rateUsFallsBackToTheWebPageWithoutAStore() {
        // With checkActivities on, starting an intent that no app handles throws. The market link
        // has no handler here and only an http handler is installed, so rate must end on the web
        // page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        installHandler(Intent.ACTION_VIEW, "http")
        val page = choose(startHome(), R.id.nav_rate)!!
        assertEquals("http://play.google.com/store/apps/details?id=com.evlavan.learn_bengali_language", page.dataString)
    }

    @Test
    fun backAsksBeforeLeaving() {
        val home = startHome()
        home.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Exit", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        // The negative button dismisses the dialog and keeps the home screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        assertFalse(home.isFinishing)
        home.onBackPressed()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(home.isFinishing)
    }
}
