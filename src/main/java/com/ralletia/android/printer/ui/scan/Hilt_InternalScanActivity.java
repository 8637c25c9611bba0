/*
 * Base activity that builds a Hilt activity component on demand and injects an
 * InternalScanActivity from it. Both constructors register a context-available listener that calls
 * inject(). inject() reads generatedComponent(), which goes through componentManager() to create
 * the ActivityComponentManager on first use, then casts the result to
 * InternalScanActivity_GeneratedInjector. getDefaultViewModelProviderFactory passes the
 * framework's default factory through DefaultViewModelFactories, so view models requested from
 * this activity use the factory that call returns.
 */
package com.ralletia.android.printer.ui.scan;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InternalScanActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned only under componentManagerLock. It is volatile so that a thread seeing a non-null
   * value also sees the fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second inject() call returns at once.
   */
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
   * ComponentActivity dispatches context availability early in onCreate, so fields are injected
   * before subclass code in onCreate can use them.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * The component manager is created lazily on first use, guarded by double-checked locking.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Left public and non-final so a subclass can supply a different manager. componentManager()
   * calls it only while no manager is stored.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((InternalScanActivity_GeneratedInjector) this.generatedComponent())
          .injectInternalScanActivity((InternalScanActivity) this);
    }
  }
}
