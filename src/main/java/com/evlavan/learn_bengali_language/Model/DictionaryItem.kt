/*
 * Pairs a Bengali string with its English counterpart as one immutable value.
 */
package com.evlavan.learn_bengali_language.Model

data class DictionaryItem(
    val bengali: String,
    val english: String
)
