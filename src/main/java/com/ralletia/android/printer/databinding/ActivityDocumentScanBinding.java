/*
 * Binds the activity_document_scan layout, a RelativeLayout root that holds a ProgressView, to a
 * typed holder. inflate creates the view tree and passes it to bind, which finds the progress view
 * by id and throws on its absence, so a returned holder never has a null field. The root is
 * exposed both by getRoot() and as relativeRoot.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.ralletia.android.printer.ui.scan.components.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class ActivityDocumentScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressView progressLayoutApp;

  @NonNull
  public final RelativeLayout relativeRoot;

  private ActivityDocumentScanBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressView progressLayoutApp, @NonNull RelativeLayout relativeRoot) {
    this.rootView = rootView;
    this.progressLayoutApp = progressLayoutApp;
    this.relativeRoot = relativeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentScanBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_document_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentScanBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressLayoutApp;
      // findChildViewById searches the root's children and their descendants; null means this
      // layout has no view with that id.
      ProgressView progressLayoutApp = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutApp == null) {
        break missingId;
      }

      // Same object as rootView; throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      return new ActivityDocumentScanBinding((RelativeLayout) rootView, progressLayoutApp,
          relativeRoot);
    }
    // Reached only through the break, with id still holding the id that failed (here
    // R.id.progressLayoutApp), whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
