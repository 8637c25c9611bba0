/*
 * Binds a fixed list of quiz questions, one row each, showing an index, topic, text and up to four
 * answer options. When isShowCorrectAnswer is true, options whose answer is correct are marked
 * selected. Otherwise every option is cleared. The holder is an inner class, so onBind reads the
 * adapter's list directly by position.
 */
package com.ralletia.android.printer.ui.print.quizz.question

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.data.models.Question
import com.ralletia.android.printer.databinding.ItemQuestionBinding

class QuestionAdapter(
    private val questions: List<Question>,
    private var isShowCorrectAnswer: Boolean
) : RecyclerView.Adapter<QuestionAdapter.ItemQuestionViewHolder>() {


    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: ItemQuestionViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ItemQuestionViewHolder {
        val binding = ItemQuestionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemQuestionViewHolder(binding)
    }

    inner class ItemQuestionViewHolder(val binding: ItemQuestionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(position: Int) {
            val item = questions[position]
            // Only the last row shows the bottom view. With 5 questions, only the row at
            // layoutPosition 4 shows it.
            binding.viewBottom.visibility =
                if (layoutPosition == questions.size - 1) View.VISIBLE else View.GONE

            // Positions are 0-based and labels are 1-based, so position 0 shows "Question 1".
            binding.tvQuestionIndex.text = "Question ${(position + 1)}"

            binding.tvTopic.text = item.topic?.name

            binding.tvQuestion.text = item.content

            // Any exception here is swallowed, so views not yet reached keep whatever a recycled
            // holder showed before.
            try {
                // If answers is null, every text becomes null and no option is selected. An option
                // past the last answer gets no text and no highlight.
                binding.tvAnswerAContent.text = item.answers?.getOrNull(0)?.content
                binding.tvAnswerBContent.text = item.answers?.getOrNull(1)?.content
                binding.tvAnswerCContent.text = item.answers?.getOrNull(2)?.content
                binding.tvAnswerDContent.text = item.answers?.getOrNull(3)?.content

                // Both branches set every option because holders are reused. Without the explicit
                // false, a highlight from an earlier row would stay on screen.
                if (isShowCorrectAnswer) {
                    // Comparing with true counts a null isCorrect, a missing answer or null
                    // answers as not correct.
                    binding.tvAnswerA.isSelected = item.answers?.getOrNull(0)?.isCorrect == true
                    binding.tvAnswerB.isSelected = item.answers?.getOrNull(1)?.isCorrect == true
                    binding.tvAnswerC.isSelected = item.answers?.getOrNull(2)?.isCorrect == true
                    binding.tvAnswerD.isSelected = item.answers?.getOrNull(3)?.isCorrect == true

                } else {
                    binding.tvAnswerA.isSelected = false
                    binding.tvAnswerB.isSelected = false
                    binding.tvAnswerC.isSelected = false
                    binding.tvAnswerD.isSelected = false
                }


            } catch (_: Exception) {
            }

        }
    }

}
