/*
 * Lists printers found on the local network through DNS-SD discovery of "_printer._tcp" services
 * and lets the user pick one, inside a parent add-printer dialog. onViewCreated binds the views,
 * attaches an adapter built from the printers list, then starts discovery with the fragment itself
 * as listener. The found and lost callbacks change that list on the main dispatcher, notify the
 * adapter, and switch between the list and the empty-state text. Picking a row logs an analytics
 * event and hands the printer name and brand back to the parent through dismissDialog. onDestroy
 * stops discovery and cancels the coroutine scope, so callbacks arriving later start no work.
 */
package com.ralletia.android.printer.ui.print.add

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.underline
import com.ralletia.android.printer.data.models.Printer
import com.ralletia.android.printer.ui.base.BaseActivity
import com.ralletia.android.printer.ui.settings.SettingDetailActivity
import com.ralletia.android.printer.ui.settings.SupportType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddPrintDialogFragment : Hilt_AddPrintDialogFragment(), NsdManager.DiscoveryListener {
    companion object {
        private const val TAG = "AddPrintDialogFragment"

        /**
         * The brand goes into the arguments under ARG_BRAND, where the click handler and discovery
         * tracking read it back with orEmpty, so a null brand is reported as an empty string.
         */
        fun newInstance(brand: String?): AddPrintDialogFragment {
            val fragment = AddPrintDialogFragment()
            val args = Bundle()
            args.putString(ARG_BRAND, brand)
            fragment.arguments = args
            return fragment
        }

        const val ARG_BRAND = "brand"
        const val EXTRA_PRINTER = "printer"
    }

    private lateinit var recyclerViewDevices: RecyclerView
    private lateinit var tvNoPrinter: TextView
    private lateinit var tvCompatibleList: TextView
    /**
     * This list is handed to PrinterAdapter, and each change to it is followed by an adapter
     * notification; all changes happen inside mainScope coroutines.
     */
    private val printers: MutableList<Printer> = mutableListOf()

    private var nsdManager: NsdManager? = null


    private val viewModel: AddPrintViewModel by viewModels()

    /**
     * Uncaught exceptions from mainScope coroutines end here and are discarded.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }
    /**
     * This is a standalone scope with its own Job, not tied to the view lifecycle, and it is
     * cancelled only in onDestroy.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + Job() + exceptionHandler)

    private fun initAdapter() {
        val data = printers
        val adapter = PrinterAdapter(data)
        // The callback gets a row position and reads printers at that index when the click
        // happens, so the name matches the current list contents.
        adapter.onItemClicked = {
            val brand = arguments?.getString(ARG_BRAND).orEmpty()
            (activity as? BaseActivity)?.firebaseTracking(
                event = "Device_selected",
                bundle = bundleOf(
                    "device_brand" to brand,
                    "device_name" to printers[it].name
                )
            )
            (parentFragment as? BaseAddPrintDialogFragment)?.dismissDialog(
                bundleOf(EXTRA_PRINTER to printers[it].name, ARG_BRAND to brand)
            )
        }
        recyclerViewDevices.layoutManager = LinearLayoutManager(requireContext())
        recyclerViewDevices.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onServiceFound(info: NsdServiceInfo?) {
        // Discovery callbacks arrive off the main thread, so the list add and the view updates
        // are posted to Main.
        if (info != null) {
            (activity as? BaseActivity)?.firebaseTracking(
                event = "Device_detected",
                bundle = bundleOf(
                    "device_brand" to (arguments?.getString(ARG_BRAND).orEmpty()),
                    "device_name" to info.serviceName
                )
            )
            // No duplicate check is made, so a service reported twice under the same name shows up
            // as two rows; notifyDataSetChanged redraws the whole list.
            mainScope.launch {
                printers.add(Printer(info.serviceName, null))
                checkShowPrinter()
                recyclerViewDevices.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The Device_search event is logged on every call, once after each found service and once
     * after each removal, so one search can log several successes and failures.
     */
    private fun checkShowPrinter() {
        if (printers.size > 0) {
            recyclerViewDevices.isVisible = true
            // isInvisible sets INVISIBLE rather than GONE, so the hidden view keeps its layout
            // space and the two views can overlap in place.
            tvNoPrinter.isInvisible = true
            (activity as? BaseActivity)?.firebaseTracking(
                event = "Device_search",
                parameter = "search_status",
                value = "successful"
            )
        } else {
            recyclerViewDevices.isInvisible = true
            tvNoPrinter.isVisible = true
            (activity as? BaseActivity)?.firebaseTracking(
                event = "Device_search",
                parameter = "search_status",
                value = "failed"
            )
        }
    }

    private fun initViews(view: View) {
        (parentFragment as? BaseAddPrintDialogFragment)?.updateTitleAddPrinter(getString(R.string.add_printer))
        recyclerViewDevices = view.findViewById(R.id.recyclerViewDevices)
        tvNoPrinter = view.findViewById(R.id.tvNoPrinter)
        tvCompatibleList = view.findViewById(R.id.tvCompatibleList)
        tvCompatibleList.underline()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun startNetworkServiceDiscovery() {
        // The safe cast leaves nsdManager null if the service is unavailable; discovery and the
        // later stop call are then skipped.
        nsdManager =
            requireContext().getSystemService(Context.NSD_SERVICE) as? NsdManager
        nsdManager?.discoverServices("_printer._tcp", NsdManager.PROTOCOL_DNS_SD, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_dialog_add_printer, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping requires the same listener instance that started discovery, which is this
        // fragment.
        nsdManager?.stopServiceDiscovery(this)
        mainScope.cancel()
    }

    override fun onDiscoveryStarted(serviceType: String?) {}

    override fun onDiscoveryStopped(serviceType: String?) {}

    /**
     * Only the first entry with the lost name is removed. For example, with rows [A, B, A], losing
     * A removes index 0 and leaves [B, A].
     */
    override fun onServiceLost(info: NsdServiceInfo?) {
        mainScope.launch {
            val index =
                printers.indexOfFirst { info?.serviceName == it.name }
            if (index != -1) {
                printers.removeAt(index)
                recyclerViewDevices.adapter?.notifyItemRemoved(index)
                checkShowPrinter()
            }
        }
    }

    override fun onStartDiscoveryFailed(serviceType: String?, errorCode: Int) {}

    override fun onStopDiscoveryFailed(serviceType: String?, errorCode: Int) {}

    /**
     * initViews must run before initAdapter and discovery, because both use the lateinit views
     * that it assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initAdapter()
        startNetworkServiceDiscovery()
        view.findViewById<TextView>(R.id.tvLearnHow).onClickWithAvoidRapidAction {
            HowUseDialogFragment.newInstance()
                .show(childFragmentManager, "HowUseDialogFragment")
        }

        view.findViewById<View>(R.id.tvCompatibleList).onClickWithAvoidRapidAction {
            val intent = Intent(context, SettingDetailActivity::class.java)
            // The screen type is passed as an enum ordinal, so reordering SupportType changes
            // which screen opens.
            intent.putExtra("open_type", SupportType.LIST_PRINTER.ordinal)
            startActivity(intent)
            (parentFragment as? BaseAddPrintDialogFragment)?.dismissDialog()
        }

        view.findViewById<TextView>(R.id.tvReport).onClickWithAvoidRapidAction {
            val intent = Intent(context, SettingDetailActivity::class.java)
            intent.putExtra("open_type", SupportType.REPORT_ISSUE.ordinal)
            startActivity(intent)
            (parentFragment as? BaseAddPrintDialogFragment)?.dismissDialog()
        }
    }
}
