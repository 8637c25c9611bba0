/*
 * Wraps the fragment_question layout, whose root view is itself a RecyclerView, so bind does no
 * child lookups: it checks the root for null, casts it, and stores the same object as both the
 * root and recyclerViewQuestion. A root of any other class fails with ClassCastException.
 */
package com.ralletia.android.printer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralletia.android.printer.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQuestionBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerViewQuestion;

    private FragmentQuestionBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerViewQuestion) {
        this.rootView = rootView;
        this.recyclerViewQuestion = recyclerViewQuestion;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, attachToParent true needs a non-null parent, since addView is
        // called on it.
        View root = inflater.inflate(R.layout.fragment_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuestionBinding bind(@NonNull View rootView) {
        // Runtime check, since the @NonNull annotation alone does not stop a null argument from
        // reaching the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView recyclerViewQuestion = (RecyclerView) rootView;

        return new FragmentQuestionBinding((RecyclerView) rootView, recyclerViewQuestion);
    }
}
