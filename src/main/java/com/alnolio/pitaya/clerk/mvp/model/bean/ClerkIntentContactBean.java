/*
 * Wraps the intentContactList result: a list whose items use the PurchaseListBean type nested in
 * ClerkPurchaseContactBean, exposed through a getter and setter.
 */
package com.alnolio.pitaya.clerk.mvp.model.bean;

import java.util.List;

public class ClerkIntentContactBean {

    private List<ClerkPurchaseContactBean.PurchaseListBean> intentList;

    public List<ClerkPurchaseContactBean.PurchaseListBean> getIntentList() {
        return intentList;
    }

    public void setIntentList(List<ClerkPurchaseContactBean.PurchaseListBean> intentList) {
        this.intentList = intentList;
    }
}
