/*
 * Supplies AddPrintViewModel instances through Dagger's Factory interface. create() returns one
 * shared factory, and each get() call builds a new view model with no arguments.
 */
package com.ralletia.android.printer.ui.print.add;

import dagger.internal.Factory;

public final class AddPrintViewModel_Factory implements Factory<AddPrintViewModel> {
  @Override
  public AddPrintViewModel get() {
    return newInstance();
  }

  public static AddPrintViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddPrintViewModel newInstance() {
    return new AddPrintViewModel();
  }

  /**
   * The single factory is built lazily, when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    private static final AddPrintViewModel_Factory INSTANCE = new AddPrintViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
