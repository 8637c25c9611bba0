/*
 * Combines two callbacks whose fields change meaning with use. As a task continuation, target is a
 * y_2 and argument is a String key. As a product-details listener, they are a BillingSaleHelper
 * and a Function1, and the response is passed to onSubsProductsQueried.
 */
package com.ralletia.android.printer.ui.billing.sale;

import billingapi.ProductDetailsListener;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.messaging.y_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import tasks.PendingTask;
import tasks.TaskContinuation;

public final class ProductDetailsCallback implements ProductDetailsListener, TaskContinuation {
    public final Object target;
    public final Object argument;

    public ProductDetailsCallback(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object then(PendingTask task) {
        y_2 pending = (y_2) this.target;
        String key = (String) this.argument;
        // Removes the key from pending.b while holding the lock on pending, then returns the same
        // task unchanged.
        synchronized (pending) {
            pending.b.remove(key);
            return task;
        }
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List products) {
        BillingSaleHelper.onSubsProductsQueried((BillingSaleHelper) this.target, (Function1) this.argument, result, (ArrayList) products);
    }
}
