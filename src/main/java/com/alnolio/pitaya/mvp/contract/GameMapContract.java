package com.alnolio.pitaya.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.alnolio.pitaya.mvp.model.MapResult;

import io.reactivex.Observable;

/**
 * Loads one member's pass detail for a tenant; mapType is an int while passId is a String.
 */
public interface GameMapContract {
    interface View extends IView {
        void tenantMemberPassDetailSuccess(MapResult mapResult);
        void tenantMemberPassDetailFail(String msg);
    }

    interface Model extends IModel {
        Observable<MapResult> tenantMemberPassDetail(int mapType, String passId);
    }
}
