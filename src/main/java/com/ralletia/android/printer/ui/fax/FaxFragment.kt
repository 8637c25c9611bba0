/*
 * Shows a paged history of sent faxes and lets the user log in or out, send a new fax, and re-send
 * or forward an entry. History is loaded for the signed-in account, or by the device's Android ID
 * when there is no access token. The fragment keeps the fax list, current page and load-more flag
 * as shared state. requestFaxHistory fetches currentPage; the success handler replaces the list on
 * page 1 or appends later pages, and the error handler rolls the page back. Swipe-refresh, an OK
 * result from the auth or send screen, and a successful re-send reset the page to 1 before
 * fetching, while reaching the list bottom advances it.
 */
package com.ralletia.android.printer.ui.fax

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.error.ErrorModel
import com.ralletia.android.printer.data.models.Fax
import com.ralletia.android.printer.data.network.request.SendFaxRequest
import com.ralletia.android.printer.data.network.response.FaxsResponse
import com.ralletia.android.printer.databinding.FragmentFaxBinding
import com.ralletia.android.printer.ui.auth.AuthActivity
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.main.MainActivity
import com.ralletia.android.printer.utils.ToastUtils
import kotlinx.coroutines.flow.launchIn

class FaxFragment : Hilt_FaxFragment(R.layout.fragment_fax) {
    private val binding: FragmentFaxBinding by viewBinding(FragmentFaxBinding::bind)
    private val faxViewModel: FaxViewModel by viewModels()

    /**
     * This is the same list instance handed to HistoryAdapter, so it is changed in place and the
     * adapter is notified rather than the field being reassigned.
     */
    private val faxs: MutableList<Fax> = mutableListOf()
    /**
     * Index of the item whose option dialog was opened, read later when the dialog result arrives;
     * it stays -1 until an item is clicked.
     */
    private var positionSelected = -1
    /**
     * True only while the last non-empty response reported more pages; it is cleared before each
     * next-page request so repeated scroll callbacks at the bottom do not request the same page
     * twice.
     */
    private var isLoadMore = false
    /**
     * One-based page number sent with the next history request.
     */
    private var currentPage = 1

    override fun getViewModel(): BaseViewModel = faxViewModel

    companion object {
        fun newInstance(): FaxFragment {
            return FaxFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the login/logout label on every resume, so it reflects a token saved or
        // cleared while another screen was showing.
        handleDisplayViewAuth()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAdapter()

        initListener()

        requestFaxHistory()
    }

    private fun eventLoginClicked() {
        val intent = Intent(requireContext(), AuthActivity::class.java)
        intent.putExtra("type_auth", 1)
        resultLauncher.launch(intent)
    }

    private fun handleDisplayViewAuth() {
        if (faxViewModel.accessToken.isBlank()) {
            binding.tvStatusAuth.text = getString(R.string.login)
            binding.tvStatusAuth.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlue)
            )
        } else {
            binding.tvStatusAuth.text = getString(R.string.logout)
            binding.tvStatusAuth.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.zdc_red)
            )
        }
    }

    private fun initAdapter() {
        handleDisplayViewAuth()

        // The adapter reads from faxs directly, and clicks report the adapter position used to
        // index faxs.
        HistoryAdapter(faxs).also {
            it.onItemClicked = this::eventItemClicked
        }.apply {
            binding.recyclerViewFax.layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerViewFax.adapter = this
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun checkToDisplayViewFaxEmpty() {
        if (faxs.isEmpty()) {
            binding.viewEmpty.visibility = View.VISIBLE
            binding.viewFaxList.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.viewFaxList.visibility = View.VISIBLE
            binding.recyclerViewFax.adapter?.notifyDataSetChanged()
        }
    }

    private fun eventItemClicked(position: Int) {
        positionSelected = position

        val faxOptionDialogFragment = FaxOptionDialogFragment.newInstance(faxs[position].receiver)
        // The listener is tied to the view lifecycle and registered again on each click, replacing
        // any earlier listener for the same key.
        childFragmentManager.setFragmentResultListener(
            "request_fax_option",
            viewLifecycleOwner
        ) { requestKey, result ->
            when (requestKey) {
                "request_fax_option" -> handleSelectOption(result.getInt("option_fax"))
            }
        }
        faxOptionDialogFragment.show(childFragmentManager, "SelectPhotoDialogFragment")
    }

    // Option 1 re-sends the selected fax, any other option forwards it
    private fun handleSelectOption(option: Int) {
        if (option == 1) {
            reSendFax(faxs[positionSelected])
        } else {
            forward(faxs[positionSelected])
        }
    }

    private fun forward(fax: Fax) {
        // The forwarded fax opens through startActivity, not resultLauncher, so returning from
        // that screen does not reload the history.
        showInterstitialAds("Fax") {
            val intent = Intent(requireContext(), SendFaxActivity::class.java)
            intent.putExtra("fax", fax)
            startActivity(intent)
        }
    }

    // Without an access token the history is looked up by the device id
    @SuppressLint("NotifyDataSetChanged", "HardwareIds")
    private fun requestFaxHistory() {
        // Both branches return a flow; onSuccess and onError attach the handlers, and launchIn
        // collects it in the view's lifecycle scope, so collection stops when the view is
        // destroyed.
        val accessToken = faxViewModel.accessToken
        if (accessToken.isBlank()) {
            val deviceId = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
            faxViewModel.getFaxsWithDeviceId(deviceId, currentPage)
        } else {
            faxViewModel.getFaxs(currentPage)
        }.onSuccess { response -> handleRequestFaxsSuccess(response) }.onError({ e ->
            handleRequestFaxsError(e)
        }).launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleRequestFaxsSuccess(response: FaxsResponse?) {
        binding.swipeRefresh.isRefreshing = false
        response?.data?.let {
            // A null or empty data list changes nothing beyond stopping the refresh spinner, so
            // the current list and isLoadMore stay as they were.
            if (it.isNotEmpty()) {
                // For example, page 2 of 3 sets isLoadMore to true, while page 3 of 3 sets it to
                // false and stops further paging.
                isLoadMore = response.page < response.pages
                // Page 1 replaces the list, for example on refresh or after sending, and later
                // pages append to it.
                if (currentPage == 1) faxs.clear()
                faxs.addAll(it)
                checkToDisplayViewFaxEmpty()
            }
        }
    }

    private fun handleRequestFaxsError(errorModel: ErrorModel) {
        binding.swipeRefresh.isRefreshing = false
        // This undoes the increment made before a next-page request. A failed load of page 3 sets
        // currentPage back to 2 and re-enables paging, so the next scroll to the bottom retries
        // page 3.
        if (currentPage > 1) {
            currentPage -= 1
            isLoadMore = true
        }
        ToastUtils.showMessage(requireContext(), errorModel.message)
    }

    private fun initListener() {
        binding.swipeRefresh.setOnRefreshListener {
            currentPage = 1
            requestFaxHistory()
        }

        binding.recyclerViewFax.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) returns false once the list cannot scroll further down,
                // meaning its bottom has been reached.
                if (!recyclerView.canScrollVertically(1) && isLoadMore) {
                    isLoadMore = false
                    currentPage += 1
                    requestFaxHistory()
                }
            }
        })

        binding.tvStatusAuth.onClickWithAvoidRapidAction {
            // The auth state is taken from the label text, which handleDisplayViewAuth sets from
            // whether the access token is blank.
            if (binding.tvStatusAuth.text == getString(R.string.login)) {
                eventLoginClicked()
            } else {
                logout()
            }
        }

        binding.btnSendNewFax.onClickWithAvoidRapidAction {
            showInterstitialAds("Fax") {
                // New faxes go through resultLauncher so that an OK result reloads the first page.
                resultLauncher.launch(Intent(requireContext(), SendFaxActivity::class.java))
                tracking("click", "send_fax")
            }
        }
    }

    private fun logout() {
        // This flow is collected in the fragment's lifecycleScope rather than the view's.
        faxViewModel.logout().onSuccess {
            handleLogoutSuccess()
        }.onError({ errorModel ->
            ToastUtils.showMessage(requireContext(), errorModel.message)
        }).launchIn(lifecycleScope)
    }

    private fun reSendFax(fax: Fax) {
        // The request is rebuilt from the stored fax's fields; on success the history reloads from
        // page 1.
        val request = SendFaxRequest(
            fax.numberOfPages,
            fax.hasCoverPage,
            fax.receiver,
            fax.mediaUrl,
            fax.timer
        )
        faxViewModel.sendFax(request).onSuccess {
            currentPage = 1
            requestFaxHistory()
        }.onError({ errorModel ->
            ToastUtils.showMessage(requireContext(), errorModel.message)
        }).launchIn(lifecycleScope)
    }

    private fun handleLogoutSuccess() {
        // Clearing the token makes handleDisplayViewAuth show the login label and makes
        // requestFaxHistory fall back to the device id.
        faxViewModel.saveAccessToken("")
        faxViewModel.setPremium(false)
        (requireActivity().application as? PrinterApp)?.isPremiumUser = false
        handleDisplayViewAuth()
        // The list is emptied and the empty view shown, but the history is not reloaded here.
        faxs.clear()
        checkToDisplayViewFaxEmpty()
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. It serves both login and send-new-fax, and any RESULT_OK
     * reloads page 1.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                (activity as? MainActivity)?.handleDisplayAds()
                currentPage = 1
                requestFaxHistory()
            }
        }
}
