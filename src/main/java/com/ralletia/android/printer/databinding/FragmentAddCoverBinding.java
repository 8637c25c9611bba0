/*
 * Binds the fragment_add_cover layout: it inflates or accepts a view tree rooted in a
 * ConstraintLayout and resolves each required child by resource ID into public final fields. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so an
 * instance exists only when every lookup has succeeded. A single missing child aborts binding with
 * a NullPointerException naming that ID. The fields are plain references into the view tree; the
 * class keeps no other state and does not touch their contents.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so generic code can obtain the root through getRoot without knowing this
 * concrete layout.
 */
public final class FragmentAddCoverBinding implements ViewBinding {
  /**
   * Stored under a different name from the public rootView field because the layout also has a
   * child whose ID is rootView.
   */
  @NonNull
  private final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final AppCompatButton btnPreview;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final EditText edtSubject;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCoverPage;

  @NonNull
  public final ImageView imgCoverPageFake;

  @NonNull
  public final ImageView imgCoverPageTmp;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as the platform android.widget.Toolbar, so the layout element with this ID must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvFaxTitle;

  @NonNull
  public final TextView tvFromTitle;

  @NonNull
  public final TextView tvLogo;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSender;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPhone;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvSubjectTmp;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToTitle;

  @NonNull
  public final TextView tvUploadYourLogo;

  @NonNull
  public final FrameLayout viewAds;

  @NonNull
  public final ScrollView viewCover;

  @NonNull
  public final RelativeLayout viewCoverPage;

  @NonNull
  public final View viewLineSubject;

  @NonNull
  public final View viewLineTo;

  /**
   * Private; the only caller is bind, which passes views it has already null-checked, so every
   * field honours its NonNull annotation. Argument order must match the call in bind exactly,
   * since many parameters share a type and a swap would still compile.
   */
  private FragmentAddCoverBinding(@NonNull ConstraintLayout rootConstraintLayout,
      @NonNull AppCompatButton btnPreview, @NonNull CardView cardView1, @NonNull CardView cardView2,
      @NonNull CardView cardView3, @NonNull EditText edtEmail, @NonNull EditText edtMessage,
      @NonNull EditText edtName, @NonNull EditText edtPhone, @NonNull EditText edtSubject,
      @NonNull ImageView imgBack, @NonNull ImageView imgCoverPage,
      @NonNull ImageView imgCoverPageFake, @NonNull ImageView imgCoverPageTmp,
      @NonNull ImageView imgDelete, @NonNull ScrollView rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvDateTime, @NonNull TextView tvEmail, @NonNull TextView tvFaxTitle,
      @NonNull TextView tvFromTitle, @NonNull TextView tvLogo, @NonNull TextView tvMessage,
      @NonNull TextView tvName, @NonNull TextView tvNote, @NonNull TextView tvNoteTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvReceiverPhone, @NonNull TextView tvSave,
      @NonNull TextView tvSender, @NonNull TextView tvSenderName, @NonNull TextView tvSenderPhone,
      @NonNull TextView tvSubject, @NonNull TextView tvSubjectTitle, @NonNull TextView tvSubjectTmp,
      @NonNull TextView tvTitle, @NonNull TextView tvToTitle, @NonNull TextView tvUploadYourLogo,
      @NonNull FrameLayout viewAds, @NonNull ScrollView viewCover,
      @NonNull RelativeLayout viewCoverPage, @NonNull View viewLineSubject,
      @NonNull View viewLineTo) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.btnPreview = btnPreview;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtSubject = edtSubject;
    this.imgBack = imgBack;
    this.imgCoverPage = imgCoverPage;
    this.imgCoverPageFake = imgCoverPageFake;
    this.imgCoverPageTmp = imgCoverPageTmp;
    this.imgDelete = imgDelete;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDateTime = tvDateTime;
    this.tvEmail = tvEmail;
    this.tvFaxTitle = tvFaxTitle;
    this.tvFromTitle = tvFromTitle;
    this.tvLogo = tvLogo;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvNoteTitle = tvNoteTitle;
    this.tvPhone = tvPhone;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvSave = tvSave;
    this.tvSender = tvSender;
    this.tvSenderName = tvSenderName;
    this.tvSenderPhone = tvSenderPhone;
    this.tvSubject = tvSubject;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvSubjectTmp = tvSubjectTmp;
    this.tvTitle = tvTitle;
    this.tvToTitle = tvToTitle;
    this.tvUploadYourLogo = tvUploadYourLogo;
    this.viewAds = viewAds;
    this.viewCover = viewCover;
    this.viewCoverPage = viewCoverPage;
    this.viewLineSubject = viewLineSubject;
    this.viewLineTo = viewLineTo;
  }

  /**
   * Returns the ConstraintLayout passed to bind, not the ScrollView field named rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  /**
   * Same as passing a null parent and false, so the root gets no layout params derived from a
   * container and the result is not attached anywhere.
   */
  @NonNull
  public static FragmentAddCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and then adds the root itself, so bind runs on the
   * same root either way; a true attachToParent with a null parent throws on addView.
   */
  @NonNull
  public static FragmentAddCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even when not attaching, lets the inflater build the root's layout
    // params from that parent's type.
    View root = inflater.inflate(R.layout.fragment_add_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the root to ConstraintLayout only after all lookups pass, so a layout whose root is
   * another type gets through every lookup and then fails with ClassCastException at the
   * constructor call.
   */
  @NonNull
  public static FragmentAddCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by ID.
    int id;
    // The labeled block replaces a chain of nested ifs: any break jumps past the return to the
    // throw below, and id still holds the ID of the lookup that failed. Later IDs are never
    // checked once one is missing.
    missingId: {
      // Each step first writes id and then looks up, so id is correct at the moment of any break;
      // reordering those two lines would report the previous view's ID.
      id = R.id.btnPreview;
      // The cast follows the field's declared type; if the layout puts a different widget class
      // under this ID the cast throws ClassCastException rather than yielding null.
      AppCompatButton btnPreview = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      EditText edtPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      EditText edtSubject = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCoverPage;
      ImageView imgCoverPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverPage == null) {
        break missingId;
      }

      id = R.id.imgCoverPageFake;
      ImageView imgCoverPageFake = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverPageFake == null) {
        break missingId;
      }

      id = R.id.imgCoverPageTmp;
      ImageView imgCoverPageTmp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCoverPageTmp == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      ImageView imgDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The layout has a child whose ID is rootView, distinct from the root passed in; the local
      // is named rootView_ so it does not hide the parameter used by every later lookup.
      id = R.id.rootView;
      ScrollView rootView_ = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFaxTitle;
      TextView tvFaxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFaxTitle == null) {
        break missingId;
      }

      id = R.id.tvFromTitle;
      TextView tvFromTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFromTitle == null) {
        break missingId;
      }

      // Example: if tvLogo is the first missing view, every lookup from btnPreview through
      // tvFromTitle succeeds, id is set to R.id.tvLogo, the break fires, and the exception message
      // ends with the resource name of that ID in the form package:id/tvLogo.
      id = R.id.tvLogo;
      TextView tvLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvNoteTitle;
      TextView tvNoteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvReceiverPhone;
      TextView tvReceiverPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverPhone == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSender;
      TextView tvSender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSender == null) {
        break missingId;
      }

      id = R.id.tvSenderName;
      TextView tvSenderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderName == null) {
        break missingId;
      }

      id = R.id.tvSenderPhone;
      TextView tvSenderPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSenderPhone == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvSubjectTitle;
      TextView tvSubjectTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tvSubjectTmp;
      TextView tvSubjectTmp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTmp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToTitle;
      TextView tvToTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadYourLogo;
      TextView tvUploadYourLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadYourLogo == null) {
        break missingId;
      }

      id = R.id.viewAds;
      FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewCover;
      // viewCover is a second ScrollView besides rootView_; each is looked up by its own ID and
      // kept in its own field.
      ScrollView viewCover = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewCoverPage;
      RelativeLayout viewCoverPage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewCoverPage == null) {
        break missingId;
      }

      id = R.id.viewLineSubject;
      // No cast here because the field is a plain View; any widget class under this ID is
      // accepted, and the same holds for viewLineTo.
      View viewLineSubject = ViewBindings.findChildViewById(rootView, id);
      if (viewLineSubject == null) {
        break missingId;
      }

      id = R.id.viewLineTo;
      View viewLineTo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTo == null) {
        // viewLineTo is the final lookup, so getting past this check means every required view was
        // found and the return below runs.
        break missingId;
      }

      // The first constructor argument is the root passed in, cast to ConstraintLayout; rootView_
      // fills the separate ScrollView field, and the rest follow field declaration order.
      return new FragmentAddCoverBinding((ConstraintLayout) rootView, btnPreview, cardView1,
          cardView2, cardView3, edtEmail, edtMessage, edtName, edtPhone, edtSubject, imgBack,
          imgCoverPage, imgCoverPageFake, imgCoverPageTmp, imgDelete, rootView_, toolbar, tvDateTime,
          tvEmail, tvFaxTitle, tvFromTitle, tvLogo, tvMessage, tvName, tvNote, tvNoteTitle, tvPhone,
          tvReceiverPhone, tvSave, tvSender, tvSenderName, tvSenderPhone, tvSubject, tvSubjectTitle,
          tvSubjectTmp, tvTitle, tvToTitle, tvUploadYourLogo, viewAds, viewCover, viewCoverPage,
          viewLineSubject, viewLineTo);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message and throws Resources.NotFoundException itself if the ID is unknown to
    // those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended via concat, and the caller receives no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
