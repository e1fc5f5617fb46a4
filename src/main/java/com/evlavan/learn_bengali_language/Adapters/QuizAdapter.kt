/*
 * Lists QuizItem entries as clickable rows from item_quiz, each with an icon, a quiz number, a
 * title and a description. onCreateViewHolder caches the four views in QuizViewHolder, and
 * onBindViewHolder calls bind with the item at that position. A tap on a row passes its QuizItem
 * to the OnItemClickListener supplied at construction, and updateQuizList swaps the list and
 * rebinds all rows.
 */
package com.evlavan.learn_bengali_language.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlavan.learn_bengali_language.Model.QuizItem
import com.evlavan.learn_bengali_language.R

class QuizAdapter(
    private var quizList: List<QuizItem>,
    private val listener: OnItemClickListener // Interface for item click
) : RecyclerView.Adapter<QuizAdapter.QuizViewHolder>() {

    // ViewHolder class
    inner class QuizViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.quiz_icon)
        val quizNumber: TextView = itemView.findViewById(R.id.quiz_number)
        val title: TextView = itemView.findViewById(R.id.quiz_title)
        val description: TextView = itemView.findViewById(R.id.quiz_description)

        // Bind data to the views
        fun bind(quizItem: QuizItem) {
            icon.setImageResource(quizItem.iconResId)
            // The text property takes a CharSequence, so quizNumber is shown as written rather
            // than looked up as a string resource id.
            quizNumber.text = quizItem.quizNumber
            title.text = quizItem.title
            description.text = quizItem.description

            // Set onClickListener to trigger onItemClick
            itemView.setOnClickListener {
                // quizItem is captured from this bind, so the listener gets the item the row shows
                // now, even after recycling.
                listener.onItemClick(quizItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuizViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_quiz, parent, false)
        return QuizViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuizViewHolder, position: Int) {
        holder.bind(quizList[position])
    }

    override fun getItemCount(): Int = quizList.size

    // Function to update the quiz list dynamically
    fun updateQuizList(newQuizList: List<QuizItem>) {
        quizList = newQuizList
        notifyDataSetChanged() // Notify the adapter to refresh the RecyclerView
    }

    // Interface for handling item clicks
    interface OnItemClickListener {
        fun onItemClick(quizItem: QuizItem)
    }
}
