/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.ralletia.android.printer.ui.fax.documents;

public final class DocumentsPlaceholder {
}
