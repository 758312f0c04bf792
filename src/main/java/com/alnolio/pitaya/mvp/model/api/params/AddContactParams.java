/*
 * Request body pairing the search or scanned value with its type code, both set together by one
 * constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

/**
 * 添加联系人：parameter 是用户id（type 1，搜索添加）或扫到的二维码内容（type 2）
 */
public class AddContactParams {
    public String parameter;
    public int type;

    public AddContactParams(String parameter, int type) {
        this.parameter = parameter;
        this.type = type;
    }
}
