/*
 * Declares an empty final class with no fields or methods.
 */
package com.ralletia.android.printer.utils;

public final class UtilsConstants {
}
