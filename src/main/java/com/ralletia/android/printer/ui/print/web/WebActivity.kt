/*
 * Hosts an in-app browser that opens a mail provider's page or a typed address, then sends the
 * loaded page to the Android print framework. afterViewCreated wires the controls first, then
 * calls initWebView. initWebView picks a start URL from the EXTRA_TYPE_MAIL int in the launching
 * intent. The same method runs again whenever Enter is pressed in the address field, and it
 * installs a new WebViewClient each time. Tapping print goes through observer.requestPurchased,
 * whose callback runs createWebPrintJob on the WebView's current page.
 */
package com.ralletia.android.printer.ui.print.web

import android.annotation.SuppressLint
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.onClickWithAvoidRapidAction
import com.ralletia.android.printer.arch.extensions.touchHideKeyboard
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityWebBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebActivity : Hilt_WebActivity(R.layout.activity_web) {
    private val binding: ActivityWebBinding by viewBinding(ActivityWebBinding::inflate)

    /**
     * Create web print job.
     *
     * @param webView to print
     */
    internal fun createWebPrintJob(webView: WebView) {
        // Get a PrintManager instance
        (getSystemService(Context.PRINT_SERVICE) as? PrintManager)?.let { printManager ->
            val jobName = "${this.getString(R.string.app_name)} Document"

            // Get a print adapter instance
            val printAdapter = webView.createPrintDocumentAdapter(jobName)

            // Create a print job with name and adapter instance
            printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())

            // Reached only when a PrintManager was obtained. containsKey only tests presence, so
            // any mail type, TYPE_OTHER included, is tracked as Print_emails, and a launch without
            // the key is tracked as Print_web.
            val isPrintEmails = intent.extras?.containsKey(WebDialogFragment.EXTRA_TYPE_MAIL) == true
            firebaseTracking(
                if (isPrintEmails) "Print_emails" else "Print_web",
                "Status",
                "Done",
            )
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initViews() {
        binding.imgBack.onClickWithAvoidRapidAction {
            finish()
        }

        // Only the key-down of Enter loads the typed text, so the matching key-up does not start a
        // second load. Enter is consumed, and other keys return false so the field handles them
        // normally.
        binding.edtUrl.setOnKeyListener { _, keyCode, event ->
            if (event != null && event.action == android.view.KeyEvent.ACTION_DOWN && keyCode == android.view.KeyEvent.KEYCODE_ENTER) {
                initWebView(
                    binding.edtUrl.text.toString(),
                )
                true
            } else {
                false
            }
        }

        binding.tvPrint.onClickWithAvoidRapidAction {
            // The button's view id, as a string, is passed to requestPurchased, and printing
            // happens only inside its callback.
            observer.requestPurchased(this, it.id.toString()) {
                createWebPrintJob(binding.webView)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView(url: String? = null) {
        // When the key is missing, Bundle.getInt gives 0, and with no extras this is null. Both
        // cases, like TYPE_OTHER (5), fall to DEFAULT_URL. For example, extras holding 3 load
        // OUTLOOK_URL.
        val isPrintEmails = intent.extras?.getInt(WebDialogFragment.EXTRA_TYPE_MAIL)
        // A non-null url from the address field overrides the mail type, even when it is blank.
        val mUrl = url ?: when (isPrintEmails) {
            WebDialogFragment.TYPE_GMAIL -> GMAIL_URL
            WebDialogFragment.TYPE_ICLOUD_MAIL -> ICLOUD_URL
            WebDialogFragment.TYPE_OUTLOOK_MAIL -> OUTLOOK_URL
            WebDialogFragment.TYPE_ZOHO_MAIL -> ZOHO_URL
            else -> DEFAULT_URL
        }

        // A new client is installed on every call, so its fallback text uses this call's mUrl.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Copies each navigated URL into the address field, and uses the start URL when
                // the request URL is blank.
                if (request?.url.toString()
                        .isNotBlank()
                ) binding.edtUrl.setText(request?.url.toString()) else binding.edtUrl.setText(mUrl)
                // The base class returns false here, so the WebView still loads the link itself.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
        binding.webView.settings.loadsImagesAutomatically = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        binding.webView.loadUrl(mUrl)
    }

    /**
     * Calls initWebView with no url, so the intent's mail type picks the first page.
     */
    override fun afterViewCreated() {
        touchHideKeyboard(binding.rootView)
        initViews()
        // webview
        initWebView()
    }

    /**
     * Start pages chosen by mail type in initWebView. DEFAULT_URL covers other or missing types.
     */
    companion object {
        private const val GMAIL_URL = "https://mail.google.com/mail/signin/"
        private const val ICLOUD_URL = "https://www.icloud.com/mail"
        private const val OUTLOOK_URL = "https://outlook.office365.com/mail/inbox/"
        private const val ZOHO_URL = "https://www.zoho.com/mail/"
        private const val DEFAULT_URL = "https://google.com/"
    }
}
