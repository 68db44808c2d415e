/*
 * Single-method callback that implementers fill in to react to onUpButtonClick.
 */
package com.melvozo.grid.myinterface;

public interface IButtonClick {
     void onUpButtonClick();
}
