/*
 * Bundles an icon resource id, title, description and HTML file name for one phrasebook entry.
 */
package com.evlavan.learn_bengali_language.Model

data class PhrasebookItem(
    val iconResId: Int,
    val title: String,
    val description: String,
    val htmlFileName: String
)
