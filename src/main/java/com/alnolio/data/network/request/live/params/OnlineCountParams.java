/*
 * Asks for the online count of one chat group, named by its id.
 */
package com.alnolio.data.network.request.live.params;

public class OnlineCountParams {
    public String chatGroupId;

    public OnlineCountParams(String chatGroupId) {
        this.chatGroupId = chatGroupId;
    }
}
