/*
 * Plain holder pairing a rule string with a list of BindUserBean entries.
 */
package com.alnolio.data.bean.clerk;

import java.util.List;

public class BindUserListBean {
    public String perBindRule;
    public List<BindUserBean> preBindList;

}
