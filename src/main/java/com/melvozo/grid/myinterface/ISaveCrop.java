/*
 * Save callback that hands over a Bitmap together with a path string.
 */
package com.melvozo.grid.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {
    void onSave(Bitmap bitmap, String path);
}
