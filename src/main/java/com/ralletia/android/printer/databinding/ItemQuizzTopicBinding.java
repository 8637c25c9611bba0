/*
 * Binds the item_quizz_topic layout, whose root is a FlexboxLayout holding one tvTopic text view;
 * inflate builds the tree and hands it to bind, which returns a holder with both references.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemQuizzTopicBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView tvTopic;

  private ItemQuizzTopicBinding(@NonNull FlexboxLayout rootView, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizzTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizzTopicBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params; it is added by
    // hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quizz_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizzTopicBinding bind(@NonNull View rootView) {
    // With a single required view no labeled block is needed: a null lookup throws straight away,
    // naming tvTopic through its resource name.
    int id = R.id.tvTopic;
    TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvTopic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FlexboxLayout or this cast throws ClassCastException.
    return new ItemQuizzTopicBinding((FlexboxLayout) rootView, tvTopic);
  }
}
