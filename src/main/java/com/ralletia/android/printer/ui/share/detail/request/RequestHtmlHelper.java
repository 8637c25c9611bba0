/*
 * Parses an HTML message into styled text in legacy mode, flag 0.
 */
package com.ralletia.android.printer.ui.share.detail.request;

import android.text.Html;
import android.text.Spanned;

public final class RequestHtmlHelper {
    public static Spanned toSpanned(String message) {
        return Html.fromHtml(message, 0);
    }
}
