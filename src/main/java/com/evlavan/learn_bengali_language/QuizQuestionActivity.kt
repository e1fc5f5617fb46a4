/*
 * Loads the raw quiz JSON, picks the quiz whose title equals the QUIZ_TITLE extra, and steps
 * through its questions with currentIndex. showQuestion fills the question text and the four radio
 * buttons from questions[currentIndex]. submitAnswer checks the chosen button, raises score when
 * it is right, and then shows either the next question or the final dialog. Dismissing that dialog
 * closes the activity. Progress lives only in the two counter fields.
 */
package com.evlavan.learn_bengali_language

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.evlavan.learn_bengali_language.Model.QuizData
import com.evlavan.learn_bengali_language.Model.QuizQuestion
import com.google.gson.Gson
import java.io.InputStreamReader

/**
 * Asks the questions of the quiz named by QUIZ_TITLE one at a time and shows the score at the end.
 */
class QuizQuestionActivity : AppCompatActivity() {
    private lateinit var questions: List<QuizQuestion>
    private lateinit var questionText: TextView
    private lateinit var optionsGroup: RadioGroup
    private lateinit var optionButtons: List<RadioButton>
    /**
     * Index of the question on screen; it reaches questions.size only on the last submit, just
     * before showScore.
     */
    private var currentIndex = 0
    /**
     * Number of right submissions so far, shown as score / questions.size.
     */
    private var score = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quiz_question)

        val quizTitle = intent.getStringExtra("QUIZ_TITLE")
        val toolbar: Toolbar = findViewById(R.id.quizToolbar2)
        toolbar.title = quizTitle
        toolbar.setNavigationOnClickListener { onBackPressed() }

        // The same raw JSON that QuizActivity lists; the quiz is found by its title.
        val reader = InputStreamReader(resources.openRawResource(R.raw.quiz_json))
        val quizData = reader.use { Gson().fromJson(it, QuizData::class.java) }
        // first throws NoSuchElementException when no quiz has this title, which includes a
        // missing extra.
        questions = quizData.quizzes.first { it.quizTitle == quizTitle }.questions

        questionText = findViewById(R.id.question_text)
        optionsGroup = findViewById(R.id.options_group)
        optionButtons = listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4).map { findViewById(it) }
        findViewById<Button>(R.id.submit_button).setOnClickListener { submitAnswer() }

        showQuestion()
    }

    private fun showQuestion() {
        val question = questions[currentIndex]
        questionText.text = question.question
        // Each question needs at least four options; one with fewer throws
        // IndexOutOfBoundsException here, and options past the fourth are not shown.
        optionButtons.forEachIndexed { index, button -> button.text = question.options[index] }
        // Clearing the check means the next submit needs a fresh choice and cannot reuse the
        // previous question's selection.
        optionsGroup.clearCheck()
    }

    private fun submitAnswer() {
        val checkedId = optionsGroup.checkedRadioButtonId
        // With no selection, the index and score stay as they are, so the same question remains.
        if (checkedId == View.NO_ID) {
            Toast.makeText(this, "Please select an answer", Toast.LENGTH_SHORT).show()
            return
        }
        // correctAnswer counts the options from 0, in the order of the buttons.
        if (optionButtons.indexOfFirst { it.id == checkedId } == questions[currentIndex].correctAnswer) {
            // indexOfFirst gives the button's position 0 to 3; for example, option3 checked with
            // correctAnswer 2 scores a point.
            score++
        }
        currentIndex++
        if (currentIndex < questions.size) {
            showQuestion()
        } else {
            showScore()
        }
    }

    private fun showScore() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("Quiz Finished")
            .setMessage("Your score: $score / ${questions.size}")
            .setPositiveButton("OK", null)
            .create()
        // However the dialog closes, by OK or by back, the activity finishes and returns to the
        // previous screen.
        dialog.setOnDismissListener { finish() }
        dialog.show()
    }
}
