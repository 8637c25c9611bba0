/*
 * Wraps a deferred action as a Runnable so it can be posted and run later; kind, fixed at
 * construction, chooses what run does with target, and each branch casts target to the type it
 * expects.
 */
package com.ralletia.android.printer.ui.scan.detail;

import com.google.android.material.sidesheet.SideSheetBehavior;

import z1.c_2;

// kind 0 runs the preview fragment's action; any other kind runs a side sheet settle step.
public final class DeferredRunnable implements Runnable {
   public final int kind;
   public final Object target;

   public DeferredRunnable(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (kind) {
         case 0:
            DocumentPreviewFragment.launchScanActivity((DocumentPreviewFragment) target);
            break;
         default:
            // If target's type does not match its kind, the cast throws ClassCastException only
            // when run executes, not at construction.
            SideSheetBehavior.d_2 settle = (SideSheetBehavior.d_2) target;

            settle.b = false;
            SideSheetBehavior behavior = settle.this$0;
            c_2 dragHelper = behavior.E;
            if (dragHelper != null && dragHelper.g()) {
               settle.a(settle.a);
            } else if (behavior.D == 2) {
               behavior.y(settle.a);
            }
      }
   }
}
