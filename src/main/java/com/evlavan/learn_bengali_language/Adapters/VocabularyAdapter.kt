/*
 * Presents Vocabulary entries as tappable rows from item_vocabulary, each with an icon, a word and
 * a description. The adapter holds the current list. RecyclerView drives onCreateViewHolder to
 * inflate rows and find their views once, and onBindViewHolder to push one entry into a holder.
 * VocabularyViewHolder.bind forwards taps to the OnItemClickListener, and updateVocabulary
 * replaces the list and refreshes every row.
 */
package com.evlavan.learn_bengali_language.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlavan.learn_bengali_language.Model.Vocabulary
import com.evlavan.learn_bengali_language.R

class VocabularyAdapter(
    private var vocabularyList: List<Vocabulary>,
    private val listener: OnItemClickListener // Interface for item click
) : RecyclerView.Adapter<VocabularyAdapter.VocabularyViewHolder>() {

    // ViewHolder class
    inner class VocabularyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.vocabulary_icon)
        val title1: TextView = itemView.findViewById(R.id.vocabulary_word)
        val description: TextView = itemView.findViewById(R.id.vocabulary_desciption)

        // Bind data to the views
        fun bind(vocabulary: Vocabulary) {
            // iconResId is passed as a drawable resource id, not as an image or a path.
            icon.setImageResource(vocabulary.iconResId)
            title1.text = vocabulary.title1
            description.text = vocabulary.description

            // Set onClickListener to trigger onItemClick
            itemView.setOnClickListener {
                listener.onItemClick(vocabulary)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VocabularyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vocabulary, parent, false)
        return VocabularyViewHolder(view)
    }

    override fun onBindViewHolder(holder: VocabularyViewHolder, position: Int) {
        // position is always below getItemCount, so the lookup stays inside the list that
        // updateVocabulary last set.
        holder.bind(vocabularyList[position])
    }

    override fun getItemCount(): Int = vocabularyList.size

    // Function to update the vocabulary list dynamically
    fun updateVocabulary(newVocabularyList: List<Vocabulary>) {
        vocabularyList = newVocabularyList
        notifyDataSetChanged() // Notify the adapter to refresh the RecyclerView
    }

    // Interface for handling item clicks
    interface OnItemClickListener {
        fun onItemClick(vocabulary: Vocabulary)
    }
}
