/*
 * Lists quizzes read from a raw JSON resource, filters them by typed text, and opens a question
 * screen for the one tapped. onCreate loads the JSON and maps it into QuizItem rows, gives a copy
 * to QuizAdapter, and wires up the search box. Each text change filters the full quizList by title
 * or description. A tap returns through onItemClick, which passes only the quiz title onward.
 */
package com.evlavan.learn_bengali_language

import android.content.Intent
import android.os.Bundle
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.evlavan.learn_bengali_language.Adapters.QuizAdapter
import com.evlavan.learn_bengali_language.Model.QuizData
import com.evlavan.learn_bengali_language.Model.QuizItem
import java.io.InputStreamReader

class QuizActivity : AppCompatActivity(), QuizAdapter.OnItemClickListener {
    private lateinit var quizList: List<QuizItem>
    private lateinit var quizRecyclerView: RecyclerView
    private lateinit var filteredQuizList: List<QuizItem>
    private lateinit var quizAdapter: QuizAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz)

        val toolbar: Toolbar = findViewById(R.id.quizToolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }

        quizRecyclerView = findViewById(R.id.quiz_recycler_view)
        quizRecyclerView.layoutManager = LinearLayoutManager(this)

        quizList = loadQuizData()
        filteredQuizList = quizList.toMutableList()
        quizAdapter = QuizAdapter(filteredQuizList, this)
        quizRecyclerView.adapter = quizAdapter

        val searchView: SearchView = findViewById(R.id.quizSearchView)
        setupSearchView(searchView)
    }

    private fun setupSearchView(searchView: SearchView) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Null becomes an empty string, and an empty query matches every quiz, which restores
            // the full list.
            override fun onQueryTextChange(newText: String?): Boolean {
                filterQuizList(newText.orEmpty())
                return true
            }
        })
    }

    private fun filterQuizList(query: String) {
        val filteredList = quizList.filter {
            it.title.contains(query, ignoreCase = true) || it.description.contains(query, ignoreCase = true)
        }
        quizAdapter.updateQuizList(filteredList)
    }

    /**
     * Parses the whole quiz_json resource with Gson into QuizData. use closes the reader and the
     * stream under it, even if parsing throws. Every quiz gets the same drawable, and its number,
     * title and description are copied across.
     */
    private fun loadQuizData(): List<QuizItem> {
        val inputStream = resources.openRawResource(R.raw.quiz_json)
        val reader = InputStreamReader(inputStream)
        val quizData = reader.use { Gson().fromJson(it, QuizData::class.java) }

        return quizData.quizzes.map {
            QuizItem(R.drawable.quiz__png, it.quizNumber, it.quizTitle, it.description)
        }
    }

    override fun onItemClick(quizItem: QuizItem) {
        val intent = Intent(this, QuizQuestionActivity::class.java)
        // Only the title is sent, under "QUIZ_TITLE", so the question screen has to identify the
        // quiz by that text.
        intent.putExtra("QUIZ_TITLE", quizItem.title)
        startActivity(intent)
    }
}
