package com.evlavan.learn_bengali_language

/**
 * One row of the lesson list; htmlFileName is the page under the assets folder.
 */
data class Lesson(
    val imageResId: Int,
    val title1: String,
    val title2: String,
    val description: String,
    val htmlFileName: String
)
