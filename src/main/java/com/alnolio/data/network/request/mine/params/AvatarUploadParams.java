/*
 * Holds avatar image data as a base64 string, and the constructor fixes the suffix to jpg whatever
 * data is passed.
 */
package com.alnolio.data.network.request.mine.params;

public class AvatarUploadParams {
            public String fileData;
            public String suffix;

            public AvatarUploadParams(String base64){
                fileData = base64;
                suffix = "jpg";
            }
}
