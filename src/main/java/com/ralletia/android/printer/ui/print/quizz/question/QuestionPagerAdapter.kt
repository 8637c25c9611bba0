/*
 * Supplies a two-page pager over one shared question list, a question sheet and an answer sheet,
 * each built as a QuestionFragment.
 */
package com.ralletia.android.printer.ui.print.quizz.question

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralletia.android.printer.data.models.Question

class QuestionPagerAdapter(
    fragmentManager: FragmentManager,
    private val questions: java.util.ArrayList<Question>
) :
    FragmentPagerAdapter(fragmentManager) {

    enum class QUESTION_PAGE {
        QUESTION,
        ANSWER
    }

    companion object {
        /**
         * Positions are compared against QUESTION_PAGE ordinals, so this count has to match its
         * two entries.
         */
        const val PAGES = 2
    }

    override fun getCount() = PAGES

    /**
     * Only the ANSWER ordinal, position 1, turns on correct answers; both pages receive the same
     * list.
     */
    override fun getItem(position: Int): Fragment = QuestionFragment.newInstance(
        questions,
        position == QUESTION_PAGE.ANSWER.ordinal
    )

    override fun getPageTitle(position: Int): CharSequence =
        if (position == QUESTION_PAGE.QUESTION.ordinal) "Question sheet" else "Answer sheet"
}
