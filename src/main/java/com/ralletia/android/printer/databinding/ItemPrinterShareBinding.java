/*
 * Binds item_printer_share, whose root is a single AppCompatButton exposed both as getRoot() and
 * as btnPrinter. bind does no id lookups; it checks the view for null and casts it, so both fields
 * hold the same button.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPrinterShareBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton btnPrinter;

  private ItemPrinterShareBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton btnPrinter) {
    this.rootView = rootView;
    this.btnPrinter = btnPrinter;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means root is the button itself rather than parent; attaching with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_printer_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterShareBinding bind(@NonNull View rootView) {
    // Gives a null argument a named exception before the cast; the only other failure is a wrong
    // root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than AppCompatButton throws ClassCastException here.
    AppCompatButton appCompatButton = (AppCompatButton) rootView;

    return new ItemPrinterShareBinding((AppCompatButton) rootView, appCompatButton);
  }
}
