/*
 * Adds injection for DocumentScanActivity on top of InternalScanActivity. The constructor
 * registers a listener that calls inject() once a Context is available. inject() then casts the
 * component from generatedComponent() to DocumentScanActivity_GeneratedInjector and passes this
 * activity to it.
 */
package com.ralletia.android.printer.ui.scan;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_DocumentScanActivity extends InternalScanActivity {
  private boolean injected = false;

  public Hilt_DocumentScanActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the injector call, so repeated calls do nothing, even calls from more
    // than one context listener.
    if (!injected) {
      injected = true;
      ((DocumentScanActivity_GeneratedInjector) this.generatedComponent())
          .injectDocumentScanActivity((DocumentScanActivity) this);
    }
  }
}
