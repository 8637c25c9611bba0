/*
 * Binds the fragment_auth layout to typed, final references for four buttons, five EditText
 * fields, an ImageView, a toolbar, one TextView and two CardViews. Callers obtain an instance from
 * inflate, which builds the view tree and passes it to bind, or from bind on a tree they already
 * hold. bind looks each child up by id in a fixed order and throws NullPointerException naming the
 * first absent one, so the private constructor runs only once every view has been found. The
 * top-level ConstraintLayout is stored twice: as the private rootLayout returned by getRoot and as
 * the public rootView.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class FragmentAuthBinding implements ViewBinding {
  /**
   * Holds the same object as rootView; getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final AppCompatButton btnSignInGoogle;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtEmailSignup;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPasswordSignup;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final CardView viewLogin;

  @NonNull
  public final CardView viewSignup;

  /**
   * Called only from bind with all fourteen views resolved, so every argument is non-null and is
   * stored unchecked.
   */
  private FragmentAuthBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatButton btnAction, @NonNull AppCompatButton btnSignIn,
      @NonNull AppCompatButton btnSignInGoogle, @NonNull AppCompatButton btnSignUp,
      @NonNull EditText edtEmail, @NonNull EditText edtEmailSignup, @NonNull EditText edtName,
      @NonNull EditText edtPassword, @NonNull EditText edtPasswordSignup, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvForgot,
      @NonNull CardView viewLogin, @NonNull CardView viewSignup) {
    this.rootLayout = rootLayout;
    this.btnAction = btnAction;
    this.btnSignIn = btnSignIn;
    this.btnSignInGoogle = btnSignInGoogle;
    this.btnSignUp = btnSignUp;
    this.edtEmail = edtEmail;
    this.edtEmailSignup = edtEmailSignup;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPasswordSignup = edtPasswordSignup;
    this.imgBack = imgBack;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvForgot = tvForgot;
    this.viewLogin = viewLogin;
    this.viewSignup = viewSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater create layout params for that
    // container while returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws after the root has joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; the error below reports its id.
    int id;
    // Example: if the four buttons and edtEmail exist but edtEmailSignup does not, id ends as
    // R.id.edtEmailSignup and the remaining eight lookups never run.
    missingId: {
      id = R.id.btnAction;
      // findChildViewById searches below the root and yields null for an absent id; a found view
      // of the wrong type fails at the cast with ClassCastException instead of reaching the
      // missing-id path.
      AppCompatButton btnAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnAction);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnSignIn);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.btnSignInGoogle;
      AppCompatButton btnSignInGoogle = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnSignInGoogle);
      if (btnSignInGoogle == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnSignUp);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtEmail);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtEmailSignup;
      EditText edtEmailSignup = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtEmailSignup);
      if (edtEmailSignup == null) {
        break missingId;
      }

      id = R.id.edtName;
      EditText edtName = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtName);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtPassword);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPasswordSignup;
      EditText edtPasswordSignup = (EditText) ViewBindings.findChildViewById(rootView, R.id.edtPasswordSignup);
      if (edtPasswordSignup == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since it is the layout's top element; a root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvForgot;
      TextView tvForgot = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvForgot);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      CardView viewLogin = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewLogin);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewSignup;
      CardView viewSignup = (CardView) ViewBindings.findChildViewById(rootView, R.id.viewSignup);
      if (viewSignup == null) {
        break missingId;
      }

      // The first argument casts the same root again, so rootLayout and rootView end up as one
      // object.
      return new FragmentAuthBinding((ConstraintLayout) rootView, btnAction, btnSignIn,
          btnSignInGoogle, btnSignUp, edtEmail, edtEmailSignup, edtName, edtPassword,
          edtPasswordSignup, imgBack, rootView2, toolbar, tvForgot, viewLogin, viewSignup);
    }
    // Reached only through a break, so id holds the first missing view; getResourceName gives its
    // package:id/entry name, for example ending in id/tvForgot, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
