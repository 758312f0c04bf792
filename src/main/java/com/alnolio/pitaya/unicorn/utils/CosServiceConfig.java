package com.alnolio.pitaya.unicorn.utils;

import android.content.Context;

import com.alnolio.pitaya.unicorn.mvp.model.entity.TempTokenBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UploadInfoBean;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

/**
 * The object-storage client for one upload: the server's upload record names the bucket and key,
 * and its temporary token signs the upload.
 */
public class CosServiceConfig {

    private static final String REGION = "ap-guangzhou";

    /** The client that uploads: callers put their object through it. */
    public final CosXmlService cosXmlService;

    private CosServiceConfig(Context context, TempTokenBean tempTokenBean) {
        CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                .setRegion(REGION)
                .isHttps(true)
                .builder();
        cosXmlService = new CosXmlService(context.getApplicationContext(), config,
                new TempTokenCredentialProvider(tempTokenBean));
    }

    /**
     * A client for the upload described by uploadInfoBean, signed with the temporary credentials in
     * tempTokenBean (they must belong to that upload).
     */
    public static CosServiceConfig getInstance(Context context, UploadInfoBean uploadInfoBean, TempTokenBean tempTokenBean) {
        return new CosServiceConfig(context, tempTokenBean);
    }

    /** Hands out the server's temporary credentials until they expire. */
    private static final class TempTokenCredentialProvider extends BasicLifecycleCredentialProvider {
        private final TempTokenBean mToken;

        TempTokenCredentialProvider(TempTokenBean token) {
            mToken = token;
        }

        @Override
        protected QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
            if (mToken == null) {
                throw new QCloudClientException("no temporary token");
            }
            long expiredTime;
            try {
                expiredTime = Long.parseLong(String.valueOf(mToken.expiredTime));
            } catch (NumberFormatException e) {
                throw new QCloudClientException("bad token expiry: " + mToken.expiredTime);
            }
            return new SessionQCloudCredentials(mToken.tmpSecretId, mToken.tmpSecretKey,
                    mToken.sessionToken, expiredTime);
        }
    }
}
