package com.melvozo.grid.myinterface;

/**
 * Renaming OnNoClieck would break every class that implements this interface.
 */
public interface IDialogDelete {
    void OnYesClick();
    void OnNoClieck();

}
