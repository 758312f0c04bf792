/*
 * Declares the clerk onboarding calls as Observables: listing companies, reading the roles for a
 * company, submitting the application, uploading the front and back of the ID card, reading the
 * user's prefilled info and activating the account.
 */
package com.alnolio.data.repository.service.clerk;

import com.alnolio.data.bean.clerk.ClerkInfoBean;
import com.alnolio.data.bean.clerk.CompanyBean;
import com.alnolio.data.bean.clerk.RoleBean;
import com.alnolio.data.bean.clerk.UploadImgBean;
import com.alnolio.data.network.response.base.BaseResponse;

import rx.Observable;

/**
 * selectRole takes a companyId, which ties it to a company chosen first, and each ID card upload
 * sends name and idCard along with the image path.
 */
public interface ClerkRegisterStore {
    /** 获取已配置的公司列表 */
    Observable<CompanyBean> listCompany();

    /** 获取角色 */
    Observable<RoleBean> selectRole(String companyId);

    /** 销售员入驻提出申请 */
    Observable<ClerkInfoBean> submit(String name, String mobile, String idCard, String companyId, String company, String logicCompayId, String role);

    /** 上传信息页面-身份证正面照 */
    Observable<UploadImgBean> uploadFrontImageIdCard(String imagePath, String name, String idCard);

    /** 上传信息页面-身份证反面面照 */
    Observable<UploadImgBean> uploadBackImageIdCard(String imagePath, String name, String idCard);

    /** 获取前置页用户信息 */
    Observable<ClerkInfoBean>  getUserMsg();

    /** 激活销售员 */
    Observable<BaseResponse> activeUser();
}
