package com.ralletia.android.printer.ui.print.photos;

/**
 * Implemented by the component to set PhotoActivity's injected members.
 */
public interface PhotoActivity_GeneratedInjector {
  void injectPhotoActivity(PhotoActivity photoActivity);
}
