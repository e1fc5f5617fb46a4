/*
 * Carries an icon id, title1, description and HTML file name for one vocabulary entry.
 */
package com.evlavan.learn_bengali_language.Model

data class Vocabulary(
    val iconResId: Int,
    val title1: String,
    val description: String,
    val htmlFileName: String
)
