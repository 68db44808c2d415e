/*
 * Reports a background choice, either an image as a URI string or an int color.
 */
package com.melvozo.grid.myinterface;

public interface IChangeBackground {
    void onImageClick(String uri);
    void onColorClick(int color);

}
