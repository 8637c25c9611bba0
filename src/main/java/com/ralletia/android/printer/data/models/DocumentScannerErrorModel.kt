package com.ralletia.android.printer.data.models

/**
 * Why a document scan failed; the scan screens show errorMessage in a toast.
 */
data class DocumentScannerErrorModel(
    val errorMessage: String? = null
)
