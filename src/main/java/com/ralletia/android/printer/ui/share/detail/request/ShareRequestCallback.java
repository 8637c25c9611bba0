package com.ralletia.android.printer.ui.share.detail.request;

import g9.i_2;
import g9.l_2;

import k6.c_2;

import lc.d_2;
import lc.e_2;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Shared callback: as a task continuation it resets the cache and forwards the result's entries,
 * as a result callback it hands the code and error to the activity.
 */
public final class ShareRequestCallback implements c_2, g9.a_2 {
    public final Object target;

    /**
     * Which role is used decides the required type. g() needs a kc.c_2 and a() needs a
     * ShareRequestDetailActivity, otherwise the cast fails.
     */
    public ShareRequestCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object g(i_2 task) {
        kc.c_2 config = (kc.c_2) this.target;
        boolean result;
        // When o() is false, nothing is touched and false is returned.
        if (task.o()) {
            d_2 cache = config.d;
            // Only the replacement of c happens under the cache's lock. b.a() runs after the lock
            // is released.
            synchronized (cache) {
                cache.c = l_2.e(null);
            }
            cache.b.a();
            // Entries are forwarded only when the task has a result and a receiver is set.
            // Otherwise the reset still counts as success.
            if (task.k() != null) {
                JSONArray entries = ((e_2) task.k()).d;
                ya.c_2 receiver = config.b;
                if (receiver != null) {
                    try {
                        receiver.b(kc.c_2.d(entries));
                    } catch (JSONException | ya.a_2 e) {
                        // failures while forwarding the entries are ignored
                    }
                }
            }
            // True even if forwarding threw, because those exceptions are swallowed above.
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final void a(int code, Throwable error) {
        ShareRequestDetailActivity.onRequestResult((ShareRequestDetailActivity) target, code, error);
    }
}
