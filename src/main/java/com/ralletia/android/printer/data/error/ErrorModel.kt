package com.ralletia.android.printer.data.error

/**
 * The error a repository call ends in. It is thrown by the data source and caught by safeFlow. Http
 * errors carry the server's message for the screen that made the call; local errors (no network, a
 * time-out, anything else) are common to every screen, which BaseActivity.handleCommonError shows.
 */
sealed class ErrorModel(override val message: String?, val code: String?) : Exception(message) {

    fun isCommonError(): Boolean = this is LocalError

    sealed class Http(message: String?, code: String?) : ErrorModel(message, code) {
        class ApiError(code: String?, message: String?, val url: String) : Http(message, code)
    }

    class LocalError(message: String, code: String) : ErrorModel(message, code)

    enum class LocalErrorException(val message: String, val code: String) {
        UN_KNOW_EXCEPTION("Something went wrong. Please try again.", "1000"),
        REQUEST_TIME_OUT_EXCEPTION("The server took too long to answer. Please try again.", "1001"),
        NO_INTERNET_EXCEPTION("No internet connection. Please check your network.", "1002")
    }
}
