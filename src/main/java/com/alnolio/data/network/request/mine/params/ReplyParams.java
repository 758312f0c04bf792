/*
 * Holds lastId, count and the isApprove flag for a reply list request, all set by one constructor.
 */
package com.alnolio.data.network.request.mine.params;

public class ReplyParams {
    public String lastId;
    public int count;
    public int isApprove;//0:不查询点赞 1 : 查询点赞回复

    public ReplyParams(String l,int coun,int i){
        lastId = l;
        count = coun;
        isApprove = i;
    }
}
