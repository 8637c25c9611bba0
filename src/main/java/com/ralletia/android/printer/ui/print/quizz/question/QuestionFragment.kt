/*
 * Shows a list of quiz questions from the fragment arguments in a RecyclerView, with correct
 * answers shown or hidden by a flag, and can turn the whole list into a printable PDF. newInstance
 * packs the list and flag into a Bundle, and onViewCreated reads them back and builds the adapter.
 * createPdf needs that adapter, so it must only run after onViewCreated, or the lateinit property
 * throws. It reuses the adapter to build fresh item views rather than capturing what is on screen,
 * then writes and prints the file on the IO dispatcher.
 */
package com.ralletia.android.printer.ui.print.quizz.question

import android.graphics.Color
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Question
import com.ralletia.android.printer.databinding.FragmentQuestionBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.utils.PrintUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestionFragment : Hilt_QuestionFragment(R.layout.fragment_question) {

    private val binding: FragmentQuestionBinding by viewBinding(FragmentQuestionBinding::bind)

    private var questions: ArrayList<Question> = arrayListOf()
    private lateinit var adapter: QuestionAdapter

    companion object {
        private const val TAG = "QuestionFragment"
        /**
         * Bundle keys written by newInstance and read back in onViewCreated and initRecyclerView;
         * both sides must use these same constants.
         */
        private const val ARG_QUESTIONS = "questions"
        private const val ARG_SHOW_CORRECT_ANSWER = "show_correct_answer"

        fun newInstance(questions: ArrayList<Question>, showCorrectAnswer: Boolean): QuestionFragment {
            val fragment = QuestionFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(ARG_QUESTIONS, questions)
            bundle.putBoolean(ARG_SHOW_CORRECT_ANSWER, showCorrectAnswer)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Renders every question item off-screen onto its own PDF page, then saves the file and sends it to print.
    internal fun createPdf() {
        val document = PdfDocument()

        val recyclerView: RecyclerView = binding.recyclerViewQuestion
        adapter.itemCount
        lifecycleScope.launch(Dispatchers.Main) {
            repeat(adapter.itemCount) { position ->

                val holder = (adapter.createViewHolder(recyclerView, adapter.getItemViewType(position)) as QuestionAdapter.ItemQuestionViewHolder).apply {
                    adapter.onBindViewHolder(this, position)
                }

                val view: View = holder.binding.viewRoot
                view.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_has_stroke)
                // Width is forced to the RecyclerView's own width while height is unspecified, so
                // each item grows to its full content height.
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        recyclerView.width,
                        View.MeasureSpec.EXACTLY
                    ), View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                // Layout fixes width and height from the measured size, and the page size below
                // reads those values.
                view.layout(0, 0, view.measuredWidth, view.measuredHeight)


                view.isDrawingCacheEnabled = true
                view.buildDrawingCache()
                val bitmap = view.getDrawingCache()

                val twentyDp = resources.getDimension(R.dimen.margin_20)
                val pageInfo =
                    PdfDocument.PageInfo.Builder((view.width + twentyDp * 2).toInt(), (view.height + twentyDp * 2).toInt(), position + 1).create()

                val page = document.startPage(pageInfo)
                val canvas = page.canvas
                val paint = Paint()
                paint.color = Color.WHITE
                // Filling the whole page white first keeps the margin around the bitmap white.
                canvas.drawPaint(paint)

                canvas.drawBitmap(bitmap, twentyDp, twentyDp, null)
                document.finishPage(page)
            }

            withContext(Dispatchers.IO) {
                val directory = FilePathUtils.getOutputDirectory(requireContext())
                // The timestamp in the name gives each export its own file; an existing file with
                // that name is deleted and recreated empty.
                val pdf = File(directory, "page" + System.currentTimeMillis().toString() + ".pdf")
                if (pdf.exists()) pdf.delete()
                pdf.createNewFile()
                try {
                    val os: OutputStream = FileOutputStream(pdf)
                    // use closes the stream even when writeTo throws.
                    os.use { document.writeTo(it) }
                } catch (e: IOException) {
                    e.printStackTrace()
                    // On a write failure printing is skipped, but finally still closes the
                    // document.
                    return@withContext
                } finally {
                    document.close()
                }
                val filePdf = pdf.absolutePath
                // Only the absolute path goes to PrintUtils, after the document is written and
                // closed.
                PrintUtils.printPdfFile(requireContext(), filePdf)
            }
        }
    }

    private fun initRecyclerView() {
        // With no arguments or no flag stored, answers stay hidden.
        val showCorrectAnswer = arguments?.getBoolean(ARG_SHOW_CORRECT_ANSWER) ?: false
        adapter = QuestionAdapter(questions, showCorrectAnswer)
        binding.recyclerViewQuestion.adapter = adapter
    }

    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initRecyclerView because the adapter is built from this list;
        // a missing list gives an empty adapter, so createPdf then adds no pages.
        questions = arguments?.getParcelableArrayList(ARG_QUESTIONS) ?: arrayListOf()
        initRecyclerView()
    }
}
