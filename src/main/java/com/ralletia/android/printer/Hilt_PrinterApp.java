/*
 * Connects the application to the dependency graph. componentManager holds the ComponentSupplier,
 * and generatedComponent returns whatever that manager holds. onCreate calls hiltInternalInject,
 * so injected fields are set before super.onCreate returns control to subclass code.
 */
package com.ralletia.android.printer;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for PrinterApp. It holds the singleton component, built on first use from the application
 * context, and injects the application once, in onCreate before the subclass runs.
 */
public abstract class Hilt_PrinterApp extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The builder gets this application as its context module, so every request for the
      // application context in the graph resolves to this same instance.
      return DaggerPrinterApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_PrinterApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      // The flag is set before the inject call, so any later call, including one made while
      // injection is running, returns at once.
      injected = true;
      ((PrinterApp_GeneratedInjector) generatedComponent()).injectPrinterApp(UnsafeCasts.<PrinterApp>unsafeCast(this));
    }
  }
}
