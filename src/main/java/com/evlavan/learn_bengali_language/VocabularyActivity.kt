/*
 * Shows a searchable list of vocabulary categories built in memory, and opens a details screen for
 * the one tapped. onCreate builds the fixed list, hands a copy to VocabularyAdapter and wires the
 * search box. Each keystroke reruns filterList against the full list, so filters never stack and
 * an emptied query brings every entry back. Taps come back through onItemClick because the
 * activity passes itself to the adapter as listener, and the chosen title and HTML path go to
 * DetailsActivity as intent extras.
 */
package com.evlavan.learn_bengali_language

import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlavan.learn_bengali_language.Adapters.VocabularyAdapter
import com.evlavan.learn_bengali_language.Model.Vocabulary

/**
 * Implementing the adapter's click interface lets this activity be passed straight into the
 * adapter as the receiver of row taps.
 */
class VocabularyActivity : AppCompatActivity(), VocabularyAdapter.OnItemClickListener {
    /**
     * All four fields are lateinit and assigned in onCreate, so reading any of them before
     * onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var vocabularyRecyclerView: RecyclerView
    private lateinit var vocabularyAdapter: VocabularyAdapter
    /**
     * The complete, unchanging category list; every search filters this list, never the result of
     * a previous search.
     */
    private lateinit var vocabularyList: List<Vocabulary>
    /**
     * Only used to seed the adapter; filterList declares a local of the same name, so searches do
     * not reassign this field.
     */
    private lateinit var filteredList: List<Vocabulary>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_vocabulary)
        val toolbar: Toolbar = findViewById(R.id.vocabToolbar)
        // The toolbar's navigation icon does the same thing as the system back button.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        vocabularyRecyclerView = findViewById(R.id.vocabulary_recycler_view)
        // A LinearLayoutManager lays the rows out as a single vertical scrolling list.
        vocabularyRecyclerView.layoutManager = LinearLayoutManager(this)

        // Listing of all 38 vocabulary categories
        vocabularyList = listOf(

            Vocabulary(R.drawable.vocab__png, "Food", "Types of food, ingredients, and dining.", "vocabulary/1_vocab_food.html"),
            Vocabulary(R.drawable.vocab__png, "Travel", "Terms for travel, accommodations, and navigation.", "vocabulary/2_vocab_travel.html"),
            Vocabulary(R.drawable.vocab__png, "Greetings", "Vocabulary for greetings and introductions.", "vocabulary/3_vocab_greeting.html"),
            Vocabulary(R.drawable.vocab__png, "Numbers and Counting", "Words for numbers and counting.", "vocabulary/4_vocab_number.html"),
            Vocabulary(R.drawable.vocab__png, "Family and Relationships", "Terms for family members and relationships.", "vocabulary/5_vocab_familty.html"),
            Vocabulary(R.drawable.vocab__png, "Clothing and Shopping", "Vocabulary for clothing, shopping, and apparel.", "vocabulary/6_vocab_clothing.html"),
            Vocabulary(R.drawable.vocab__png, "Health and Emergency", "Words for health issues and emergencies.", "vocabulary/7_vocab_health.html"),
            Vocabulary(R.drawable.vocab__png, "Education and Learning", "Terms related to education and academics.", "vocabulary/8_vocab_education.html"),
            Vocabulary(R.drawable.vocab__png, "Hobbies and Interests", "Vocabulary for hobbies, activities, and interests.", "vocabulary/9_vocab_hobbies.html"),
            Vocabulary(R.drawable.vocab__png, "Transportation", "Terms for various modes of transport.", "vocabulary/10_vocab_transport.html"),
            Vocabulary(R.drawable.vocab__png, "Weather", "Vocabulary for describing weather and climate.", "vocabulary/11_vocab_weather.html"),
            Vocabulary(R.drawable.vocab__png, "Colors", "Words for different colors and shades.", "vocabulary/12_vocab_colors.html"),
            Vocabulary(R.drawable.vocab__png, "Home and Living", "Terms for home items and living.", "vocabulary/13_vocab_living.html"),
            Vocabulary(R.drawable.vocab__png, "Animals", "Vocabulary for animals, pets, and wildlife.", "vocabulary/14_vocab_animals.html"),
            Vocabulary(R.drawable.vocab__png, "Work and Professions", "Terms for jobs, professions, and work.", "vocabulary/15_vocab_work_professions.html"),
            Vocabulary(R.drawable.vocab__png, "Entertainment", "Vocabulary for entertainment, movies, and activities.", "vocabulary/16_vocab_entertainment.html"),
            Vocabulary(R.drawable.vocab__png, "Dining Out", "Words for dining experiences and restaurants.", "vocabulary/17_vocab_dining_out.html"),
            Vocabulary(R.drawable.vocab__png, "Directions and Locations", "Vocabulary for giving directions and locations.", "vocabulary/18_vocab_directions_and_locations.html"),
            Vocabulary(R.drawable.vocab__png, "Technology", "Terms related to tech, gadgets, and software.", "vocabulary/19_vocab_technology.html"),
            Vocabulary(R.drawable.vocab__png, "Business and Finance", "Words for business operations and finance.", "vocabulary/20_vocab_business_finance.html"),
            Vocabulary(R.drawable.vocab__png, "Nature and Environment", "Vocabulary for nature, environment, and ecology.", "vocabulary/21_vocab_nature_environment.html"),
            Vocabulary(R.drawable.vocab__png, "Feelings and Emotions", "Terms for expressing and understanding emotions.", "vocabulary/22_vocab_feeling_emotions.html"),
            Vocabulary(R.drawable.vocab__png, "Social Interactions", "Words for various social interactions and etiquette.", "vocabulary/23_vocab_social_interactions.html"),
            Vocabulary(R.drawable.vocab__png, "Shopping and Bargaining", "Vocabulary for shopping, bargaining, and purchases.", "vocabulary/24_vocab_shopping_bargaining.html"),
            Vocabulary(R.drawable.vocab__png, "Food Preparation", "Terms for cooking, recipes, and food prep.", "vocabulary/25_vocab_food_preparation.html"),
            Vocabulary(R.drawable.vocab__png, "Body Parts", "Vocabulary for different parts of the body.", "vocabulary/26_vocab_body_parts.html"),
            Vocabulary(R.drawable.vocab__png, "Daily Routines", "Words for everyday activities and routines.", "vocabulary/27_vocab_daily_routines.html"),
            Vocabulary(R.drawable.vocab__png, "Sports and Activities", "Terms for sports, games, and activities.", "vocabulary/28_vocab_sports_activities.html"),
            Vocabulary(R.drawable.vocab__png, "Household Items", "Vocabulary for items found in households.", "vocabulary/29_vocab_households_items.html"),
            Vocabulary(R.drawable.vocab__png, "Banking and Transactions", "Terms related to banking and financial transactions.", "vocabulary/30_vocab_banking_transactions.html"),
            Vocabulary(R.drawable.vocab__png, "Government and Services", "Words for government services and departments.", "vocabulary/31_vocab_government_services.html"),
            Vocabulary(R.drawable.vocab__png, "Transportation Modes", "Vocabulary for different transportation methods.", "vocabulary/32_vocab_transportation_modes.html"),
            Vocabulary(R.drawable.vocab__png, "Historical and Cultural Landmarks", "Terms for landmarks, historical sites, and culture.", "vocabulary/33_vocab_historical_cultural.html"),
            Vocabulary(R.drawable.vocab__png, "Emergencies and Safety", "Vocabulary for emergency situations and safety measures.", "vocabulary/34_vocab_emergency_safety.html"),
            Vocabulary(R.drawable.vocab__png, "Festival Celebrations", "Words related to festivals and celebrations.", "vocabulary/35_vocab_festivals_celebrations.html"),
            Vocabulary(R.drawable.vocab__png, "Legal and Rights", "Terms for legal matters and rights.", "vocabulary/36_vocab_legal_rights.html"),
            Vocabulary(R.drawable.vocab__png, "Music and Arts", "Vocabulary for music, arts, and performances.", "vocabulary/37_vocab_music_arts.html"),
            Vocabulary(R.drawable.vocab__png, "Accommodation and Lodging", "Words for hotels, rentals, and lodging options.", "vocabulary/38_vocab_accommodation.html")
        )

        // toMutableList builds a new list, so the adapter starts with its own list object rather
        // than vocabularyList itself.
        filteredList = vocabularyList.toMutableList()
        // Passing this as the listener is what routes row taps to onItemClick below.
        vocabularyAdapter = VocabularyAdapter(filteredList, this)
        vocabularyRecyclerView.adapter = vocabularyAdapter

        // Set up the SearchView for filtering vocabulary
        val searchView = findViewById<SearchView>(R.id.vocabSearchView)
        // Wired after vocabularyAdapter is assigned, since the listener's filterList call reads
        // that field.
        setupSearchView(searchView)
    }

    private fun setupSearchView(searchView: SearchView) {
        // The anonymous listener captures the activity, so its callbacks can call filterList
        // directly.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Filtering vocabulary as user types
            override fun onQueryTextChange(newText: String?): Boolean {
                // orEmpty turns a null query into an empty string, and an empty string is
                // contained in every title, so the full list comes back.
                filterList(newText.orEmpty())
                // Returning true tells the SearchView that this change has been handled here.
                return true
            }

            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to the SearchView's default handling; the list is
                // already filtered by the time the user submits.
                return false // No need to handle this case here
            }
        })
    }

    /**
     * An entry is kept if the query occurs anywhere in its title or its description, ignoring
     * case. For example, "emerg" keeps Health and Emergency and Emergencies and Safety, both on
     * their titles, while "BANK" keeps only Banking and Transactions. A query that matches nothing
     * yields an empty list.
     */
    private fun filterList(query: String) {
        // This local shadows the filteredList field, and filter keeps the entries in their
        // original order.
        val filteredList = vocabularyList.filter { vocabulary ->
            vocabulary.title1.contains(query, ignoreCase = true) ||
                    vocabulary.description.contains(query, ignoreCase = true)
        }
        // Each call passes a freshly built list, so the result depends only on the current query
        // text.
        vocabularyAdapter.updateVocabulary(filteredList) // Update the adapter with filtered vocabulary
    }

    // Handle item click in the RecyclerView
    override fun onItemClick(vocabulary: Vocabulary) {
        // An explicit intent names DetailsActivity directly, so no intent resolution is involved.
        val intent = Intent(this, DetailsActivity::class.java)
        // The string keys are the names the details screen must use to read these values back.
        intent.putExtra("VOCAB_TITLE", vocabulary.title1)
        // The path string is passed through exactly as given in the list, for example
        // vocabulary/1_vocab_food.html for Food.
        intent.putExtra("VOCAB_HTML_FILE", vocabulary.htmlFileName)
        // The details screen starts on top of this one, so going back returns to the list and the
        // search box.
        startActivity(intent)
    }
}
