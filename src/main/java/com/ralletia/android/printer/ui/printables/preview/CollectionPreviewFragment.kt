/*
 * Shows a preview of one Collection passed in through the fragment arguments and lets the user
 * print it. newInstance stores the collection, and onViewCreated reads it back, wires the buttons
 * and starts a Glide load scaled to the free screen area. The preview button turns on only after
 * that load succeeds. Tapping it either opens PrinterBaseDialogFragment or, when the app's
 * shareGroups list is empty, prints through the default path: it downloads a PDF with PRDownloader
 * or fetches a bitmap with Glide and hands the result to PrintUtils. Background work runs in
 * defaultScope, whose children are cancelled in onDestroyView, and every UI update is posted back
 * to the Main dispatcher.
 */
package com.ralletia.android.printer.ui.printables.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import com.downloader.request.DownloadRequestBuilder
import com.ralletia.android.printer.PrinterApp
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.getActionBarHeight
import com.ralletia.android.printer.arch.extensions.getHeightScreen
import com.ralletia.android.printer.arch.extensions.getStatusBarHeight
import com.ralletia.android.printer.arch.extensions.getWidthScreen
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.modules.RestModule
import com.ralletia.android.printer.data.models.Collection
import com.ralletia.android.printer.databinding.FragmentCollectionPreviewBinding
import com.ralletia.android.printer.ui.ads.BannerAds
import com.ralletia.android.printer.ui.base.BaseViewModel
import com.ralletia.android.printer.ui.printer.PrinterBaseDialogFragment
import com.ralletia.android.printer.utils.FilePathUtils
import com.ralletia.android.printer.utils.PrintUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import com.downloader.Error
import com.downloader.OnDownloadListener

@AndroidEntryPoint
class CollectionPreviewFragment : Hilt_CollectionPreviewFragment(R.layout.fragment_collection_preview) {
    companion object {

        private const val ARG_COLLECTION = "collection"

        /**
         * A null collection is stored as-is, so initData later skips the image load and the name.
         */
        fun newInstance(collection: Collection?): CollectionPreviewFragment {
            return CollectionPreviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_COLLECTION, collection)
                }
            }
        }
    }

    private val binding by viewBinding(FragmentCollectionPreviewBinding::bind)

    /**
     * Filled from the arguments in onViewCreated, not in onCreate, so it is null until the view
     * exists.
     */
    private var collection: Collection? = null
    private var file: File? = null

    // Errors thrown inside the scope's coroutines are ignored.
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }
    /**
     * A SupervisorJob keeps one failing child from cancelling its siblings, and the empty handler
     * above means no failure surfaces at all.
     */
    private val defaultJob = SupervisorJob()
    /**
     * The scope defaults to Dispatchers.Default, but each launch in this class names its own
     * dispatcher: IO for fetching and Main for touching views.
     */
    private val defaultScope = CoroutineScope(Dispatchers.Default + defaultJob + exceptionHandler)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireContext().applicationContext
        // PRDownloader must be initialized before downloadPdfFromInternet builds a request, and
        // the application context keeps the downloader from holding this fragment.
        com.downloader.PRDownloader.initialize(requireContext().applicationContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collection must be read before initData runs, because initData does nothing while it
        // is null.
        collection = arguments?.getParcelable(ARG_COLLECTION)
        initListener()
        initData()
        BannerAds.addBannerAds(requireActivity(), binding.viewAds)
    }

    override fun onDestroyView() {
        // Only the children are cancelled, so the job stays active and the same scope can launch
        // again if the view is recreated. Pending Main updates that touch binding are dropped with
        // the old view.
        defaultJob.cancelChildren()
        super.onDestroyView()
    }

    private fun initData() {
        collection?.let { item ->
            binding.imgCollection.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            // Fit the image into the screen space left around the bars, margins and button.
            val bannerWidth = (requireContext().getWidthScreen() - 2 * requireContext().resources.getDimension(R.dimen.margin_50)).toInt()
            // From the screen height it subtracts the status bar, the action bar height twice, two
            // margin_50, margin_53, the button height and margin_20, then truncates to Int.
            val bannerHeight = (requireContext().getHeightScreen() - requireContext().getStatusBarHeight() - requireActivity().getActionBarHeight()
                    - 2 * requireContext().resources.getDimension(R.dimen.margin_50) - requireContext().resources.getDimension(R.dimen.margin_53)
                    - requireContext().resources.getDimension(R.dimen.height_button) - requireContext().resources.getDimension(R.dimen.margin_20)
                    - requireActivity().getActionBarHeight()).toInt()
            // The same width and height go into getImageUrl and into override, so the requested
            // size and the decoded size match. DiskCacheStrategy.ALL caches both the source and
            // the resized result.
            Glide.with(requireContext())
                .load(item.getImageUrl(requireContext(), bannerWidth, bannerHeight))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .override(
                    bannerWidth,
                    bannerHeight
                )
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // The preview button is enabled only here, so printing cannot start before
                        // an image has loaded. Returning false lets Glide still put the drawable
                        // into imgCollection.
                        binding.btnPreview.isEnabled = true
                        binding.progressBar.visibility = View.GONE
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // After a failed load the button stays disabled and only the spinner is
                        // hidden.
                        binding.btnPreview.isEnabled = false
                        binding.progressBar.visibility = View.GONE
                        return false
                    }
                })
                .into(binding.imgCollection)
            // The name is set right away and does not wait for the image load.
            binding.tvName.text = item.name
        }
    }

    private fun initListener() {
        binding.imgBack.onClickWithAvoidRapidAction { activity?.onBackPressed() }
        binding.btnPreview.onClickWithAvoidRapidAction {
            displaySelectPrinter()
        }
    }

    private fun displaySelectPrinter() {
        // Only an exactly empty list takes the default-printer path. If the application is not a
        // PrinterApp or shareGroups is null, the comparison is false and the dialog opens.
        if ((activity?.application as? PrinterApp)?.shareGroups?.isEmpty() == true) {
            doPrintWithDefaultPrinter()
        } else {
            // When collection, file or src is null, toString() passes the literal text "null" to
            // the dialog.
            PrinterBaseDialogFragment.newInstance(collection?.file?.src.toString()).show(
                childFragmentManager,
                "PrinterDialogFragment"
            )
        }
    }

    private fun downloadPdfFromInternet(url: String, dirPath: String, fileName: String) {
        val downloadRequest = DownloadRequestBuilder(url, dirPath, fileName)
        val downloadManager = downloadRequest.build()
        downloadManager.start(object : OnDownloadListener {
            // The file is saved as dirPath/fileName, so the printed path is rebuilt from the same
            // two parts.
            override fun onDownloadComplete() {
                // The UI reset goes through defaultScope on Main, so it is skipped if the view was
                // destroyed first.
                defaultScope.launch(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    binding.btnPreview.isEnabled = true
                }
                PrintUtils.printPdfFile(requireContext(), File(dirPath, fileName).absolutePath) {
                    firebaseTracking("Print_printables", "Status", "Done")
                }
            }

            // On error the busy state is cleared and nothing is printed.
            override fun onError(error: Error?) {
                defaultScope.launch(Dispatchers.Main) {
                    binding.progressBar.visibility = View.GONE
                    binding.btnPreview.isEnabled = true
                }
            }
        })
    }

    private fun print() {
        // The spinner and disabled button set here are reset only by the download or Glide
        // callbacks below.
        binding.progressBar.visibility = View.VISIBLE
        binding.btnPreview.isEnabled = false
        defaultScope.launch(Dispatchers.IO) {
            collection?.let { collection ->
                val imageUrl = RestModule.mediaHost("https://files.example") + collection.file?.src
                // For example, a src ending in "/menu.pdf" takes the download branch, while any
                // other ending is loaded as an image.
                if (imageUrl.endsWith(".pdf")) {
                    val fileName = "${collection.name}.pdf"
                    downloadPdfFromInternet(imageUrl, FilePathUtils.getRootDirPath(requireContext()), fileName)
                } else {
                    Glide.with(requireContext())
                        .asBitmap()
                        .load(imageUrl)
                        .into(object : CustomTarget<Bitmap?>() {
                            // Clearing the target also ends the busy state, so the button does not
                            // stay disabled.
                            override fun onLoadCleared(placeholder: Drawable?) {
                                defaultScope.launch(Dispatchers.Main) {
                                    binding.progressBar.visibility = View.GONE
                                    binding.btnPreview.isEnabled = true
                                }
                            }

                            // The bitmap goes straight to PrintUtils.doPhotoPrint, and the UI
                            // reset is posted to Main separately.
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                                defaultScope.launch(Dispatchers.Main) {
                                    binding.progressBar.visibility = View.GONE
                                    binding.btnPreview.isEnabled = true
                                }
                                PrintUtils.doPhotoPrint(requireContext(), resource) {
                                    firebaseTracking("Print_printables", "Status", "Done")
                                }
                            }
                        })
                }
            }
        }
    }

    internal fun doPrintWithDefaultPrinter() {
        // Printing runs only inside the callback given to requestPurchased. A non-null file is
        // printed directly as a PDF. Otherwise print() fetches the remote file first.
        observer.requestPurchased(requireContext(), binding.btnPreview.id.toString()) {
            file.let {
                if (it != null) {
                    PrintUtils.printPdfFile(requireContext(), it.absolutePath) {
                        firebaseTracking("Print_printables", "Status", "Done")
                    }
                } else {
                    print()
                }
            }
        }
    }

    /**
     * This fragment has no view model, so null is returned.
     */
    override fun getViewModel(): BaseViewModel? = null

}
