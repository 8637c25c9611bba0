/*
 * Shows a pager of questions fetched for the topics and question count passed in as fragment
 * arguments. Once the view is created, it wires the back and preview buttons and then requests
 * questions from QuestionViewModel. On success it builds the pager adapter, links the tab strip,
 * and sizes and slides an indicator view as pages scroll. The preview button looks up the page
 * currently shown and asks it to create a PDF. The adapter is lateinit and is only set when
 * questions arrive, so a page lookup before then lands in the caught exception and yields null.
 */
package com.ralletia.android.printer.ui.print.quizz.question

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Question
import com.ralletia.android.printer.data.network.request.QuestionsRequest
import com.ralletia.android.printer.databinding.FragmentQuestionBaseBinding
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class QuestionBaseFragment : Hilt_QuestionBaseFragment(R.layout.fragment_question_base) {
    companion object {
        private const val TAG = "QuestionBaseFragment"
        private const val ARG_TOPICS = "topics"
        private const val ARG_NUMBER_OF_QUESTION = "number_of_question"
        /**
         * Stores the arguments in a Bundle so they survive fragment recreation; getQuestions reads
         * them back under the same keys.
         */
        fun newInstance(topics: ArrayList<String>, numberOfQuestion: Int): QuestionBaseFragment {
            val fragment = QuestionBaseFragment()
            val bundle = Bundle().apply {
                putStringArrayList(ARG_TOPICS, topics)
                putInt(ARG_NUMBER_OF_QUESTION, numberOfQuestion)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by viewBinding(FragmentQuestionBaseBinding::bind)
    private lateinit var adapter: QuestionPagerAdapter
    private val questionViewModel by viewModels<QuestionViewModel>()
    /**
     * Width in pixels of one tab, set after layout; while it is still 0, scrolling leaves the
     * indicator's left margin at 0.
     */
    private var indicatorWidth = 0

    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        getQuestions()
    }

    private fun initViews() {}

    private fun getQuestions() {
        // With no argument bundle this falls back to an empty topic list and one question; a
        // bundle that lacks the count key gives 0 from getInt, not 1.
        val topic = arguments?.getStringArrayList(ARG_TOPICS) ?: arrayListOf()
        val numberOfQuestion = arguments?.getInt(ARG_NUMBER_OF_QUESTION) ?: 1
        val request = QuestionsRequest(topic, numberOfQuestion)
        // Collected in lifecycleScope, so collection stops with the fragment's lifecycle; a null
        // result or null data leaves the pager without an adapter.
        questionViewModel.getQuestions(request)
            .onSuccess { result ->
                result?.data?.let {
                    intViewPager(it)
                }
            }.onError {  }
            .launchIn(lifecycleScope)
    }

    private fun initListener() {
        binding.run {
            imgBack.onClickWithAvoidRapidAction {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
            btnPreview.onClickWithAvoidRapidAction {
                // Only a page that is a QuestionFragment can create a PDF; a null lookup or any
                // other fragment type does nothing.
                getCurrentFragmentWithPosition(binding.viewPager.currentItem)?.let {
                    (it as? QuestionFragment)?.createPdf()
                }
            }
        }
    }

    private fun intViewPager(questions: ArrayList<Question>) {
        binding.run {
            // Uses childFragmentManager so the page fragments are nested under this fragment.
            adapter = QuestionPagerAdapter(childFragmentManager, questions)
            viewPager.adapter = adapter
            tab.setupWithViewPager(viewPager)
            // Size the indicator to one tab once the tab layout has been measured
            tab.post {
                // Posted so the tab layout has been measured first; for example, a 900 px strip
                // with 3 tabs gives 300 px per tab.
                indicatorWidth = tab.width / tab.tabCount
                val params = viewIndicator.layoutParams as FrameLayout.LayoutParams
                params.width = indicatorWidth
                viewIndicator.layoutParams = params
            }
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    val layoutParams = viewIndicator.layoutParams as FrameLayout.LayoutParams
                    // Page index plus the scroll offset gives fractional progress: halfway from
                    // page 1 to page 2 is 1.5, which at 300 px per tab becomes a 450 px left
                    // margin.
                    val progressHorizontal = positionOffset + position
                    layoutParams.leftMargin = (progressHorizontal * indicatorWidth).toInt()
                    viewIndicator.layoutParams = layoutParams
                }

                override fun onPageSelected(position: Int) {
                    getCurrentFragmentWithPosition(position).toString()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
        }
    }

    /**
     * Asks the adapter for the item at this position and keeps it only if it is a Fragment; any
     * exception, including an uninitialized adapter, returns null.
     */
    fun getCurrentFragmentWithPosition(position: Int): Fragment? {
        var fragment: Fragment? = null
        try {
            fragment = adapter.instantiateItem(binding.viewPager, position) as? Fragment
        } catch (e: Exception) {
        }
        return fragment
    }
}
