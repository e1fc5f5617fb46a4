/*
 * Drives the lesson, vocabulary and phrasebook lists from their home cards through one shared
 * routine. It counts the rows, searches, taps the first kept row and checks the page screen that
 * row starts, then clears the search and leaves. Another test swaps in its own LessonAdapter to
 * show that a row tap reaches the listener. The last test scans the app's Kotlin sources for
 * quoted .html names and checks that each one is an asset with a heading.
 */
package com.evlavan.learn_bengali_language

import android.app.Activity
import android.webkit.WebView
import android.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.evlavan.learn_bengali_language.Adapters.LessonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {

    /**
     * Opens a list from its home card, searches it, taps the first row that [query] keeps, and
     * checks the page screen it opens; then clears the search and closes the list with its back icon.
     */
    private fun searchAndOpen(card: Int, toolbar: Int, searchView: Int, recyclerView: Int, all: Int, query: String, kept: Int, title: String, page: String) {
        val screen = openFromHome(card)
        val search = screen.findViewById<SearchView>(searchView)
        val list = screen.findViewById<RecyclerView>(recyclerView)
        assertEquals(all, rows(list))
        // A query with no match comes first, to show that search really narrows the list before
        // the real query.
        search.setQuery("no such entry", false)
        assertEquals(0, rows(list))
        search.setQuery(query, false)
        assertEquals(kept, rows(list))
        tapRow(list, 0)
        // follow starts whatever the row tap asked for; it must be DetailsActivity, or checkPage
        // finds no toolbar.
        checkPage(follow(screen), title, page)
        search.setQuery("", false)
        assertEquals(all, rows(list))
        // The back icon finishes the list screen.
        navigationButton(screen.findViewById(toolbar)).performClick()
        assertTrue(screen.isFinishing)
    }

    private fun checkPage(details: Activity, title: String, page: String) {
        val toolbar = details.findViewById<Toolbar>(R.id.detailsToolbar)
        assertEquals(title, toolbar.title)
        // Robolectric's WebView keeps the last URL it was given instead of rendering it; the page
        // path is relative to the assets folder.
        assertEquals("file:///android_asset/$page", shadowOf(details.findViewById<WebView>(R.id.lesson_webview)).lastLoadedUrl)
        navigationButton(toolbar).performClick()
        assertTrue(details.isFinishing)
    }

    @Test
    fun lessons() = searchAndOpen(R.id.lesson_cv, R.id.lessonToolbar, R.id.lessonSearchView, R.id.lesson_recycler_view, 18, "100", 1, "Numbers and Counting", "lesson/lesson_3.html")

    @Test
    fun vocabulary() = searchAndOpen(R.id.vocab_cv, R.id.vocabToolbar, R.id.vocabSearchView, R.id.vocabulary_recycler_view, 38, "FAMILY", 1, "Family and Relationships", "vocabulary/5_vocab_familty.html")

    @Test
    fun phrasebook() = searchAndOpen(R.id.phrasebook_cv, R.id.phraseToolbar, R.id.phraseSearchView, R.id.phrasebook_recycler_view, 40, "etiquette", 3, "Cultural Etiquette", "phrasebook/15_phrase_cultural_etiquette.html")

    @Test
    fun aRowTellsTheListenerThatItsAdapterWasGiven() {
        val screen = openFromHome(R.id.lesson_cv)
        val list = screen.findViewById<RecyclerView>(R.id.lesson_recycler_view)
        val lesson = Lesson(R.drawable.lesson_png, "Numbers", "সংখ্যা", "Counting", "lesson/lesson_3.html")
        val tapped = mutableListOf<Lesson>()
        // The test's adapter replaces the screen's own, so a tap reaches only the test listener.
        list.adapter = LessonAdapter(listOf(lesson), object : LessonAdapter.OnItemClickListener {
            override fun onItemClick(lesson: Lesson) { tapped += lesson }
        })
        tapRow(list, 0)
        assertEquals(listOf(lesson), tapped)
        // Nothing is started, because the screen's own row handling is no longer attached.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun everyPageThatTheAppNamesIsInItsAssets() {
        val assets = RuntimeEnvironment.getApplication().assets
        // The path is relative to the working directory, which must be the module folder.
        val pages = File("src/main/java").walk().filter { it.extension == "kt" }
            .flatMap { Regex("\"([\\w/]+\\.html)\"").findAll(it.readText()).map { match -> match.groupValues[1] } }.toList()
        // The total is the three list sizes above plus one; any new quoted page name in the
        // sources changes it.
        assertEquals(18 + 38 + 40 + 1, pages.size)
        // The page name is the assertion message, so a failure says which file is missing or lacks
        // an <h1>.
        pages.forEach { assertTrue(it, assets.open(it).bufferedReader().readText().contains("<h1>")) }
    }
}
