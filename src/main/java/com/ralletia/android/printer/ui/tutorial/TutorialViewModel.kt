/*
 * Holds the fixed four-page tutorial content and writes the first-launch flag to the local
 * repository once the user finishes the tutorial.
 */
package com.ralletia.android.printer.ui.tutorial

import com.ralletia.android.printer.R
import com.ralletia.android.printer.data.models.TutorialItem
import com.ralletia.android.printer.data.repositories.LocalRepository
import com.ralletia.android.printer.ui.base.BaseViewModel

class TutorialViewModel(private val localRepository: LocalRepository): BaseViewModel() {

    private var tutorialItems: MutableList<TutorialItem> = emptyList<TutorialItem>().toMutableList()

    init {
        // List order is page order. The activity maps positions 0 to 3 to analytics names and
        // treats the last index as the finish page.
        tutorialItems = mutableListOf(
            TutorialItem(
                R.drawable.bg_tutorial_1,
                R.string.tutorial_item_title_1,
                R.string.tutorial_item_description_1
            ),
            TutorialItem(
                R.drawable.bg_tutorial_2,
                R.string.tutorial_item_title_2,
                R.string.tutorial_item_description_2
            ),
            TutorialItem(
                R.drawable.bg_tutorial_3,
                R.string.tutorial_item_title_3,
                R.string.tutorial_item_description_3
            ),
            TutorialItem(
                R.drawable.bg_tutorial_4,
                R.string.tutorial_item_title_4,
                R.string.tutorial_item_description_4
            )
        )
    }

    /**
     * Exposes the same mutable list typed as a read-only List, without copying it.
     */
    val tutorialItem get(): List<TutorialItem> = tutorialItems

    /**
     * Called with false by the activity when the user passes the last tutorial page.
     */
    fun setFirstTimeOpenApp(firstTimeOpenApp: Boolean){
        localRepository.isFirstTimeOpenApp = firstTimeOpenApp
    }
}
