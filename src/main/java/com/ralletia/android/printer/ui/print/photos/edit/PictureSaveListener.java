/*
 * Forwards GPUImageView's picture-saved callback to a static handler, passing the fragment
 * captured at construction and the saved image's Uri.
 */
package com.ralletia.android.printer.ui.print.photos.edit;

import android.net.Uri;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public final class PictureSaveListener implements GPUImageView.OnPictureSavedListener {
	public final EditPhotoFragment fragment;

	public PictureSaveListener(EditPhotoFragment photoFragment) {
		fragment = photoFragment;
	}

	@Override
	public final void onPictureSaved(Uri uri) {
		EditPhotoFragment$initListener$1$2$1.onPictureSaved(fragment, uri);
	}
}
