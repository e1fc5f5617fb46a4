/*
 * Shows a fixed catalog of eighteen lessons in a vertical list, narrows it as the user types in a
 * search box, and opens a details screen for the tapped lesson. onCreate builds the full list
 * once, copies it into a mutable list for LessonAdapter, and then attaches the search listener.
 * Each text change filters the full catalog again and passes the result to updateLessons, so every
 * search starts from all lessons rather than from the previous result. The activity is also the
 * adapter's click listener: onItemClick sends the lesson's title2 and HTML asset path to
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
import com.evlavan.learn_bengali_language.Adapters.LessonAdapter

/**
 * Implementing LessonAdapter.OnItemClickListener lets onCreate pass `this` to the adapter
 * constructor, so row taps arrive in onItemClick.
 */
class LessonActivity : AppCompatActivity(), LessonAdapter.OnItemClickListener {

    private lateinit var lessonRecyclerView: RecyclerView
    private lateinit var lessonAdapter: LessonAdapter
    /**
     * Full, unfiltered catalog, assigned once in onCreate and used as the source for every filter
     * pass in filterList.
     */
    private lateinit var lessonList: List<Lesson>
    /**
     * Full copy of lessonList given to the adapter at creation. filterList declares a local with
     * the same name, so later results reach the adapter through updateLessons, not through this
     * field.
     */
    private lateinit var filteredList: MutableList<Lesson>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lesson)

        // Initialize Toolbar
        val toolbar: Toolbar = findViewById(R.id.lessonToolbar)
        // The navigation icon goes through onBackPressed, so it behaves like the system back key
        // for this screen.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }


        // Initialize the RecyclerView
        lessonRecyclerView = findViewById(R.id.lesson_recycler_view)
        // A RecyclerView with no layout manager shows no rows, so this must be set before the list
        // can appear.
        lessonRecyclerView.layoutManager = LinearLayoutManager(this)

        // Create some sample data
        lessonList = listOf(
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 1 : ",
                title2 = "Introduction to Bengali",
                description = "Basics of alphabet and pronunciation.",
                htmlFileName = "lesson/lesson_1.html",

                ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 2 : ",
                title2 = "Basic Greetings",
                description = "Learn common greetings and polite expressions.",
                htmlFileName = "lesson/lesson_2.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 3 : ",
                title2 = "Numbers and Counting",
                description = "Learn how to count from 1 to 100 in Bengali.",
                htmlFileName = "lesson/lesson_3.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 4 : ",
                title2 = "Common Phrases",
                description = "Essential phrases for everyday conversations.",
                htmlFileName = "lesson/lesson_4.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 5 : ",
                title2 = "Pronouns and Simple Sentences",
                description = "Introduction to personal pronouns and constructing basic sentences.",
                htmlFileName = "lesson/lesson_5.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 6 : ",
                title2 = "Days of the Week and Time",
                description = "Vocabulary related to days, months, and telling time.",
                htmlFileName = "lesson/lesson_6.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 7 : ",
                title2 = "Family and Relationships",
                description = "Vocabulary related to family members and relationships.",
                htmlFileName = "lesson/lesson_7.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 8 : ",
                title2 = "Food and Dining",
                description = "Names of common foods and dining-related expressions.",
                htmlFileName = "lesson/lesson_8.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 9 : ",
                title2 = "Travel and Directions",
                description = "Vocabulary and phrases for navigating and traveling.",
                htmlFileName = "lesson/lesson_9.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 10 : ",
                title2 = "Descriptive Adjectives",
                description = "Common adjectives used to describe people, places, and things.",
                htmlFileName = "lesson/lesson_10.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 11 : ",
                title2 = "Clothing and Shopping",
                description = "Vocabulary related to clothing and shopping scenarios.",
                htmlFileName = "lesson/lesson_11.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 12 : ",
                title2 = "Health and Emergency",
                description = "Useful phrases and vocabulary for health-related situations and emergencies.",
                htmlFileName = "lesson/lesson_12.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 13 : ",
                title2 = "Education and Learning",
                description = "Vocabulary related to education and learning environments.",
                htmlFileName = "lesson/lesson_13.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 14 : ",
                title2 = "Hobbies and Interests",
                description = "Words and phrases related to hobbies and personal interests.",
                htmlFileName = "lesson/lesson_14.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 15 : ",
                title2 = "Cultural Insights",
                description = "Insights into Bengali culture, traditions, and festivals.",
                htmlFileName = "lesson/lesson_15.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 16 : ",
                title2 = "Intermediate Grammar",
                description = "Introduction to more complex grammatical structures.",
                htmlFileName = "lesson/lesson_16.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 17 : ",
                title2 = "Conversational Practice",
                description = "Practice dialogues and common conversational scenarios.",
                htmlFileName = "lesson/lesson_17.html"
            ),
            Lesson(
                imageResId = R.drawable.lesson_png,
                title1 = "Lesson 18 : ",
                title2 = "Idiomatic Expressions",
                description = "Learn common Bengali idioms and expressions.",
                htmlFileName = "lesson/lesson_18.html"
            )
        )


        // Initialize filteredList as a MutableList
        filteredList = lessonList.toMutableList()

        // Set the adapter
        lessonAdapter = LessonAdapter(filteredList, this)
        // The adapter starts with every lesson, because filteredList is still a full copy at this
        // point.
        lessonRecyclerView.adapter = lessonAdapter

        val searchView = findViewById<SearchView>(R.id.lessonSearchView)
        // The listener is attached only after lessonAdapter is assigned. filterList reads that
        // lateinit field, and it throws if a query callback arrives before initialization.
        setupSearchView(searchView)
    }

    private fun setupSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView run its default submit action; the list is
            // already filtered on every keystroke, so nothing extra happens here.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes an empty string, and every string contains "", so clearing
                // the box restores all eighteen lessons.
                filterList(newText ?: "")
                // Returning true marks the text change as handled by this listener.
                return true
            }
        })
    }

    /**
     * Matching is a case-insensitive substring test on title2 and description only; title1 is
     * never searched. For example, "greet" matches lesson 2 through both "Basic Greetings" and
     * "common greetings", and "100" matches lesson 3 through "count from 1 to 100". "Lesson 3"
     * matches nothing, because the "Lesson N : " prefix lives in title1 and no description
     * contains the word.
     */
    private fun filterList(query: String) {
        // This local shadows the field, so the field keeps the full copy made in onCreate.
        val filteredList = lessonList.filter { lesson ->
            lesson.title2.contains(query, ignoreCase = true) ||
                    lesson.description.contains(query, ignoreCase = true)
        }
        // Each pass hands the adapter a new read-only list; when nothing matches, that list is
        // empty and the adapter shows no rows.
        lessonAdapter.updateLessons(filteredList)
    }

    // Handle item click
    override fun onItemClick(lesson: Lesson) {
        // Start the DetailsActivity and pass data
        val intent = Intent(this, DetailsActivity::class.java).apply {
            // Only title2 is sent, without the "Lesson N : " prefix from title1. The extras use
            // plain string keys, so renaming a key here also means renaming it where
            // DetailsActivity reads it.
            putExtra("LESSON_TITLE", lesson.title2) // Pass the title
            putExtra(
                "LESSON_HTML_FILE",
                lesson.htmlFileName
            ) // Pass the HTML file name
        }
        // startActivity does not finish this activity, so pressing back in DetailsActivity returns
        // to this list.
        startActivity(intent) // Start DetailsActivity
    }

}
