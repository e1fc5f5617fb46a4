/*
 * Drives quizzes from the home card. The list is searched down to one quiz, and its row opens the
 * question screen. Answers are given by checking a radio button and pressing submit. The final
 * score is read from the message view of the latest dialog Robolectric recorded.
 */
package com.evlavan.learn_bengali_language

import android.app.Activity
import android.widget.RadioButton
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuizTest {

    /** Opens the quiz list from the home screen, searches for [query] and taps the one quiz kept. */
    private fun openQuiz(query: String): Activity {
        val quizzes = openFromHome(R.id.quiz_cv)
        val list = quizzes.findViewById<RecyclerView>(R.id.quiz_recycler_view)
        // The quiz list holds four quizzes before any search.
        assertEquals(4, rows(list))
        quizzes.findViewById<SearchView>(R.id.quizSearchView).setQuery(query, false)
        assertEquals(1, rows(list))
        tapRow(list, 0)
        return follow(quizzes)
    }

    private fun answer(quiz: Activity, option: Int) {
        // option is counted from 0, the same count QuizQuestionActivity compares with
        // correctAnswer.
        quiz.findViewById<RadioButton>(listOf(R.id.option1, R.id.option2, R.id.option3, R.id.option4)[option]).performClick()
        quiz.findViewById<TextView>(R.id.submit_button).performClick()
    }

    private fun score(): String {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // android.R.id.message is the AlertDialog's message text, such as "Your score: 4 / 4".
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    @Test
    fun theListOpensTheChosenQuiz() {
        // The query "counting" is not part of the title "Numbers", yet it keeps that quiz.
        val quiz = openQuiz("counting")
        assertEquals("Numbers", quiz.findViewById<Toolbar>(R.id.quizToolbar2).title)
        assertEquals("What is \"তিন\" (tin)?", quiz.findViewById<TextView>(R.id.question_text).text.toString())
        assertEquals("Three", quiz.findViewById<RadioButton>(R.id.option2).text.toString())
    }

    @Test
    fun allRightAnswersScoreFull() {
        val quiz = openQuiz("numbers")
        // The right option indices for the four number questions, in order.
        listOf(1, 0, 2, 3).forEach { answer(quiz, it) }
        assertEquals("Your score: 4 / 4", score())
    }

    @Test
    fun aWrongAnswerIsNotCountedAndNoChoiceDoesNotMoveOn() {
        val quiz = openQuiz("family")
        val question = quiz.findViewById<TextView>(R.id.question_text)
        // Submit with nothing checked shows a toast and stays on the first question.
        quiz.findViewById<TextView>(R.id.submit_button).performClick()
        assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast())
        assertEquals("What does \"মা\" (ma) mean?", question.text.toString())
        answer(quiz, 0)
        // After a submit, the next question starts with no button checked.
        assertFalse(quiz.findViewById<RadioButton>(R.id.option1).isChecked)
        // Answers 0, 0 and 2 over three questions give two right, so the score is 2 / 3; which
        // answer was wrong is not checked.
        answer(quiz, 0)
        answer(quiz, 2)
        assertEquals("Your score: 2 / 3", score())
        // Dismissing the dialog finishes the quiz screen.
        ShadowDialog.getLatestDialog().dismiss()
        idle()
        assertTrue(quiz.isFinishing)
    }
}
