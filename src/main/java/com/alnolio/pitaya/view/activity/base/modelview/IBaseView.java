package com.alnolio.pitaya.view.activity.base.modelview;

/**
 * view接口父类
 */
public interface IBaseView {
}
