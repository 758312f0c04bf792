/*
 * Declares the clerk contact operations as RxJava Observables: searching users to add, listing
 * frequent contacts and adding remarks to them, adding a contact by user id, reading user info
 * from a QR code, and checking, listing and deleting bound users.
 */
package com.alnolio.data.repository.service.clerk;

import com.alnolio.data.bean.clerk.AddContactBean;
import com.alnolio.data.bean.clerk.BindUserListBean;
import com.alnolio.data.bean.clerk.ContactsBean;
import com.alnolio.data.bean.clerk.QrResultBean;
import com.alnolio.data.bean.clerk.UserListBean;
import com.alnolio.data.network.response.base.BaseResponse;

import rx.Observable;

/**
 * Calls that return only a status are typed as BaseResponse, and the others return a bean made for
 * that call; no state is shared between methods here, so each call is subscribed to on its own.
 */
public interface ClerkContactStore {

    /**
     * 获取搜索用户
     */
    Observable<UserListBean> searchToAdd(String keyword);


    /** 获取常用联系人列表 */
    Observable<ContactsBean> contactList();

    /**
     * 添加联系人
     * @param type 1,添加成售书员;2,添加到课程
     */
    Observable<AddContactBean> addContact(String beAddUserId, int type);

    /**
     * 扫描二维码获取用户信息
     */
    Observable<QrResultBean> infoByQrCode(String qrCode);

    /** 备注常用联系人 */
    Observable<BaseResponse> setRemark(String contact, String remark);

    /** 捆绑联系人前核实手机号是销售员还是学员 */
    Observable<BaseResponse> beforeBindUser(String mobile);

    /** 获取联系人转移记录列表 */
    Observable<BindUserListBean> listBindUsers();

    /** 解除绑定 */
    Observable<BaseResponse> deleteBindUser(String logId);

}
