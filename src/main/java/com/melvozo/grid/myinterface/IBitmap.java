/*
 * Callback contract that receives a finished Bitmap through onCompleted.
 */
package com.melvozo.grid.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
     void onCompleted(Bitmap bitmap);
}
