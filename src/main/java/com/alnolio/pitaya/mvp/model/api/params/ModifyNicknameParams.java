/*
 * Request body with one public nickname field, set in the constructor.
 */
package com.alnolio.pitaya.mvp.model.api.params;

public class ModifyNicknameParams {

    public ModifyNicknameParams(String nickname) {
        this.nickname = nickname;
    }

    public String nickname;
}
