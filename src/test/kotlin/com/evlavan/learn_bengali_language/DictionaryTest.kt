/*
 * Checks the dictionary screen opened from its home card. The list starts with every entry, and
 * search matches either language regardless of case. A query with no match empties the list, and
 * clearing the query restores it.
 */
package com.evlavan.learn_bengali_language

import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DictionaryTest {

    @Test
    fun searchNarrowsTheWordsByEitherLanguage() {
        val dictionary = openFromHome(R.id.dictionary_cv)
        val search = dictionary.findViewById<SearchView>(R.id.dictionary_search_view)
        val list = dictionary.findViewById<RecyclerView>(R.id.dictionary_recycler_view)
        // The expected total is the number of "bengali" keys in the raw JSON, one per entry.
        val all = Regex("\"bengali\"").findAll(dictionary.assets.open("dictionary.json").bufferedReader().readText()).count()
        assertEquals(all, rows(list))
        for (query in listOf("WATER", "জল")) {
            // false sets the text without submitting; onQueryTextChange still fires and refilters.
            search.setQuery(query, false)
            assertEquals(1, rows(list))
            // "WATER" finds the entry by its English word despite the case, and "জল" finds it by
            // its Bengali word.
            assertEquals("জল", rowView(list, 0).findViewById<TextView>(R.id.bengali_word).text.toString())
            assertEquals("water", rowView(list, 0).findViewById<TextView>(R.id.english_translation).text.toString())
        }
        search.setQuery("no such word", false)
        assertEquals(0, rows(list))
        search.setQuery("", false)
        assertEquals(all, rows(list))
    }
}
