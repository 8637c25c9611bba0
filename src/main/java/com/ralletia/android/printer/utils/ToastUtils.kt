package com.ralletia.android.printer.utils

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import com.ralletia.android.printer.databinding.CustomToastBinding

object ToastUtils {

    /**
     * Shows the message in the app's toast layout (custom_toast) for a short time.
     */
    fun showMessage(context: Context, message: String?) {
        val binding = CustomToastBinding.inflate(LayoutInflater.from(context))
        binding.tvTitleToast.text = message
        Toast(context.applicationContext).apply {
            duration = Toast.LENGTH_SHORT
            @Suppress("DEPRECATION")
            view = binding.root
        }.show()
    }
}
