package com.ralletia.android.printer.utils

object TrackingConfig {

    /**
     * The parameter names of the printer-share analytics event.
     */
    enum class ShareConfig(val param: String) {
        WELCOME("welcome"),
        SHARE("share"),
        SUCCESS("success"),
        PRINT("print")
    }
}
