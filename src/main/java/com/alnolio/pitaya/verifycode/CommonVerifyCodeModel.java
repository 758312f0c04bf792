/*
 * Fetches the encryption key and requests a login verification code over the account API,
 * returning each as an Observable passed through DefaultTransformer.io_main(). The code request
 * wraps the phone number in VerifyCodeQueryParams and pairs it with the caller's sign in a
 * RequestBody; the sign is passed on as given and is not computed here.
 */
package com.alnolio.pitaya.verifycode;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.alnolio.pitaya.app.base.RequestBody;
import com.alnolio.pitaya.app.support.DefaultTransformer;
import com.alnolio.pitaya.mvp.model.api.params.VerifyCodeQueryParams;
import com.alnolio.pitaya.mvp.model.api.service.IAccountService;
import com.alnolio.pitaya.mvp.model.bean.app.KeyBean;
import com.alnolio.pitaya.mvp.model.bean.app.VerifyCodeBean;

import io.reactivex.Observable;

public class CommonVerifyCodeModel extends BaseModel implements IVerifyCodeModel {

    /**
     * BaseModel keeps the repository manager as mRepositoryManager, and every call uses it to
     * obtain the Retrofit service.
     */
    public CommonVerifyCodeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<KeyBean> getKey() {
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getKey()
                .compose(DefaultTransformer.io_main());
    }

    @Override
    public Observable<VerifyCodeBean> getLoginVerifyCodeWithSign(String phoneNumber, String sign) {
        VerifyCodeQueryParams verifyCodeQueryParams = new VerifyCodeQueryParams(phoneNumber);
        // The sign goes into the request body beside the query params, not inside them.
        RequestBody requestBody = new RequestBody(verifyCodeQueryParams, sign);
        return mRepositoryManager
                .obtainRetrofitService(IAccountService.class)
                .getLoginVerifyCodeWithSign(requestBody)
                .compose(DefaultTransformer.io_main());
    }
}
