/*
 * Holds one question's text, its list of answer options and an integer correctAnswer.
 */
package com.evlavan.learn_bengali_language.Model

data class QuizQuestion(
    val question: String,
    val options: List<String>,
    val correctAnswer: Int
)
