/*
 * Gives typed, final references to every named view in the item_question layout, so callers can
 * fill a question card (topic, question index and text, four answer rows each with a label and a
 * content text, and divider views) without repeated lookups. Instances come only from the two
 * inflate methods, which build the view tree and pass it to bind, or from bind called directly on
 * a tree inflated elsewhere. bind resolves each id in a fixed order and either returns a fully
 * populated binding or throws, so no field is null after construction.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class ItemQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view passed to bind, so bind needs that view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAnswerA;

  @NonNull
  public final TextView tvAnswerAContent;

  @NonNull
  public final TextView tvAnswerB;

  @NonNull
  public final TextView tvAnswerBContent;

  @NonNull
  public final TextView tvAnswerC;

  @NonNull
  public final TextView tvAnswerCContent;

  @NonNull
  public final TextView tvAnswerD;

  @NonNull
  public final TextView tvAnswerDContent;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final LinearLayout viewAnswerA;

  @NonNull
  public final LinearLayout viewAnswerB;

  @NonNull
  public final LinearLayout viewAnswerC;

  @NonNull
  public final LinearLayout viewAnswerD;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout viewQuestion;

  /**
   * Not found by id: bind assigns the root view itself, so this is the same instance getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ItemQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvAnswerA,
      @NonNull TextView tvAnswerAContent, @NonNull TextView tvAnswerB,
      @NonNull TextView tvAnswerBContent, @NonNull TextView tvAnswerC,
      @NonNull TextView tvAnswerCContent, @NonNull TextView tvAnswerD,
      @NonNull TextView tvAnswerDContent, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvTopic,
      @NonNull LinearLayout viewAnswerA, @NonNull LinearLayout viewAnswerB,
      @NonNull LinearLayout viewAnswerC, @NonNull LinearLayout viewAnswerD,
      @NonNull View viewBottom, @NonNull View viewLine, @NonNull ConstraintLayout viewQuestion,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.tvAnswerA = tvAnswerA;
    this.tvAnswerAContent = tvAnswerAContent;
    this.tvAnswerB = tvAnswerB;
    this.tvAnswerBContent = tvAnswerBContent;
    this.tvAnswerC = tvAnswerC;
    this.tvAnswerCContent = tvAnswerCContent;
    this.tvAnswerD = tvAnswerD;
    this.tvAnswerDContent = tvAnswerDContent;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvTopic = tvTopic;
    this.viewAnswerA = viewAnswerA;
    this.viewAnswerB = viewAnswerB;
    this.viewAnswerC = viewAnswerC;
    this.viewAnswerD = viewAnswerD;
    this.viewBottom = viewBottom;
    this.viewLine = viewLine;
    this.viewQuestion = viewQuestion;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root. attachToRoot false keeps
    // the returned view the layout root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each null lookup breaks to the throw after it, and the method returns from
    // inside only when every view is found. Since id is assigned before each lookup, it names the
    // first missing view; with tvQuestion and tvTopic both absent, tvQuestion is reported.
    missingId: {
      id = R.id.tvAnswerA;
      // A view with this id but of another type throws ClassCastException here instead of taking
      // the missing-id path.
      TextView tvAnswerA = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerA == null) {
        break missingId;
      }

      id = R.id.tvAnswerAContent;
      TextView tvAnswerAContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerAContent == null) {
        break missingId;
      }

      id = R.id.tvAnswerB;
      TextView tvAnswerB = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerB == null) {
        break missingId;
      }

      id = R.id.tvAnswerBContent;
      TextView tvAnswerBContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerBContent == null) {
        break missingId;
      }

      id = R.id.tvAnswerC;
      TextView tvAnswerC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerC == null) {
        break missingId;
      }

      id = R.id.tvAnswerCContent;
      TextView tvAnswerCContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerCContent == null) {
        break missingId;
      }

      id = R.id.tvAnswerD;
      TextView tvAnswerD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerD == null) {
        break missingId;
      }

      id = R.id.tvAnswerDContent;
      TextView tvAnswerDContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerDContent == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionIndex;
      TextView tvQuestionIndex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tvTopic;
      TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = R.id.viewAnswerA;
      LinearLayout viewAnswerA = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerA == null) {
        break missingId;
      }

      id = R.id.viewAnswerB;
      LinearLayout viewAnswerB = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerB == null) {
        break missingId;
      }

      id = R.id.viewAnswerC;
      LinearLayout viewAnswerC = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerC == null) {
        break missingId;
      }

      id = R.id.viewAnswerD;
      LinearLayout viewAnswerD = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewAnswerD == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // Held as plain View, so no cast applies and any widget type with this id is accepted.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewQuestion;
      ConstraintLayout viewQuestion =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewQuestion == null) {
        break missingId;
      }

      // No id is set for this step, so it can never be the reported missing view; the cast fails
      // if the root is not a ConstraintLayout.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ItemQuestionBinding((ConstraintLayout) rootView, tvAnswerA, tvAnswerAContent,
          tvAnswerB, tvAnswerBContent, tvAnswerC, tvAnswerCContent, tvAnswerD, tvAnswerDContent,
          tvQuestion, tvQuestionIndex, tvTopic, viewAnswerA, viewAnswerB, viewAnswerC, viewAnswerD,
          viewBottom, viewLine, viewQuestion, viewRoot);
    }
    // getResourceName turns the numeric id into its full resource name so the message names the
    // view; an id unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
