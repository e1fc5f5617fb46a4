package com.evlavan.learn_bengali_language.Adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evlavan.learn_bengali_language.Lesson
import com.evlavan.learn_bengali_language.R

class LessonAdapter(
    private var lessons: List<Lesson>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {

    // ViewHolder to hold the views for each lesson
    inner class LessonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.lesson_icon) // ImageView for the lesson icon
        val title1: TextView = itemView.findViewById(R.id.lesson_title1) // First title
        val title2: TextView = itemView.findViewById(R.id.lesson_title2) // Second title
        val description: TextView = itemView.findViewById(R.id.lesson_description) // Description

        // Bind data to the views
        fun bind(lesson: Lesson) {
            // Every view is set on each bind because holders are recycled; skipping one would
            // leave the previous lesson's value showing.
            icon.setImageResource(lesson.imageResId) // Set the icon resource
            title1.text = lesson.title1
            title2.text = lesson.title2
            description.text = lesson.description

            // Set onClickListener to trigger onItemClick
            itemView.setOnClickListener {
                listener.onItemClick(lesson)
            }
        }
    }

    // Inflate the layout for each item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        // Passing parent with attachToRoot false lets the row's layout params resolve, while
        // RecyclerView does the attaching itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_lesson, parent, false)
        return LessonViewHolder(view)
    }

    // Bind the data to the ViewHolder
    override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
        // position lies in 0 until lessons.size, the range reported by getItemCount.
        holder.bind(lessons[position])
    }

    // Return the number of items in the list
    override fun getItemCount(): Int = lessons.size

    // Method to update the lessons list
    fun updateLessons(newLessons: List<Lesson>) {
        lessons = newLessons
        // The given list is kept as passed, not copied; all rows rebind because no narrower change
        // is reported.
        notifyDataSetChanged() // Notify the adapter that data has changed
    }

    // OnItemClickListener interface
    interface OnItemClickListener {
        fun onItemClick(lesson: Lesson) // Call this method when item is clicked
    }
}
