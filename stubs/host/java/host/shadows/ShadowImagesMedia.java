/*
 * Host fix for android.provider.MediaStore.Images.Media.getBitmap: Robolectric's own shadow of it hands back
 * a blank 100x100 bitmap in NATIVE graphics mode, whatever the Uri holds. This shadow decodes the content
 * the Uri names, as Android does, so the photos the app reads through it are the photos picked.
 */
package host.shadows;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import java.io.IOException;
import java.io.InputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaStore.Images.Media.class)
public class ShadowImagesMedia {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
        try (InputStream input = cr.openInputStream(url)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
