/*
 * Routes one callback type to four static result handlers. The constructor fixes kind and target,
 * and c casts both the target and its argument to the types that kind requires before delegating.
 * Kinds 0, 1 and 2 pass a Uri to the cover page, print and camera screens. Every other kind value
 * goes to ScanQRCodeActivity with an e.a_2 argument.
 */
package com.ralletia.android.printer.ui.fax.cover;

import android.net.Uri;

import com.ralletia.android.printer.ui.print.PrintFragment;
import com.ralletia.android.printer.ui.scan.camerascreen.CameraScreenFragment;
import com.ralletia.android.printer.ui.share.code.qrcode.ScanQRCodeActivity;

import e.b_2;

// Shared result callback; kind selects which screen receives the result.
public final class UriResultDispatcher implements b_2 {
    public final int kind;
    public final Object target;

    public UriResultDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void c(Object obj) {
        Object object = this.target;
        // kind and target must match. For example, kind 1 with an AddCoverPageFragment target
        // throws ClassCastException at the PrintFragment cast.
        switch (this.kind) {
            case 0:
                AddCoverPageFragment.onPhotoPicked((AddCoverPageFragment) object, (Uri) obj);
                return;
            case 1:
                PrintFragment.invokeDocumentResult((PrintFragment) object, (Uri) obj);
                return;
            case 2:
                CameraScreenFragment.onGalleryPhotoPicked((CameraScreenFragment) object, (Uri) obj);
                return;
            default:
                // Any kind other than 0, 1 or 2, such as 3 or -1, lands here. The argument is cast
                // to e.a_2, not to Uri.
                ScanQRCodeActivity.onTakePhotoResult((ScanQRCodeActivity) object, (e.a_2) obj);
                return;
        }
    }
}
