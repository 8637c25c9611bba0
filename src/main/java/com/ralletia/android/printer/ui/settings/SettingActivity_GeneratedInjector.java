/*
 * Lets the component of Hilt_SettingActivity inject a SettingActivity.
 */
package com.ralletia.android.printer.ui.settings;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
