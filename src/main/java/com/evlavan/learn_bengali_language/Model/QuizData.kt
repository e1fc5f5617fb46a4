/*
 * Wraps a list of Quiz values in a single top-level container.
 */
package com.evlavan.learn_bengali_language.Model

data class QuizData(
    val quizzes: List<Quiz>
)
