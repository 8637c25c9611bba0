/*
 * Shows one shared request passed in through the intent and lets the user print it.
 * afterViewCreated reads the ShareRequest and wires the back and preview buttons. initData then
 * picks a PDF or image path by whether documentUrl ends in ".pdf". PDFs come from a local file
 * under FilePathUtils' root directory, downloaded with PRDownloader when absent, and images load
 * through Glide into imgContent. print() repeats the same PDF-or-image split, printing the local
 * PDF or fetching a Bitmap through Glide, while coroutines on the Main dispatcher restore the
 * progress bar and preview button.
 */
package com.ralletia.android.printer.ui.share.detail.request

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.makeViewGone
import com.ralletia.android.printer.arch.extensions.makeViewVisible
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.arch.modules.RestModule
import com.ralletia.android.printer.data.models.ShareRequest
import com.ralletia.android.printer.databinding.ActivityShareRequestDetailBinding
import com.ralletia.android.printer.ui.ads.BannerAds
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
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.request.DownloadRequestBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class ShareRequestDetailActivity :
    Hilt_ShareRequestDetailActivity(
        R.layout.activity_share_request_detail
    ) {
    /**
     * Read from the intent in afterViewCreated; while it is null, initData and print() do nothing.
     */
    private var shareRequest: ShareRequest? = null
    private val binding by viewBinding(ActivityShareRequestDetailBinding::inflate)
    /**
     * Only read by the preview button; while it is null the button falls back to print().
     */
    private var file: File? = null

    /**
     * Shows a cached PDF if one exists, otherwise downloads it into the same place. The local name
     * is the last path segment of documentUrl plus ".pdf", so "docs/report.pdf" maps to
     * "report.pdf.pdf", and print() rebuilds that same name to find the file.
     */
    private fun checkPdfAction(detailShareRequest: ShareRequest) {
        val fileToCheck =
            File(
                FilePathUtils.getRootDirPath(this@ShareRequestDetailActivity),
                "${detailShareRequest.documentUrl?.split("/")?.last()}.pdf"
            )
        if (fileToCheck.isFile) {
            showPdfFromAssets(fileToCheck)
        } else {
            // Progress stays visible until one of the download listener methods hides it.
            binding.progressBar.makeViewVisible()
            downloadPdfFromInternet(
                detailShareRequest.documentUrl ?: "",
                FilePathUtils.getRootDirPath(this@ShareRequestDetailActivity),
                "${detailShareRequest.documentUrl?.split("/")?.last()}.pdf"
            )
        }
    }

    /**
     * Passed to every coroutine launched in this class; its body is empty, so an uncaught
     * exception in one of them ends here with no further action.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    }

    private fun downloadPdfFromInternet(url: String, path: String, filename: String) {
        // Relative URLs are prefixed with the media host from RestModule; anything starting with
        // "http", which includes "https", is used as given.
        var url = url
        if (!url.startsWith("http")) {
            url = RestModule.mediaHost("https://files.example") + url
        }
        val downloadFileRequest = DownloadRequestBuilder(url, path, filename)

        // Completion switches to the Main dispatcher before touching views, then shows the
        // downloaded file in pdfView; an error hides the progress bar and disables the preview
        // button.
        downloadFileRequest.build().start(object : OnDownloadListener {
            override fun onDownloadComplete() {
                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                    Toast.makeText(this@ShareRequestDetailActivity, "downloadComplete", Toast.LENGTH_SHORT).show()
                    val file = File(path, filename)
                    binding.progressBar.makeViewGone()
                    showPdfFromFile(file)
                }
            }

            override fun onError(e: Error?) {
                Toast.makeText(this@ShareRequestDetailActivity, "Download Error", Toast.LENGTH_SHORT).show()
                binding.progressBar.makeViewGone()
                binding.btnPreview.isEnabled = false
            }
        })
    }

    /**
     * The ".pdf" suffix check on documentUrl chooses the branch; a null documentUrl fails the ==
     * true test and takes the image branch.
     */
    private fun initData() {
        val detailShareRequest = shareRequest
        if (detailShareRequest != null) {
            binding.imgContent.makeViewVisible()
            if (detailShareRequest.documentUrl?.endsWith(".pdf") == true) {
                binding.pdfView.makeViewVisible()
                binding.imgContent.makeViewGone()
                checkPdfAction(detailShareRequest)
            } else {
                binding.progressBar.makeViewVisible()
                binding.pdfView.makeViewGone()
                binding.imgContent.makeViewVisible()
                val url: String? = if (detailShareRequest.documentUrl?.startsWith("http") == true
                ) {
                    detailShareRequest.documentUrl
                } else {
                    RestModule.mediaHost("https://files.example") + detailShareRequest.documentUrl
                }
                // Both listener methods return false, so Glide still delivers the image or the
                // error to imgContent itself; the listener only toggles the button and progress
                // bar, enabling the preview button only after a successful load.
                Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .addListener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.btnPreview.isEnabled = false
                            binding.progressBar.visibility = View.GONE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.btnPreview.isEnabled = true
                            binding.progressBar.visibility = View.GONE
                            return false
                        }

                    }).into(binding.imgContent)
            }
        }
    }

    /**
     * Disables the button and shows progress at once, then works on the IO dispatcher; the PDF
     * branch and the Glide target callbacks post back to Main to hide progress and re-enable the
     * button.
     */
    internal fun print() {
        binding.progressBar.visibility = View.VISIBLE
        binding.btnPreview.isEnabled = false
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            shareRequest?.let {
                if (it.documentUrl?.endsWith(".pdf") == true) {
                    // Same name rule as checkPdfAction, so this points at the file that was shown
                    // or downloaded earlier.
                    val fileToCheck =
                        File(
                            FilePathUtils.getRootDirPath(this@ShareRequestDetailActivity),
                            "${it.documentUrl.split("/").last()}.pdf"
                        )

                    CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                        binding.progressBar.visibility = View.GONE
                        binding.btnPreview.isEnabled = true
                    }
                    // The callback only records a tracking event labelled Print_printables.
                    PrintUtils.printPdfFile(this@ShareRequestDetailActivity, fileToCheck.path) {
                        firebaseTracking("Print_printables", "Status", "Done")
                    }
                } else {
                    val imageUrl: String? = if (it.documentUrl?.startsWith("http") == true) {
                        it.documentUrl
                    } else {
                        RestModule.mediaHost("https://files.example") + it.documentUrl
                    }

                    // Loads the image as a Bitmap so it can be handed to doPhotoPrint;
                    // onLoadCleared also hides progress and re-enables the button.
                    Glide.with(this@ShareRequestDetailActivity).asBitmap().load(imageUrl)
                        .into(object :
                            CustomTarget<Bitmap>() {
                            override fun onLoadCleared(placeholder: Drawable?) {
                                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                                    binding.progressBar.visibility = View.GONE
                                    binding.btnPreview.isEnabled = true
                                }
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                CoroutineScope(Dispatchers.Main).launch(exceptionHandler) {
                                    binding.progressBar.visibility = View.GONE
                                    binding.btnPreview.isEnabled = true
                                }
                                PrintUtils.doPhotoPrint(this@ShareRequestDetailActivity, resource) {
                                    firebaseTracking("Print_printables", "Status", "Done")
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Used for a PDF already on disk. It sets the same page options as showPdfFromFile, but leaves
     * out the swipe, annotation and double-tap settings.
     */
    private fun showPdfFromAssets(fileToCheck: File) {
        binding.btnPreview.isEnabled = true
        binding.pdfView.fromFile(fileToCheck)
            .password(null)
            .pages(0)
            .defaultPage(0)
            .onPageError { page, _ ->
                Toast.makeText(this, "Error at page: $page", Toast.LENGTH_SHORT).show()
            }
            .load()
    }

    /**
     * Used after a fresh download. It enables the preview button before loading, and page errors
     * report the failing page index in a toast.
     */
    internal fun showPdfFromFile(file: File) {
        binding.btnPreview.isEnabled = true
        binding.pdfView.fromFile(file)
            .password(null)
            .pages(0)
            .defaultPage(0)
            .swipeHorizontal(true)
            .enableAnnotationRendering(false)
            .enableDoubletap(true)
            .onPageError { page, _ ->
                Toast.makeText(this, "Error at page: $page", Toast.LENGTH_SHORT).show()
            }
            .load()
    }

    private fun initListener() {
        binding.apply {
            imgBack.onClickWithAvoidRapidAction {
                finish()
            }
            // Printing happens inside the block passed to observer.requestPurchased, keyed by the
            // button's view id. The tracking label here is Print_share, unlike the
            // Print_printables used in print().
            btnPreview.onClickWithAvoidRapidAction {
                observer.requestPurchased(
                    context = this@ShareRequestDetailActivity,
                    idView = it.id.toString()
                ) {
                    if (file != null) {
                        PrintUtils.printPdfFile(this@ShareRequestDetailActivity, file?.absolutePath!!) {
                            firebaseTracking("Print_share", "Status", "Done")
                        }
                    } else {
                        print()
                    }
                }
            }
        }
    }

    /**
     * shareRequest must be set before initData runs, since initData reads it to choose what to
     * display.
     */
    override fun afterViewCreated() {
        shareRequest = intent.getParcelableExtra(EXTRA_SHARE_REQUEST)
        initListener()
        initData()
        BannerAds.addBannerAds(this, binding.viewAds)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PRDownloader is set up with the application context so downloadPdfFromInternet can start
        // requests.
        PRDownloader.initialize(applicationContext)
    }

    companion object {
        /**
         * Intent extra key under which the caller puts the ShareRequest parcelable.
         */
        const val EXTRA_SHARE_REQUEST = "ShareRequest"
    }
}
