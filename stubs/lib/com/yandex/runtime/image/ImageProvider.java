// A plain stand-in of the Yandex MapKit runtime (com.yandex.runtime.image), not rebuilt here.
package com.yandex.runtime.image;

import android.graphics.Bitmap;

/**
 * The image of a map object.
 */
public class ImageProvider {
    private final Bitmap image;

    private ImageProvider(Bitmap image) {
        this.image = image;
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(bitmap);
    }

    public Bitmap getImage() {
        return image;
    }
}
