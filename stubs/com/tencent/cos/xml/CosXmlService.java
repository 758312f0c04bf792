/* Stand-in for Tencent COS object storage (com.tencent.cos.xml), a vendor cloud service that can't
 * run here: written from this app's callers. An upload checks the credentials the app got from its
 * server, copies the file into the store folder as <bucket>/<key>, reports progress while copying,
 * and then success with the object's URL (see CosXmlServiceConfig) and its MD5 as ETag. The work is
 * posted to the main thread, where the listener is called. */
package com.tencent.cos.xml;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Builds its store folder from the config, or "cos" under the app's files folder, once at
 * construction. putObjectAsync runs putObject, which checks credentials before it reads any
 * request field, then validates bucket, key and source file, copies the file and fills the result.
 * A CosXmlClientException becomes the first exception argument of onFail and a
 * CosXmlServiceException the second, so exactly one of the two is null.
 */
public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final File storeDir;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public CosXmlService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
        this.storeDir = config.getStorePath() != null ? new File(config.getStorePath())
                : new File(context.getFilesDir(), "cos");
    }

    public void putObjectAsync(final PutObjectRequest request, final CosXmlResultListener listener) {
        handler.post(() -> {
            try {
                PutObjectResult result = putObject(request);
                if (listener != null) listener.onSuccess(request, result);
            } catch (CosXmlClientException e) {
                if (listener != null) listener.onFail(request, e, null);
            } catch (CosXmlServiceException e) {
                if (listener != null) listener.onFail(request, null, e);
            }
        });
    }

    private PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        checkCredentials();
        String bucket = request.getBucket();
        String key = request.getCosPath();
        if (TextUtils.isEmpty(bucket) || TextUtils.isEmpty(key)) {
            throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "bucket and cosPath must not be empty");
        }
        while (key.startsWith("/")) key = key.substring(1);
        File source = request.getSrcPath() == null ? null : new File(request.getSrcPath());
        if (source == null || !source.isFile()) {
            throw new CosXmlClientException(CosXmlClientException.INVALID_ARGUMENT, "upload file does not exist: " + request.getSrcPath());
        }
        File target = new File(new File(storeDir, bucket), key);
        String eTag;
        try {
            eTag = copy(source, target, request.getProgressListener());
        } catch (IOException e) {
            throw new CosXmlClientException(CosXmlClientException.IO_ERROR, e.getMessage());
        }
        PutObjectResult result = new PutObjectResult();
        result.httpCode = 200;
        result.httpMessage = "OK";
        result.eTag = eTag;
        result.accessUrl = accessUrl(bucket, key, target);
        return result;
    }

    private void checkCredentials() throws CosXmlClientException, CosXmlServiceException {
        if (credentialProvider == null) {
            throw new CosXmlClientException(CosXmlClientException.INVALID_CREDENTIALS, "no credential provider");
        }
        QCloudCredentials credentials;
        try {
            credentials = credentialProvider.getCredentials();
        } catch (QCloudClientException e) {
            throw new CosXmlClientException(CosXmlClientException.INVALID_CREDENTIALS, e.getMessage());
        }
        if (credentials == null || TextUtils.isEmpty(credentials.getSecretId())) {
            throw new CosXmlServiceException(403, "InvalidAccessKeyId", "no secret id");
        }
        if (credentials instanceof QCloudLifecycleCredentials && !((QCloudLifecycleCredentials) credentials).isValid()) {
            throw new CosXmlServiceException(403, "ExpiredToken", "the temporary credentials have expired");
        }
    }

    /** Copies source to target, reporting progress, and returns the hex MD5 of the content. */
    private static String copy(File source, File target, CosXmlProgressListener progress) throws IOException {
        File dir = target.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        MessageDigest md5;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        long total = source.length();
        long done = 0;
        byte[] buffer = new byte[64 * 1024];
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                md5.update(buffer, 0, n);
                done += n;
                if (progress != null) progress.onProgress(done, total);
            }
        }
        if (total == 0 && progress != null) progress.onProgress(0, 0);
        StringBuilder hex = new StringBuilder();
        for (byte b : md5.digest()) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private String accessUrl(String bucket, String key, File stored) {
        if (TextUtils.isEmpty(config.getHost())) return Uri.fromFile(stored).toString();
        return (config.isHttps() ? "https" : "http") + "://" + config.getHost() + "/" + bucket + "/" + key;
    }
}
