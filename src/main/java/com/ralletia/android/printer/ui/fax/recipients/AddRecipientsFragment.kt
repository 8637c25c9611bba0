/*
 * Collects a fax recipient number and then either continues to document selection for a new fax or
 * forwards an existing one, depending on whether a Fax argument was supplied. With no fax, Next
 * checks the number, records it on the activity's cover page data and in the recent phones store,
 * then pushes AddDocumentsFragment. With a fax, Forward builds a SendFaxRequest from that fax's
 * fields and finishes the activity with RESULT_OK on success. Recent phones flow from the view
 * model's LiveData into one mutable list that the adapter and the duplicate check both read.
 */
package com.ralletia.android.printer.ui.fax.recipients

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.animSlideInRightSlideOutRight
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.onError
import com.ralletia.android.printer.arch.extensions.onSuccess
import com.ralletia.android.printer.arch.extensions.touchHideKeyboard
import com.ralletia.android.printer.arch.extensions.trimPhoneNumber
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.data.models.Fax
import com.ralletia.android.printer.data.models.Phone
import com.ralletia.android.printer.data.network.request.SendFaxRequest
import com.ralletia.android.printer.databinding.FragmentAddRecipientsBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseFragment
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.fax.SendFaxActivity
import com.ralletia.android.printer.ui.fax.documents.AddDocumentsFragment
import com.ralletia.android.printer.utils.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import e0.PhoneFormatter
import kotlinx.coroutines.flow.launchIn

@AndroidEntryPoint
class AddRecipientsFragment :
    Hilt_AddRecipientsFragment(R.layout.fragment_add_recipients) {
    /**
     * Null selects the new-fax flow and non-null selects forwarding; both initViews and forwardFax
     * read it.
     */
    private var fax: Fax? = null
    private val binding by viewBinding(FragmentAddRecipientsBinding::bind)
    private val recipientViewModel: AddRecipientViewModel by viewModels()
    /**
     * The same list instance is handed to PhoneRecentAdapter, so it is refilled in place rather
     * than replaced, letting the adapter see new contents after notifyDataSetChanged.
     */
    private val phones = mutableListOf<Phone>()

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.touchHideKeyboard(binding.rootView)
        // Must be read before initViews, which picks the visible button from it.
        fax = arguments?.getParcelable(ARG_FAX)

        initViews()
        initListener()
        initAdapter()

        recipientViewModel.phonesLiveData.observe(viewLifecycleOwner) {
            phones.clear()
            // The view model's order is reversed for display, so a stored list of A, B, C is shown
            // as C, B, A.
            phones.addAll(it.reversed())
            binding.recyclerViewRecent.adapter?.notifyDataSetChanged()
        }
        // Triggers the load; the result arrives through the observer registered above.
        recipientViewModel.getPhonesData()
    }

    private fun initViews() {
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
        binding.countryCodePicker.registerCarrierNumberEditText(binding.edtPhone)

        if (fax == null) {
            binding.btnNext.makeViewVisible()
            binding.btnForward.makeViewGone()
        } else {
            binding.btnNext.makeViewGone()
            binding.btnForward.makeViewVisible()
        }
    }

    override fun getViewModel(): BaseViewModel? = null

    private fun initListener() {
        binding.tvCancel.onClickWithAvoidRapidAction {
            activity?.finish()
        }

        binding.btnNext.onClickWithAvoidRapidAction {
            // The picker validates its selected country code together with the text of edtPhone,
            // which was linked to it in initViews.
            if (!binding.countryCodePicker.isValidFullNumber()) {
                ToastUtils.showMessage(requireContext(), getString(R.string.fax_invalid))
            } else {
                // Runs before navigation so the cover page data already holds the receiver phone
                // when the documents screen opens.
                savePhone()
                (activity as? SendFaxActivity)?.addFragment(
                    AddDocumentsFragment.newInstance(), true
                ) { it.animSlideInRightSlideOutRight() }
            }
        }

        binding.btnForward.onClickWithAvoidRapidAction {
            forwardFax()
        }
    }

    private fun forwardFax() {
        // Built from a "+" prefix, the selected country code as an int and the raw typed text; the
        // result is passed through trimPhoneNumber before sending.
        val phoneNumber = PhoneFormatter.format(
            "+",
            binding.countryCodePicker.selectedCountryCodeAsInt,
            binding.edtPhone.text.toString()
        )

        // Page count, cover flag, media URL and timer are copied from the forwarded fax; only the
        // destination number is new.
        val request = SendFaxRequest(
            number_of_pages = fax?.numberOfPages,
            has_cover_page = fax?.hasCoverPage,
            to = phoneNumber.trimPhoneNumber(),
            mediaUrl = fax?.mediaUrl,
            timer = fax?.timer
        )

        // The request flow runs only once launched in lifecycleScope, so it stops with the
        // fragment's lifecycle.
        recipientViewModel.sendFax(request).onSuccess {
            activity?.setResult(Activity.RESULT_OK, Intent())
            activity?.finish()
        }.onError({
            ToastUtils.showMessage(requireContext(), it.message)
        }).launchIn(lifecycleScope)
    }

    private fun savePhone() {
        val countryCode = binding.countryCodePicker.selectedCountryCodeAsInt
        val phoneNumber = binding.edtPhone.text.toString()
        (activity as? SendFaxActivity)?.coverPageData?.receiverPhone =
            "+$countryCode$phoneNumber"

        // Only store the number if it is not already among the recent phones
        phones.firstOrNull { it.code == countryCode && it.phoneNumber == phoneNumber } ?: run {
            // Reached only when no loaded recent phone matches both code and number; for example,
            // code 1 with 555 already listed inserts nothing.
            recipientViewModel.insertPhone(
                Phone(
                    code = binding.countryCodePicker.selectedCountryCodeAsInt,
                    phoneNumber = binding.edtPhone.text.toString()
                )
            )
        }
    }

    private fun initAdapter() {
        val recentPhoneAdapter = PhoneRecentAdapter(phones)
        // The adapter reports a position that indexes into phones, filling both the picker's
        // country and the number field.
        recentPhoneAdapter.onItemClicked = {
            binding.countryCodePicker.setCountryForPhoneCode(phones[it].code)
            binding.edtPhone.setText(phones[it].phoneNumber)
        }
        binding.recyclerViewRecent.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.recyclerViewRecent.adapter = recentPhoneAdapter
    }

    companion object {
        const val ARG_FAX = "fax"
        /**
         * A null fax is stored as-is, so getParcelable returns null later and the fragment shows
         * Next instead of Forward.
         */
        fun newInstance(fax: Fax?): AddRecipientsFragment {
            val fragment = AddRecipientsFragment()
            val bundle = Bundle().apply {
                putParcelable(ARG_FAX, fax)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
