/*
 * Response whose list field holds ContactInnerClass entries alongside BaseResponse's fields.
 * getList returns the stored list reference itself.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class ContactResponse extends BaseResponse {
    private List<ContactInnerClass> list;

    public List<ContactInnerClass> getList() {
        return list;
    }

    public void setList(List<ContactInnerClass> list) {
        this.list = list;
    }
}
