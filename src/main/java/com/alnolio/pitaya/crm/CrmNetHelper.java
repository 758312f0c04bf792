package com.alnolio.pitaya.crm;

import com.jess.arms.utils.ArmsUtils;
import com.alnolio.data.utils.GlobalContext;

/**
 * Builds the sales CRM's services (the "UNICORN_CRM" domain) on the app's network client, so they
 * carry the member's session.
 */
public class CrmNetHelper {

    public <T> T create(Class<T> service) {
        return ArmsUtils.obtainAppComponentFromContext(GlobalContext.getContext())
                .repositoryManager()
                .obtainRetrofitService(service);
    }
}
