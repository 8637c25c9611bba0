/*
 * Hosts the document preview screen. Once the view exists, it reads the "file_path" extra from the
 * launching intent and adds a DocumentPreviewFragment built from that path into the content frame.
 */
package com.ralletia.android.printer.ui.scan.detail

import androidx.fragment.app.commit
import com.ralletia.android.printer.R
import com.ralletia.android.printer.arch.extensions.viewBinding
import com.ralletia.android.printer.databinding.ActivityDocumentPreviewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentPreviewActivity : Hilt_DocumentPreviewActivity(R.layout.activity_document_preview) {
    private val binding: ActivityDocumentPreviewBinding by viewBinding(ActivityDocumentPreviewBinding::inflate)
    override fun afterViewCreated() {
        val intent = intent
        if (intent != null) {
            // Without this extra nothing is added, so the content frame stays empty.
            if (intent.hasExtra("file_path")) {
                val filePath = intent.getStringExtra("file_path")
                supportFragmentManager.commit {
                    add(
                        R.id.contentFrame,
                        DocumentPreviewFragment.newInstance(filePath)
                    )
                }
            }
        }
    }
}
