/*
 * Groups a quiz's number, title and description with its list of QuizQuestion values.
 */
package com.evlavan.learn_bengali_language.Model

data class Quiz(
    val quizNumber: String,
    val quizTitle: String,
    val description: String,
    val questions: List<QuizQuestion>
)
