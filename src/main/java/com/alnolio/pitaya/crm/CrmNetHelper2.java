package com.alnolio.pitaya.crm;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.GlobalContext;

/**
 * Builds the mini-program backend's services (the "UNICORN_CRM2" domain: the business-college
 * menus) on the app's network client, so they carry the member's session.
 */
public class CrmNetHelper2 {

    public <T> T create(Class<T> service) {
        return ArmsUtils.obtainAppComponentFromContext(GlobalContext.getContext())
                .repositoryManager()
                .obtainRetrofitService(service);
    }
}
