/*
 * Packs a target and an argument with an integer selector, so one object can serve as the d_2
 * callback for two unrelated static handlers. The task given to b is forwarded to whichever
 * handler the selector picks.
 */
package com.ralletia.android.printer.ui.main;

import android.content.Intent;

import com.google.firebase.messaging.EnhancedIntentService;

import g9.d_2;
import g9.i_2;

import ta.c_2;

public final class MainActivityAction implements d_2 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MainActivityAction(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // g9.d_2
    public final void b(i_2 task) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Kind 0 goes to MainActivity's rating handler; every other value goes to
        // EnhancedIntentService.a. A target or argument of the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                MainActivity.onShowRatingTaskComplete((c_2) target, (MainActivity) argument, task);
                return;
            default:
                EnhancedIntentService.a((EnhancedIntentService) target, (Intent) argument, task);
                return;
        }
    }
}
