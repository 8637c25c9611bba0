/*
 * Holds one target and routes two callbacks to static handlers: b sends its task to MainActivity's
 * device-token handler, and c sends its result to EnterCodeBaseDialogFragment's submit handler.
 * The target must match the type the called method casts to.
 */
package com.ralletia.android.printer.ui.main;

import com.ralletia.android.printer.ui.share.code.EnterCodeBaseDialogFragment;

import e.a_2;
import e.b_2;

import g9.d_2;
import g9.i_2;

public final class MainActivityCallbacks implements d_2, b_2 {
    public final Object target;

    public MainActivityCallbacks(Object target) {
        this.target = target;
    }

    @Override // g9.d_2
    public final void b(i_2 task) {
        MainActivity.onRegisterDeviceTokenComplete((MainActivity) this.target, task);
    }

    @Override // e.b_2
    public final void c(Object result) {
        EnterCodeBaseDialogFragment.onSubmitResult((EnterCodeBaseDialogFragment) this.target, (a_2) result);
    }
}
