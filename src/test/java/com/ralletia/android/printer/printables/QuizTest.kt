/*
 * Exercises the quiz flow: from Main's first tab to QuizzActivity, where topics load from the
 * server, a topic and a question count are chosen, and QuestionBaseFragment shows a pager of two
 * sheets. openTopics is the shared entry point and waits until both topics are listed. One test
 * prints each sheet and counts the PDF pages. The other reads the answer sheet's rows to check
 * which option of a true or false question is marked.
 */
package com.ralletia.android.printer.printables

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralletia.android.printer.AppRun
import com.ralletia.android.printer.R
import com.ralletia.android.printer.StartRun
import com.ralletia.android.printer.pages
import com.ralletia.android.printer.printed
import com.ralletia.android.printer.ui.print.quizz.QuizzActivity
import com.ralletia.android.printer.ui.print.quizz.question.QuestionBaseFragment
import com.ralletia.android.printer.view
import host.shadows.ShadowPrintManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A quiz from the server's topics and random questions; both sheets written to PDF and printed. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val run = AppRun()

    @Before
    fun setUp() = ShadowPrintManager.reset()

    @After
    fun close() = run.close()

    /** From the app's start to the quiz's topic screen, with the server's two topics listed. */
    private fun openTopics(): QuizzActivity {
        val main = StartRun(run) {}.firstRun()
        run.click(tab(main, 0).view(R.id.viewQuizz))
        val quiz = run.next() as QuizzActivity
        // Topics arrive asynchronously. Without this wait, the row lookups in the tests could meet
        // an empty adapter.
        assertTrue(run.until { top(quiz).view<RecyclerView>(R.id.recyclerViewTopic).adapter!!.itemCount == 2 })
        return quiz
    }

    @Test
    fun threeScienceQuestionsPrintAsThreePagesASheet() {
        val quiz = openTopics()
        val topic = top(quiz)
        val topics = topic.view<RecyclerView>(R.id.recyclerViewTopic)
        assertTrue(topics.layoutManager is FlexboxLayoutManager)
        run.click(run.row(topics, 0)) // Science
        // The count view is reached as the second child of the minus button's parent.
        val count = (topic.view<View>(R.id.imgMinus).parent as ViewGroup).getChildAt(1) as TextView // between minus and plus
        assertEquals("1", count.text.toString())
        // The count starts at 1, so two clicks of plus make 3.
        repeat(2) { run.click(topic.view(R.id.imgPlus)) }
        assertEquals("3", count.text.toString())
        run.click(topic.view(R.id.btnNext))

        val sheets = top(quiz) as QuestionBaseFragment
        val pager = sheets.view<ViewPager>(R.id.viewPager)
        // The pager ends with two pages: the question sheet and the answer sheet.
        assertTrue(run.until { pager.adapter?.count == 2 })
        // Takes the first child fragment of the sheets screen as the question sheet.
        val questions = sheets.childFragmentManager.fragments.first().view<RecyclerView>(R.id.recyclerViewQuestion)
        assertEquals(3, questions.adapter!!.itemCount)
        // distinct() collapses the three topic labels, so a lone "Science" means every question
        // came from that topic.
        assertEquals(listOf("Science"), (0 until 3).map { run.row(questions, it).findViewById<TextView>(R.id.tvTopic).text.toString() }.distinct())
        run.click(sheets.view(R.id.btnPreview))
        // Three questions print as three pages.
        assertEquals(3, pages(run.printed().single().output!!))
        pager.currentItem = 1 // the answer sheet
        // Lets the page change settle before the preview button is clicked again.
        run.settle()
        run.click(sheets.view(R.id.btnPreview))
        // The answer sheet's job is the last of the two jobs recorded, and it also has three
        // pages.
        assertEquals(3, pages(run.printed(2).last().output!!))
    }

    @Test
    fun theAnswerSheetMarksTheRightAnswerOfATrueOrFalseQuestion() {
        val quiz = openTopics()
        val topic = top(quiz)
        val topics = topic.view<RecyclerView>(R.id.recyclerViewTopic)
        run.click(run.row(topics, 1)) // Geography: six questions of four answers, one of two
        // Starting from 1, six clicks ask for 7 questions, which is all the topic's questions as
        // the comment above counts them.
        repeat(6) { run.click(topic.view(R.id.imgPlus)) }
        run.click(topic.view(R.id.btnNext))

        val sheets = top(quiz) as QuestionBaseFragment
        assertTrue(run.until { sheets.view<ViewPager>(R.id.viewPager).adapter?.count == 2 })
        // The answer sheet is the child fragment whose arguments have show_correct_answer set to
        // true.
        val answers = sheets.childFragmentManager.fragments
            .first { it.arguments?.getBoolean("show_correct_answer") == true }.view<RecyclerView>(R.id.recyclerViewQuestion)
        // All 7 rows are searched because the question's position is not fixed. The sequence stops
        // at the first row that matches.
        val row = (0 until 7).asSequence().map { run.row(answers, it) }
            .first { it.findViewById<TextView>(R.id.tvQuestion).text.toString() == "The Amazon flows into the Pacific Ocean." }
        // Only "False" is marked; the two options past the answers stay blank.
        assertEquals(listOf(false, true, false, false), listOf(R.id.tvAnswerA, R.id.tvAnswerB, R.id.tvAnswerC, R.id.tvAnswerD).map { row.findViewById<View>(it).isSelected })
        // Option C's content text is empty on this row.
        assertEquals("", row.findViewById<TextView>(R.id.tvAnswerCContent).text.toString())
    }
}
