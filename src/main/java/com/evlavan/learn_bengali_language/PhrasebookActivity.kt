/*
 * Shows a searchable list of forty phrasebook topics and opens a detail screen for the one tapped.
 * onCreate builds the fixed topic list, gives a copy to PhrasebookAdapter on a vertical
 * RecyclerView, and then attaches the search listener. Each text change filters the full
 * phrasebookList by title or description and passes the result to the adapter. Matches therefore
 * always come from all forty items, never from the previous result. A tap comes back through
 * onItemClick, which starts DetailsActivity with the topic's title and HTML path as extras.
 */
package com.evlavan.learn_bengali_language

import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlavan.learn_bengali_language.Adapters.PhrasebookAdapter
import com.evlavan.learn_bengali_language.Model.PhrasebookItem

/**
 * The activity is its own click listener for the adapter. It is passed as this when the adapter is
 * built, so taps on rows arrive in onItemClick.
 */
class PhrasebookActivity : AppCompatActivity(), PhrasebookAdapter.OnItemClickListener {
    private lateinit var phrasebookRecyclerView: RecyclerView
    private lateinit var phrasebookAdapter: PhrasebookAdapter
    /**
     * Full, fixed set of topics built in onCreate. Every search filters this list, never a
     * narrowed one.
     */
    private lateinit var phrasebookList: List<PhrasebookItem>
    /**
     * Copy of phrasebookList given to the adapter at start. Like the other lateinit fields, it is
     * assigned only in onCreate, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filteredList: List<PhrasebookItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_phrasebook)

        val toolbar: Toolbar = findViewById(R.id.phraseToolbar)
        // The navigation icon acts like the back button and leaves this screen.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        phrasebookRecyclerView = findViewById(R.id.phrasebook_recycler_view)
        // A LinearLayoutManager with default settings lays the rows out in a single vertical
        // scrolling column.
        phrasebookRecyclerView.layoutManager = LinearLayoutManager(this)

        // Each entry holds an icon, a title, a one-line description and a path to its HTML page.
        // Search matches only the title and description, and the path is only passed on to the
        // detail screen. Because filter keeps the original order, this order is also the order
        // shown when the query is empty.
        phrasebookList = listOf(
            PhrasebookItem(R.drawable.phrasebook_png, "Greetings", "Common ways to say hello and goodbye.", "phrasebook/1_phrase_greetings.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Introductions", "How to introduce yourself and others.", "phrasebook/2_phrase_introductions.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Making Requests", "Phrases for asking politely and clearly.", "phrasebook/3_phrase_making_requests.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Shopping", "Useful phrases for buying items.", "phrasebook/4_phrase_shopping.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Dining Out", "How to order and converse in restaurants.", "phrasebook/5_phrase_dining_out.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Asking Directions", "Phrases for finding your way around.", "phrasebook/6_phrase_asking_directions.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Travel Arrangements", "Vocabulary for booking and planning travel.", "phrasebook/7_phrase_travel_arrangements.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Emergency Situations", "Phrases for handling urgent scenarios.", "phrasebook/8_phrase_emergency_situations.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Hotel Check-In", "Useful expressions for checking into hotels.", "phrasebook/9_phrase_hotel_check_in.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Medical Assistance", "Phrases for seeking medical help.", "phrasebook/10_phrase_medical_assistance.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Daily Activities", "Common phrases for routine tasks.", "phrasebook/11_phrase_daily_activities.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Social Invitations", "How to invite and respond to invitations.", "phrasebook/12_phrase_social_invitations.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Workplace Communication", "Phrases for professional settings and conversations.", "phrasebook/13_phrase_workplace_communication.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Making Complaints", "How to express dissatisfaction and issues.", "phrasebook/14_phrase_making_complaints.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Cultural Etiquette", "Phrases for respectful interactions and customs.", "phrasebook/15_phrase_cultural_etiquette.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Transportation Queries", "Phrases for asking about transport options.", "phrasebook/16_phrase_transportation_queries.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Weather Inquiries", "How to talk about the weather.", "phrasebook/17_phrase_weather_inquiries.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Ordering Food", "Expressions for ordering food and drinks.", "phrasebook/18_phrase_ordering_food.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Time and Dates", "Phrases for discussing time and scheduling.", "phrasebook/19_phrase_time_and_dates.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Health and Wellness", "Words for discussing health and wellness.", "phrasebook/20_phrase_health_and_wellness.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Family Matters", "Phrases for talking about family and relationships.", "phrasebook/21_phrase_family_matters.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Entertainment Activities", "Vocabulary for discussing movies, music, and fun.", "phrasebook/22_phrase_entertainment_activities.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Banking Transactions", "Phrases for handling banking and financial transactions.", "phrasebook/23_phrase_banking_transactions.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Legal Assistance", "How to request legal help and advice.", "phrasebook/24_phrase_legal_assistance.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Emergency Services", "Phrases for contacting emergency services.", "phrasebook/25_phrase_emergency_services.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Tourist Information", "Words for asking about tourist attractions.", "phrasebook/26_phrase_tourist_information.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Local Customs", "Expressions related to local traditions and practices.", "phrasebook/27_phrase_local_customs.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Dining Etiquette", "Phrases for polite dining and table manners.", "phrasebook/28_phrase_dining_etiquette.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Shopping Bargains", "How to negotiate and find deals.", "phrasebook/29_phrase_shopping_bargains.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Household Chores", "Vocabulary for discussing household tasks and chores.", "phrasebook/30_phrase_household_chores.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Fitness and Sports", "Phrases for discussing sports and workouts.", "phrasebook/31_phrase_fitness_and_sports.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Education and Learning", "Expressions related to schools and learning.", "phrasebook/32_phrase_education_and_learning.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Public Transport", "Phrases for using buses, trains, and more.", "phrasebook/33_phrase_public_transport.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Weather Conditions", "Describing weather conditions and forecasts.", "phrasebook/34_phrase_weather_conditions.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Social Etiquette", "Phrases for polite social interactions.", "phrasebook/35_phrase_social_etiquette.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Travel Complaints", "How to address travel-related issues.", "phrasebook/36_phrase_travel_complaints.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Food Allergies", "Phrases for discussing food allergies and restrictions.", "phrasebook/37_phrase_food_allergies.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Event Planning", "Expressions for organizing and planning events.", "phrasebook/38_phrase_event_planning.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Cultural Events", "Vocabulary for discussing festivals and cultural events.", "phrasebook/39_phrase_cultural_events.html"),
            PhrasebookItem(R.drawable.phrasebook_png, "Personal Preferences", "How to express likes, dislikes, and preferences.", "phrasebook/40_phrase_personal_preferences.html")
        )

        // toMutableList builds a new list, so the adapter does not hold phrasebookList itself.
        filteredList = phrasebookList.toMutableList()

        // Passing this registers the activity as the listener that receives onItemClick.
        phrasebookAdapter = PhrasebookAdapter(filteredList, this)
        phrasebookRecyclerView.adapter = phrasebookAdapter

        val searchView: SearchView = findViewById(R.id.phraseSearchView)
        // filterList calls phrasebookAdapter, so the adapter has to be assigned before any query
        // can reach the listener.
        setupSearchView(searchView)
    }

    private fun setupSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView carry out its default submit action. Filtering
            // has already happened as the text was typed.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Runs on every edit, including clearing the field. Null text becomes an empty string,
            // and every string contains the empty string, so clearing the query shows all forty
            // topics again. Returning true tells the SearchView that the change is handled.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterList(newText.orEmpty())
                return true
            }
        })
    }

    /**
     * Matches case-insensitive substrings of the title or description against the full list and
     * keeps list order. For example, "din" matches Dining Out and Dining Etiquette by title, and
     * Asking Directions through "finding" in its description, giving those three in that order.
     */
    private fun filterList(query: String) {
        val filteredList = phrasebookList.filter {
            it.title.contains(query, ignoreCase = true) || it.description.contains(query, ignoreCase = true)
        }
        // The adapter receives a fresh list on each call, always built from phrasebookList.
        phrasebookAdapter.updatePhrasebook(filteredList)
    }

    override fun onItemClick(phrasebookItem: PhrasebookItem) {
        val intent = Intent(this, DetailsActivity::class.java).apply {
            // Extras travel under these literal keys, so the receiving activity must read the same
            // strings. Renaming a key on one side only leaves the value unread.
            putExtra("PHRASEBOOK_TITLE", phrasebookItem.title)
            putExtra("PHRASEBOOK_HTML_FILE", phrasebookItem.htmlFileName)
        }
        // startActivity puts the detail screen on top, so going back returns to this list.
        startActivity(intent)
    }
}
