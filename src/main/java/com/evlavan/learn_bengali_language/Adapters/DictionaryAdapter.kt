/*
 * Shows DictionaryItem entries in a RecyclerView, one item_dictionary row per entry with the
 * Bengali word and its English translation. RecyclerView calls onCreateViewHolder to inflate a row
 * and find its two TextViews once. It then calls onBindViewHolder to refill those views for each
 * position it displays, and updateList swaps in a new list and redraws every row.
 */
package com.evlavan.learn_bengali_language.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlavan.learn_bengali_language.Model.DictionaryItem
import com.evlavan.learn_bengali_language.R

class DictionaryAdapter(private var dictionaryList: List<DictionaryItem>) :
    RecyclerView.Adapter<DictionaryAdapter.DictionaryViewHolder>() {

    // ViewHolder class
    class DictionaryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bengaliText: TextView = itemView.findViewById(R.id.bengali_word)
        val englishText: TextView = itemView.findViewById(R.id.english_translation)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DictionaryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dictionary, parent, false)
        return DictionaryViewHolder(view)
    }

    override fun onBindViewHolder(holder: DictionaryViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays inside
        // whichever list updateList last set.
        val item = dictionaryList[position]
        holder.bengaliText.text = item.bengali
        holder.englishText.text = item.english
    }

    override fun getItemCount(): Int = dictionaryList.size

    // Function to replace the list and refresh the view
    fun updateList(newList: List<DictionaryItem>) {
        dictionaryList = newList
        notifyDataSetChanged() // Notify RecyclerView that the data set has been changed
    }
}
