/*
 * Routes one click callback to one of three targets, chosen by an integer kind that is fixed at
 * construction. Kind 0 goes to the topic screen's plus handler and kind 1 goes to the
 * image-processing action handler. Any other value clears the text field owned by a clear-icon
 * delegate. Each branch casts the stored target to the type it expects, so a mismatched kind and
 * target throws ClassCastException.
 */
package com.ralletia.android.printer.ui.print.quizz.topic;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ralletia.android.printer.ui.scan.imageprocessing.ImageProcessingFragment;

import textinput.ClearTextIconDelegate;

public final class EditClearClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public EditClearClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                TopicFragment.onPlusClick(((TopicFragment) obj), view);
                break;
            case 1:
                ImageProcessingFragment.onActionClick((ImageProcessingFragment) obj, view);
                break;
            default:
                // Clears the attached text field, then lets the delegate react
                ClearTextIconDelegate delegate = (ClearTextIconDelegate) obj;
                EditText editText = delegate.editText;
                // With no attached field nothing is cleared and the delegate is not told; a null
                // Editable still counts as cleared and the delegate is notified.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    delegate.onTextCleared();
                    break;
                }
                break;
        }
    }
}
