/*
 * Holds the ids array by reference, so later changes to it show here.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * The comments to remove.
 */
public class DeleteMicroParms {
    public String[] ids;

    public DeleteMicroParms(String[] ids) {
        this.ids = ids;
    }
}
