/*
 * Displays PhrasebookItem entries as tappable rows, each with an icon, a title and a description
 * from item_phrasebook. onCreateViewHolder inflates a row and caches its three views in
 * PhrasebookViewHolder, and onBindViewHolder hands that holder the item at a position. bind then
 * fills the views and wires the tap to the OnItemClickListener given at construction.
 * updatePhrasebook replaces the whole list, after which every row is rebound.
 */
package com.evlavan.learn_bengali_language.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlavan.learn_bengali_language.Model.PhrasebookItem
import com.evlavan.learn_bengali_language.R

class PhrasebookAdapter(
    private var phrasebookList: List<PhrasebookItem>,
    private val listener: OnItemClickListener // Interface for item click
) : RecyclerView.Adapter<PhrasebookAdapter.PhrasebookViewHolder>() {

    // ViewHolder class
    inner class PhrasebookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.phrasebook_icon)
        val title: TextView = itemView.findViewById(R.id.phrasebook_phrase)
        val description: TextView = itemView.findViewById(R.id.phrasebook_translation)

        // Bind data to the views
        fun bind(phrasebookItem: PhrasebookItem) {
            icon.setImageResource(phrasebookItem.iconResId)
            title.text = phrasebookItem.title
            description.text = phrasebookItem.description

            // Set onClickListener to trigger onItemClick
            itemView.setOnClickListener {
                // The click handler is replaced on every bind, so a recycled row reports the item
                // it now shows, not the one it first held.
                listener.onItemClick(phrasebookItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhrasebookViewHolder {
        // Inflating with attachToRoot false gives the row the parent's layout params while leaving
        // RecyclerView to attach it.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_phrasebook, parent, false)
        return PhrasebookViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhrasebookViewHolder, position: Int) {
        holder.bind(phrasebookList[position])
    }

    override fun getItemCount(): Int = phrasebookList.size

    // Function to update the phrasebook list dynamically
    fun updatePhrasebook(newPhrasebookList: List<PhrasebookItem>) {
        phrasebookList = newPhrasebookList
        notifyDataSetChanged() // Notify the adapter to refresh the RecyclerView
    }

    // Interface for handling item clicks
    interface OnItemClickListener {
        fun onItemClick(phrasebookItem: PhrasebookItem)
    }
}
