/*
 * Binds the document preview layout, which holds a PDF view, a toolbar, three image views and four
 * text views under a ConstraintLayout root. inflate creates the tree from
 * R.layout.fragment_document_preview and passes it to bind, which resolves and type-casts each
 * child in turn. Unlike the dialog bindings, it has no field for the root itself; callers reach
 * the root only through getRoot. Every field is final and non-null once construction succeeds, and
 * a failed lookup throws before any instance exists.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;

public final class FragmentDocumentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAddFile;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  /**
   * Typed as the PDF viewer library's PDFView, so the layout must declare that class or a subclass
   * under R.id.pdfView.
   */
  @NonNull
  public final PDFView pdfView;

  /**
   * Typed as the platform android.widget.Toolbar, not the AppCompat one, so an AppCompat toolbar
   * in the layout would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPrintOrEdit;

  private FragmentDocumentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAddFile, @NonNull ImageView imgDelete, @NonNull ImageView imgShare,
      @NonNull PDFView pdfView, @NonNull Toolbar toolbar, @NonNull TextView tvClose,
      @NonNull TextView tvDateTime, @NonNull TextView tvPage, @NonNull TextView tvPrintOrEdit) {
    this.rootView = rootView;
    this.imgAddFile = imgAddFile;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
    this.tvClose = tvClose;
    this.tvDateTime = tvDateTime;
    this.tvPage = tvPage;
    this.tvPrintOrEdit = tvPrintOrEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_* attributes are ignored until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflating keeps the returned view the layout root in both cases. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The nine lookups follow field order. If imgAddFile exists but pdfView is missing, the
      // block is left with R.id.pdfView in id.
      id = R.id.imgAddFile;
      ImageView imgAddFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAddFile == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.imgShare;
      ImageView imgShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fails with ClassCastException rather than NullPointerException if a view is found under
      // this id but is not a platform Toolbar.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvPrintOrEdit;
      TextView tvPrintOrEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrintOrEdit == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type is reported
      // only when every child lookup has succeeded.
      return new FragmentDocumentPreviewBinding((ConstraintLayout) rootView, imgAddFile, imgDelete,
          imgShare, pdfView, toolbar, tvClose, tvDateTime, tvPage, tvPrintOrEdit);
    }
    // id names the first required view whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
