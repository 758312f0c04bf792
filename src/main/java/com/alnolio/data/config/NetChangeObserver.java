package com.alnolio.data.config;

/**
 * 功能描述：监听器,监听网络变化
 */
public interface NetChangeObserver {
    /**
     * 网络连接
     *
     * @param type 网络类型
     */
    public void onNetConnSuuected(String type);

    /**
     * 没有连接
     */
    public void onNetDisConnect();
}
