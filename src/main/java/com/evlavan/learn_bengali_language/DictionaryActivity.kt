/*
 * Loads the word list from the assets once, gives it to a RecyclerView adapter, and refilters that
 * loaded list on every change in the SearchView. The filtered result goes to the adapter. The
 * companion loader is also called by the translator screen, so both screens read the same
 * dictionary.json.
 */
package com.evlavan.learn_bengali_language

import android.content.Context
import android.os.Bundle
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlavan.learn_bengali_language.Adapters.DictionaryAdapter
import com.evlavan.learn_bengali_language.Model.DictionaryItem
import com.google.gson.Gson
import java.io.InputStreamReader

/**
 * Lists the word list from assets/dictionary.json and narrows it as the search text changes.
 */
class DictionaryActivity : AppCompatActivity() {
    /**
     * The full, unfiltered list, kept for the life of the activity; filterList reads only this,
     * never the adapter's current rows.
     */
    private lateinit var dictionaryList: List<DictionaryItem>
    private lateinit var dictionaryAdapter: DictionaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dictionary)

        val dictionaryRecyclerView: RecyclerView = findViewById(R.id.dictionary_recycler_view)
        dictionaryRecyclerView.layoutManager = LinearLayoutManager(this)

        // Runs on the main thread; a missing or malformed dictionary.json throws here and onCreate
        // fails.
        dictionaryList = loadDictionary(this)
        dictionaryAdapter = DictionaryAdapter(dictionaryList)
        dictionaryRecyclerView.adapter = dictionaryAdapter

        val searchView: SearchView = findViewById(R.id.dictionary_search_view)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves a submit to the SearchView's default handling, since
                // filtering already happens on each change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null text becomes empty, and contains("") is true for every entry, so the full
                // list shows.
                filterList(newText.orEmpty())
                return true
            }
        })
    }

    /**
     * Always filters the full list, so clearing the box brings every word back.
     */
    private fun filterList(query: String) {
        val filteredList = dictionaryList.filter {
            // Substring match in either language, ignoring case: "WAT" keeps an entry whose
            // english field is "water".
            it.bengali.contains(query, ignoreCase = true) || it.english.contains(query, ignoreCase = true)
        }
        dictionaryAdapter.updateList(filteredList)
    }

    companion object {
        // The word list that the dictionary shows and the translator uses.
        fun loadDictionary(context: Context): List<DictionaryItem> {
            val reader = InputStreamReader(context.assets.open("dictionary.json"))
            // use closes the reader even when parsing throws; Gson fills an array, and toList
            // turns it into a List.
            return reader.use { Gson().fromJson(it, Array<DictionaryItem>::class.java).toList() }
        }
    }
}
