/*
 * Lets the user pick a month from a horizontal list and a calendar template from a two-column
 * grid, then moves to CalendarReplacePhotoFragment with that template. The first month load
 * fetches every calendar through CalendarViewModel and caches them in calendarsAll, and later
 * month switches only filter that cache into calendars. Choosing a template stores it in calendar
 * and enables Next, and each month change clears both again. The calendar grid must be set up
 * before the month list, because setting up the month list loads January and refreshes the grid's
 * adapter.
 */
package com.ralletia.android.printer.ui.print.calendar

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.CalendarObj
import com.ralletia.android.printer.data.models.MonthObj
import com.ralletia.android.printer.databinding.FragmentCalendarCreateBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class CalendarCreateFragment :
    Hilt_CalendarCreateFragment(R.layout.fragment_calendar_create) {
    companion object {
        fun newInstance(): CalendarCreateFragment {
            return CalendarCreateFragment()
        }
    }

    private val binding by viewBinding(FragmentCalendarCreateBinding::bind)
    private val calendarViewModel by viewModels<CalendarViewModel>()

    private var months = listOf<MonthObj>()
    /**
     * calendarsAll holds the full loaded set, while calendars is the very list given to
     * CalendarAdapter, so it is changed in place and never reassigned.
     */
    private val calendarsAll = mutableListOf<CalendarObj>()
    private val calendars = mutableListOf<CalendarObj>()

    /**
     * Null until a grid item is clicked, and set back to null on each month change.
     */
    private var calendar: CalendarObj? = null

    /**
     * Returns null to the base class; calendarViewModel is used directly instead.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
        initListener()
        // Must run before initRecyclerViewMonth, which loads the first month into this grid's
        // adapter.
        initRecyclerViewCalendar()
        initRecyclerViewMonth()
    }

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.finish()
        }

        // Next is only enabled after a template is picked, so the chosen calendar is passed on.
        binding.btnNext.onClickedWithShowAds("Calendar") {
            (activity as? CalendarActivity)?.addFragment(
                CalendarReplacePhotoFragment.newInstance(calendar),
                true
            ) {
                it.animSlideInRightSlideOutRight()
            }
        }
    }

    private fun initRecyclerViewCalendar() {
        // The adapter keeps the calendars list itself, so the clear and addAll calls later,
        // followed by a notify, are what refresh the grid.
        val calendarAdapter = CalendarAdapter(calendars)
        calendarAdapter.onItemClicked = { eventItemCalendarClicked(it) }

        with(binding.recyclerViewCalendar) {
            layoutManager = GridLayoutManager(requireContext(), 2)

            val spacing = this@CalendarCreateFragment.resources.getDimensionPixelSize(R.dimen.margin_10)
            // The span count of 2 matches the grid's two columns.
            binding.recyclerViewCalendar.addItemDecoration(CalendarItemDecoration(spacing, 2))

            adapter = calendarAdapter
        }
    }

    private fun eventItemCalendarClicked(calendar: CalendarObj) {
        this.calendar = calendar

        binding.btnNext.isEnabled = true
    }

    private fun initRecyclerViewMonth() {
        months = mutableListOf(
            MonthObj("January", "jan"),
            MonthObj("February", "feb"),
            MonthObj("March", "mar"),
            MonthObj("April", "apr"),
            MonthObj("May", "may"),
            MonthObj("June", "jun"),
            MonthObj("July", "jul"),
            MonthObj("August", "aug"),
            MonthObj("September", "sep"),
            MonthObj("October", "oct"),
            MonthObj("November", "nov"),
            MonthObj("December", "dec")
        )

        val monthAdapter = MonthAdapter(months)
        monthAdapter.onItemClicked = { eventItemMonthClicked(it) }

        with(binding.recyclerViewMonth) {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = monthAdapter
        }

        // Shows the first month ("jan") when the screen opens.
        getCalendarByMonth(months[0].unit)
    }

    /**
     * position indexes months, so it is valid from 0 to 11.
     */
    private fun eventItemMonthClicked(position: Int) {
        getCalendarByMonth(months[position].unit)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun getCalendarByMonth(month: String) {
        // Drops the grid's highlighted item and the stored choice, so a template from the previous
        // month cannot be carried to Next.
        if (binding.recyclerViewCalendar.adapter is CalendarAdapter) {
            (binding.recyclerViewCalendar.adapter as? CalendarAdapter)?.resetPositionSelected()
        }
        calendar = null
        binding.btnNext.isEnabled = false

        // Once anything is cached, switching to "feb" just filters calendarsAll for month ==
        // "feb", with no new request.
        if (calendarsAll.isNotEmpty()) {
            calendars.apply {
                clear()
                addAll(calendarsAll.filter { it.month == month })
            }
            binding.recyclerViewCalendar.adapter?.notifyDataSetChanged()

            return
        }

        // Nothing cached yet: load all calendars once, then filter by month
        calendarViewModel.getCalendars()
            .onSuccess { response ->
                response?.data?.let { data ->
                    if (data.isNotEmpty()) {
                        // Caches only a non-empty response; a null or empty one leaves
                        // calendarsAll empty, so the next month click requests again.
                        calendarsAll.apply {
                            clear()
                            addAll(data)
                        }

                        calendars.apply {
                            clear()
                            // Uses the month passed to this call, so the filter applies to the
                            // month that started the request.
                            addAll(calendarsAll.filter { it.month == month })
                        }
                        binding.recyclerViewCalendar.adapter?.notifyDataSetChanged()
                    }
                }
            }
            .onError {
            }
            .launchIn(lifecycleScope)
    }
}
