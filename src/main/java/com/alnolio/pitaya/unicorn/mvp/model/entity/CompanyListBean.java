/*
 * Response carrying joinList, a list of tenant entries, each with id, name, logo, inviter and a
 * selection flag, on top of BaseResponse's fields.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import com.alnolio.pitaya.app.base.BaseResponse;

import java.util.List;

public class CompanyListBean extends BaseResponse {

    public List<CompanyBean> joinList;

    public static class CompanyBean {
        public String tenantId;
        public String tenantName;
        public LogoBean tenantLogo;
        public InviterBean inviter;
        public boolean isSelected;
    }
}
