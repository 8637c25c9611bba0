package com.ralletia.android.printer.ui.scan;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_InternalScanActivity extends AppCompatActivity implements he.b_2 {
  /**
   * volatile lets the unlocked read in componentManager() see a fully built manager, not a partly
   * constructed one.
   */
  private volatile ee.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InternalScanActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_InternalScanActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Injection waits until the activity has a context, because the constructor runs before one
   * exists.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new d.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The component manager is created lazily on first use, guarded by double-checked locking.
   */
  public final ee.a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ee.a_2 createComponentManager() {
    return new ee.a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return de.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects at most once per instance. The flag is set before the call, so a failed injection is
   * never retried.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((InternalScanActivity_GeneratedInjector) this.generatedComponent())
          .injectInternalScanActivity((InternalScanActivity) this);
    }
  }
}
