/*
 * Holds the new nickname string for a nickname change request.
 */
package com.alnolio.data.network.request.mine.params;

public class ModifyNicknameParams {

    public String nickname;

    public ModifyNicknameParams(String name){
        nickname = name;
    }
}
