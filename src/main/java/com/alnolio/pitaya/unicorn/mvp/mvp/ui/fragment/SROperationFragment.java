package com.alnolio.pitaya.unicorn.mvp.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The work tab of a company with a business college: the business-college page (CRM menus,
 * the log shortcuts).
 */
@Route(path = "/study/SROperationFragment")
public class SROperationFragment extends BusinessCollegeFragment {
}
