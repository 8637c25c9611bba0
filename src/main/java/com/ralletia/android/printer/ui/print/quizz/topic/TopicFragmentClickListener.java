/*
 * Dispatches a click by kind. Kind 0 goes to the topic screen's minus handler, and every other
 * value goes to the image-processing tool handler. In each case the stored fragment is cast to the
 * matching type, so a mismatched pair throws ClassCastException.
 */
package com.ralletia.android.printer.ui.print.quizz.topic;

import android.view.View;

import com.ralletia.android.printer.ui.base.BaseFragment;
import com.ralletia.android.printer.ui.scan.imageprocessing.ImageProcessingFragment;

public final class TopicFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;

    public TopicFragmentClickListener(BaseFragment baseFragment, int i) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = this.kind;
        switch (i) {
            case 0:
                TopicFragment.onMinusClick((TopicFragment) baseFragment, view);
                return;
            default:
                ImageProcessingFragment.onToolClick((ImageProcessingFragment) baseFragment, view);
                return;
        }
    }

}
