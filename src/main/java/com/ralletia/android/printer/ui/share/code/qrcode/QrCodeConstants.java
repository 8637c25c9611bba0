/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.ralletia.android.printer.ui.share.code.qrcode;

public final class QrCodeConstants {
}
