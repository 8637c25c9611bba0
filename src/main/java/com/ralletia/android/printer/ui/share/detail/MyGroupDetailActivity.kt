/*
 * Shows one group's detail screen: a title, an edit button, and a two-page pager of print requests
 * and members with a sliding indicator under the tabs. afterViewCreated reads the group from the
 * launching intent, then sets up the views, the listeners and the pager, in that order. Renaming
 * starts from a dialog; eventSaveMyGroup sends the edit through the view model and restores the
 * old title if it fails. indicatorWidth is set once the tab row has been laid out, and every pager
 * scroll reads it to place the indicator.
 */
package com.ralletia.android.printer.ui.share.detail

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getAndroidDeviceId
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Group
import com.ralletia.android.printer.data.network.request.GroupRequest
import com.ralletia.android.printer.databinding.ActivityMyGroupDetailBinding
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.share.GroupNameDialogFragment
import com.ralletia.android.printer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class MyGroupDetailActivity : Hilt_MyGroupDetailActivity(R.layout.activity_my_group_detail) {
    companion object {
        private const val TAG = "MyGroupDetailActivity"
        const val EXTRA_GROUP = "group"
    }

    private val binding: ActivityMyGroupDetailBinding by viewBinding(ActivityMyGroupDetailBinding::inflate)
    private val viewModel: GroupDetailViewModel by viewModels()
    private lateinit var adapter: MyGroupPagerAdapter

    internal var group: Group? = null
    internal var indicatorWidth = 0

    override fun afterViewCreated() {
        // Tries the typed extra first, then the extras bundle; if both are null, group stays null
        // and initViews leaves the title and edit button as they are.
        group = intent.getParcelableExtra(EXTRA_GROUP)
            ?: intent.extras?.getParcelable(EXTRA_GROUP)
        initViews()
        initListener()
        intViewPager()
    }

    /**
     * instantiateItem returns the fragment the FragmentManager already holds for that position, or
     * creates one; a thrown exception or a non-Fragment result gives null.
     */
    internal fun getCurrentFragmentWithPosition(position: Int): Fragment? {
        return try {
            adapter.instantiateItem(binding.viewPager, position) as? Fragment
        } catch (e: Exception) {
            null
        }
    }

    private fun initViews() {
        group?.let {
            binding.tvTitle.text = it.name
            // The edit button keeps its space in the layout but is hidden unless this device's id
            // matches the group's deviceId.
            binding.imgEdit.isInvisible = it.deviceId != getAndroidDeviceId()
        }
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction { finish() }
        binding.imgEdit.onClickWithAvoidRapidAction {
            GroupNameDialogFragment.newInstance(group?.name)
                .show(supportFragmentManager, "GroupNameDialogFragment")
        }
    }

    private fun intViewPager() {
        adapter = MyGroupPagerAdapter(supportFragmentManager)
        binding.viewPager.adapter = adapter
        binding.tab.setupWithViewPager(binding.viewPager)
        // Posted so the width is read after the tab row is laid out; until then indicatorWidth is
        // 0 and scrolling keeps the indicator at the left.
        binding.tab.post {
            updateIndicatorWidth(binding)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                val layoutParams =
                    binding.viewIndicator.layoutParams as FrameLayout.LayoutParams
                // Example: with indicatorWidth 540, halfway from page 0 to page 1 gives (0.5 + 0)
                // * 540 = 270 px; fully on page 1 gives 540.
                layoutParams.leftMargin = ((positionOffset + position) * indicatorWidth).toInt()
                binding.viewIndicator.layoutParams = layoutParams
            }

            override fun onPageSelected(position: Int) {
                getCurrentFragmentWithPosition(position)?.toString()
            }
        })
    }

    internal fun eventSaveMyGroup(name: String) {
        // The title changes at once and goes back to the saved name if the request fails.
        binding.tvTitle.text = name
        val groupId = group?._id
        val request = GroupRequest(
            getAndroidDeviceId(),
            name
        )
        viewModel.editGroup(
            groupId,
            request
        ).onSuccess {
            // Reports RESULT_OK with an empty intent to whoever started this screen for a result.
            setResult(
                Activity.RESULT_OK,
                Intent()
            )
        }.onError {
            binding.tvTitle.text = group?.name
            ToastUtils.showMessage(this, it.message)
        }.launchIn(lifecycleScope)
    }

    // Splits the tab row width evenly between the tabs for the indicator view
    private fun updateIndicatorWidth(
        binding: ActivityMyGroupDetailBinding
    ) {
        // Integer division drops any leftover pixels: a 1081 px tab row over 2 tabs gives 540.
        indicatorWidth = binding.tab.width / binding.tab.tabCount
        val params = binding.viewIndicator.layoutParams as FrameLayout.LayoutParams
        params.width = indicatorWidth
        binding.viewIndicator.layoutParams = params
    }
}
