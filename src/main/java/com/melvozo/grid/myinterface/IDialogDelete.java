package com.melvozo.grid.myinterface;

/**
 * Answers of the delete confirmation dialog.
 */
public interface IDialogDelete {
    void OnYesClick();
    void OnNoClick();

}
