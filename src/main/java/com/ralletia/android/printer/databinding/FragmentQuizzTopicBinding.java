/*
 * Binds the twelve required child views of the fragment_quizz_topic layout and exposes them as
 * final fields. inflate builds the layout, using the optional parent only for LayoutParams,
 * attaches it by hand if asked, then calls bind. bind looks up each child by id in field order and
 * creates the binding only when none is missing. The first missing id is resolved to its resource
 * name and thrown in a NullPointerException, so a caller gets either a complete binding or none.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQuizzTopicBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton btnNext;

    @NonNull
    public final ImageView imgMinus;

    @NonNull
    public final ImageView imgPlus;

    /**
     * Found by id under the root, unlike fragment_question, where the RecyclerView is the root
     * itself.
     */
    @NonNull
    public final RecyclerView recyclerViewTopic;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCancel;

    /**
     * tvNumberOfQuestion and tvNumberQuestions are two separate TextViews; each needs its own id
     * in the layout, and bind checks them one after the other.
     */
    @NonNull
    public final TextView tvNumberOfQuestion;

    @NonNull
    public final TextView tvNumberQuestions;

    @NonNull
    public final TextView tvSelectTopic;

    @NonNull
    public final TextView tvTitle;

    /**
     * Required like every other field: the layout must contain a FrameLayout under this id, or
     * bind throws.
     */
    @NonNull
    public final FrameLayout viewAds;

    @NonNull
    public final LinearLayout viewQuestionNumber;

    /**
     * Private, so instances come only from bind, which passes a view it found for every argument.
     */
    private FragmentQuizzTopicBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnNext,
            @NonNull ImageView imgMinus, @NonNull ImageView imgPlus, @NonNull RecyclerView recyclerViewTopic,
            @NonNull Toolbar toolbar, @NonNull TextView tvCancel, @NonNull TextView tvNumberOfQuestion,
            @NonNull TextView tvNumberQuestions, @NonNull TextView tvSelectTopic, @NonNull TextView tvTitle,
            @NonNull FrameLayout viewAds, @NonNull LinearLayout viewQuestionNumber) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.recyclerViewTopic = recyclerViewTopic;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvNumberOfQuestion = tvNumberOfQuestion;
        this.tvNumberQuestions = tvNumberQuestions;
        this.tvSelectTopic = tvSelectTopic;
        this.tvTitle = tvTitle;
        this.viewAds = viewAds;
        this.viewQuestionNumber = viewQuestionNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
     * and the view is left detached.
     */
    @NonNull
    public static FragmentQuizzTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuizzTopicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here; the parent only shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_quizz_topic, parent, false);
        // parent must be non-null on this path, since addView is called on it; the single-argument
        // overload never takes it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws only after the root is already
        // attached.
        return bind(root);
    }

    /**
     * For example, if viewAds is missing, the ten lookups before it succeed, idx becomes
     * R.id.viewAds, its lookup returns null, viewQuestionNumber is never searched, and the thrown
     * message names viewAds. A view of the wrong class under any id throws ClassCastException at
     * its cast instead.
     */
    @NonNull
    public static FragmentQuizzTopicBinding bind(@NonNull View rootView) {
        // idx tracks the view being looked up so a missing one can be reported by name
        int idx = R.id.btnNext;
        AppCompatButton btnNext = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.btnNext);
        if (btnNext != null) {
            idx = R.id.imgMinus;
            ImageView imgMinus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgMinus);
            if (imgMinus != null) {
                idx = R.id.imgPlus;
                ImageView imgPlus = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgPlus);
                if (imgPlus != null) {
                    idx = R.id.recyclerViewTopic;
                    RecyclerView recyclerViewTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewTopic);
                    if (recyclerViewTopic != null) {
                        idx = R.id.toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            idx = R.id.tvCancel;
                            TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCancel);
                            if (tvCancel != null) {
                                idx = R.id.tvNumberOfQuestion;
                                TextView tvNumberOfQuestion = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNumberOfQuestion);
                                if (tvNumberOfQuestion != null) {
                                    idx = R.id.tvNumberQuestions;
                                    TextView tvNumberQuestions = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvNumberQuestions);
                                    if (tvNumberQuestions != null) {
                                        idx = R.id.tvSelectTopic;
                                        TextView tvSelectTopic = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvSelectTopic);
                                        if (tvSelectTopic != null) {
                                            idx = R.id.tvTitle;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                            if (tvTitle != null) {
                                                idx = R.id.viewAds;
                                                FrameLayout viewAds = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewAds);
                                                if (viewAds != null) {
                                                    idx = R.id.viewQuestionNumber;
                                                    LinearLayout viewQuestionNumber = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewQuestionNumber);
                                                    if (viewQuestionNumber != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // rootView is cast to ConstraintLayout here.
                                                        return new FragmentQuizzTopicBinding((ConstraintLayout) rootView, btnNext, imgMinus, imgPlus,
                                                                recyclerViewTopic, toolbar, tvCancel, tvNumberOfQuestion, tvNumberQuestions, tvSelectTopic,
                                                                tvTitle, viewAds, viewQuestionNumber);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves idx, which still holds the id of the lookup that failed, to its
        // package:type/entry name.
        String missingId = rootView.getResources().getResourceName(idx);
        // No partly filled binding is ever returned; a missing view always ends in this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
