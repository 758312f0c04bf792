/*
 * Parsed listBindUsers result: the perBindRule string plus the preBindList of BindUserBean
 * entries.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import java.util.List;

public class BindUserListBean {

    public String perBindRule;

    public List<BindUserBean> preBindList;
}
