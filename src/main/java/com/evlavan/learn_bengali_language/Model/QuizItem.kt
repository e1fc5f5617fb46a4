/*
 * Describes a quiz by icon id, number, title and description, without holding its questions.
 */
package com.evlavan.learn_bengali_language.Model

data class QuizItem(
    val iconResId: Int,
    val quizNumber: String,
    val title: String,
    val description: String
)
