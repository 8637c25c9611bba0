/*
 * Shows a list of quiz topics and a question counter, and opens the question screen for the chosen
 * topics. The fragment keeps one topic list that it shares with the RecyclerView adapter, and it
 * refills that list when the view model's topic flow succeeds. Each item click re-checks whether
 * the Next button should be enabled. The minus and plus buttons change the question count. Next
 * collects the IDs of the selected topics and hands them, with the count, to QuestionBaseFragment
 * through QuizzActivity.
 */
package com.ralletia.android.printer.ui.print.quizz.topic

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Topic
import com.ralletia.android.printer.databinding.FragmentQuizzTopicBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.print.quizz.QuizzActivity
import com.ralletia.android.printer.ui.print.quizz.question.QuestionBaseFragment
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class TopicFragment : Hilt_TopicFragment(R.layout.fragment_quizz_topic) {

    private val binding by viewBinding(FragmentQuizzTopicBinding::bind)

    override fun getViewModel(): BaseViewModel? = null

    private val topicViewModel by viewModels<TopicViewModel>()
    /**
     * The adapter gets this exact list instance, so updates must change it in place
     * (clear/addAll); assigning a new list would leave the adapter showing the old one.
     */
    private var topics: MutableList<Topic> = mutableListOf()
    /**
     * Starts at 1, and the minus handler never takes it below 1.
     */
    private var numberQuestions = 1

    companion object {
        fun newInstance() = TopicFragment()
    }

    private fun eventItemClicked(position: Int) {
        // Scans the whole list on every click, so Next is enabled exactly while at least one topic
        // is selected, whichever item was tapped.
        binding.btnNext.isEnabled = topics.firstOrNull { it.isSelected == true } != null
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getBrands() {
        (
            topicViewModel.getQuizzTopics().onSuccess {
                it?.data?.let { topics ->
                    if (topics.size > 0) {
                        this.topics.clear()
                        this.topics.addAll(topics)
                        // The adapter is null until initRecyclerView runs, which onViewCreated
                        // calls before getBrands.
                        binding.recyclerViewTopic.adapter?.notifyDataSetChanged()
                    }
                }
            }.onError {

            }).launchIn(lifecycleScope
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
        initListener()
        initRecyclerView()
        getBrands()
    }

    private fun handleUpdateNumberQuestionView() {
        binding.tvNumberOfQuestion.text = "${numberQuestions}"
    }

    private fun initListener() {
        binding.run {
            tvCancel.onClickWithAvoidRapidAction {
                activity?.finish()
            }

            imgMinus.setOnClickListener {
                // Stops at 1: from 2 a tap gives 1, and further taps do nothing.
                if (numberQuestions > 1) {
                    numberQuestions--
                    handleUpdateNumberQuestionView()
                }
            }

            imgPlus.setOnClickListener {
                // Unlike minus, this increments with no check.
                numberQuestions++
                handleUpdateNumberQuestionView()
            }

            btnNext.onClickedWithShowAds("Topic") {
                // The safe cast means nothing is added when the host activity is not a
                // QuizzActivity.
                val selectedTopicIds = arrayListOf<String>()
                // Keeps list order and maps a null id to "", e.g. selected A(id "1") and B(id
                // null) with C unselected give ["1", ""].
                selectedTopicIds.addAll(topics.filter { it.isSelected }.map { it.id ?: "" })
                (activity as? QuizzActivity)?.addFragment(
                    QuestionBaseFragment.newInstance(
                        selectedTopicIds,
                        numberQuestions
                    ), true
                ) {
                    it.animSlideInRightSlideOutRight()
                }
            }
        }
    }

    private fun initRecyclerView() {
        val adapter = TopicAdapter(topics).apply {
            onItemClicked = ::eventItemClicked
        }

        binding.recyclerViewTopic.run {
            val layoutManager = FlexboxLayoutManager(this.context)
            layoutManager.setFlexDirection(0)

            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }
}
