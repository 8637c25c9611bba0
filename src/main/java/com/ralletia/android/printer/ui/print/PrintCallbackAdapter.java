/*
 * Carries a target and an argument and implements three unrelated callback interfaces. Each method
 * casts the two fields to its own types, so which method may be called depends on what the
 * constructor was given.
 */
package com.ralletia.android.printer.ui.print;

import a7.b_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.q0_2;

import com.google.firebase.messaging.k_2;
import com.google.firebase.messaging.l_2;

import g9.a_2;
import g9.i_2;

import java.util.Map;
import java.util.Set;

import m8.h_2;

import v6.c_2;

import y6.m_2;

public final class PrintCallbackAdapter implements q0_2, b_2.a_2, a_2 {
    public final Object target;
    public final Object argument;

    @Override // a7.b_2.a_2
    public final Object execute() {
        m_2 owner = (m_2) this.target;
        Map invalidPayloadSetting = (Map) this.argument;
        // Each map entry is reported to owner.i.y with the INVALID_PAYLOD reason, its key, and its
        // Integer value widened to long. An empty map reports nothing, and the method returns null
        // in every case.
        for (Map.Entry entry : (Set<Map.Entry>) invalidPayloadSetting.entrySet()) {
            long intValue = ((Integer) entry.getValue()).intValue();
            c_2.a_2 reason = c_2.a_2.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            owner.i.y(intValue, reason, key);
        }
        return null;
    }

    @Override // g9.a_2
    public final Object g(i_2 task) {
        Context context = (Context) this.target;
        Intent originalIntent = (Intent) this.argument;
        Object ignored = l_2.c;
        // Only when h_2.a() is true and the task result equals 402 is the intent passed to l_2.a
        // and chained with two continuations; otherwise the task is returned unchanged. If h_2.a()
        // is false, the task result is not read.
        return (h_2.a() && ((Integer) task.k()).intValue() == 402) ? l_2.a(context, originalIntent).f(new com.google.firebase.messaging.i_2(), new k_2()) : task;
    }

    public PrintCallbackAdapter(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.fragment.app.q0_2
    public final void e(Bundle bundle, String resultMessage) {
        // The arguments are passed on in a different order: view, then result message, then
        // bundle.
        PrintFragment.onFragmentResult((PrintFragment) this.target, (View) this.argument, resultMessage, bundle);
    }
}
