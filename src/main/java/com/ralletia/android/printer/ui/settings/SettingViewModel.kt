/*
 * Empty view model for the settings screens, adding nothing to BaseViewModel.
 */
package com.ralletia.android.printer.ui.settings

import com.ralletia.android.printer.ui.base.BaseViewModel

class SettingViewModel : BaseViewModel() {

}
