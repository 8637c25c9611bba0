/*
 * Immutable holder for a single object, typed as both e_2 and a_2.
 */
package com.ralletia.android.printer.ui.scan.detail;

import k6.e_2;

public final class ValueHolder implements e_2, n2.b_2.a_2 {
   public final Object value;

   public ValueHolder(Object value) {
      this.value = value;
   }
}
