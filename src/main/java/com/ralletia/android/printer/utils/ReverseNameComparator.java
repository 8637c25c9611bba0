/*
 * Compares objects in one of two modes chosen by kind. Kind 0 compares Points through
 * OpenCvNativeBridge.comparePoints, and any other kind orders Files by their full names, from last
 * to first.
 */
package com.ralletia.android.printer.utils;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;

import geometry.Point;

import files.FileNameSettings;

public final class ReverseNameComparator implements Comparator {
    public final int kind;

    public ReverseNameComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        // kind 0 compares points; any other kind orders file names descending
        switch (this.kind) {
            case 0:
                return OpenCvNativeBridge.comparePoints((Point) left, (Point) right);
            default:
                File o1 = (File) left;
                File o2 = (File) right;
                Charset charset = FileNameSettings.charset;
                // The operands are swapped, which reverses the natural String order; "b.png"
                // therefore sorts before "a.png".
                return o2.getName().compareTo(o1.getName());
        }
    }
}
