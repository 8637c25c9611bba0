/*
 * Shows quiz topics as clickable rows whose selection lives on each Topic, so a click flips that
 * flag, rebinds the row and passes its position to onItemClicked.
 */
package com.ralletia.android.printer.ui.print.quizz.topic

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralletia.android.printer.data.models.Topic
import com.ralletia.android.printer.databinding.ItemQuizzTopicBinding

class TopicAdapter(
    private val topics: List<Topic>
) : RecyclerView.Adapter<TopicAdapter.ItemTopicViewHolder>() {

    /**
     * Starts as a no-op, so clicks only toggle selection until a caller assigns a handler.
     */
    internal var onItemClicked: (Int) -> Unit = {}

    override fun getItemCount(): Int = topics.size

    override fun onBindViewHolder(holder: ItemTopicViewHolder, position: Int) {
        holder.onBind(topics[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTopicViewHolder {
        val binding = ItemQuizzTopicBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return ItemTopicViewHolder(binding)
    }

    inner class ItemTopicViewHolder(val binding: ItemQuizzTopicBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Toggle the topic's selection, refresh its row and report the click
            itemView.setOnClickListener {
                // Changes the Topic object itself, so any holder of the same list sees the new
                // selection.
                topics[layoutPosition].isSelected = !topics[layoutPosition].isSelected
                notifyItemChanged(layoutPosition)
                onItemClicked(layoutPosition)
            }
        }

        fun onBind(topic: Topic) = with(binding) {
            tvTopic.text = topic.name
            // Mirrors the flag into the view's selected state, which selector drawables or colors
            // can react to.
            tvTopic.isSelected = topic.isSelected
        }
    }
}
