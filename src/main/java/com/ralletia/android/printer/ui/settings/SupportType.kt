/*
 * Settings destinations, sent between screens as ordinals, so reordering changes meaning.
 */
package com.ralletia.android.printer.ui.settings

enum class SupportType {
    LIST_PRINTER,
    REPORT_ISSUE,
    MANAGE_SUBSCRIPTION,
    RATE,
    TERMS_OF_USE,
    POLICY,
}
