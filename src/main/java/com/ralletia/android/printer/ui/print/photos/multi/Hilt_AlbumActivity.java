/*
 * Injects the album activity through Hilt. The constructor registers a listener so inject() runs
 * once the activity's context becomes available. inject then passes this activity to the generated
 * injector from generatedComponent.
 */
package com.ralletia.android.printer.ui.print.photos.multi;

import android.content.Context;

import com.ralletia.android.printer.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public abstract class Hilt_AlbumActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AlbumActivity(int contentLayoutId) {
    super(contentLayoutId);
    this._initHiltInternal();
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
    // The flag is set first, so later listener calls or manual calls skip the injection.
    if (!injected) {
      injected = true;
      ((AlbumActivity_GeneratedInjector)generatedComponent()).injectAlbumActivity((AlbumActivity) this);
    }
  }
}
