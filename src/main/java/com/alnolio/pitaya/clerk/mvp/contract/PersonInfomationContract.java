/*
 * Declares the contract for verifying personal identity information. The View supplies its
 * Activity and RxPermissions, shows an alert naming an access way, and opens the camera or the
 * album for an ID card image. The Model uploads the front and back images through separate
 * methods, lists companies, and submits the form. Each of the four requests has its own success
 * and failure callback on the View.
 */
package com.alnolio.pitaya.clerk.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.alnolio.pitaya.clerk.mvp.model.bean.ClerkInfoBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.CompanyBean;
import com.alnolio.pitaya.clerk.mvp.model.bean.UploadImgBean;

import io.reactivex.Observable;

/**
 * 个人信息认证契约
 */
public interface PersonInfomationContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        Activity getContext();

        void showAlertView(String accessWay);

        RxPermissions getRxPermissions();

        /**
         * The isFaceCard flag picks between the card's two sides, which everywhere else in this
         * contract are handled by separate front and back methods.
         */
        void openCamera(boolean isFaceCard);

        void goAlbum(boolean isFaceCard);

        void onUploadFrontImgSuccess(UploadImgBean data);

        void onUploadFrontImgFail(String message);

        void onUploadBackImgSuccess(UploadImgBean data);

        void onUploadBackImgFail(String message);

        void onListCompanySucc(CompanyBean companyList);

        void onListCompanyFail(String errorMsg);

        void onInfoSubmitSucc(ClerkInfoBean data);

        void onInfoSubmitFail(String message);

    }

    //使用IModel接口去获取数据
    interface Model extends IModel {

        Observable<CompanyBean> listCompany();

        /**
         * All seven parameters are Strings, so the compiler cannot catch swapped arguments.
         * Callers must keep this exact order: name, phone, card number, front image, reverse
         * image, company name, company address.
         */
        Observable<ClerkInfoBean> submit(String realName, String phone, String idCardNumber, String idCardFrontImage, String idCardReverseImage, String companyName, String companyAddress);

        /**
         * Takes the image content as a string plus an image path and a project name, and emits an
         * UploadImgBean. The front-side method below has the same shape.
         */
        Observable<UploadImgBean> uploadBackImageIdCard(String bytes,String imagePath,String projectName);

        Observable<UploadImgBean> uploadFrontImageIdCard(String bytes,String imagePath,String projectName);
    }
}
