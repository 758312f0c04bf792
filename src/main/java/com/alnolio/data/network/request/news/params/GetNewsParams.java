/*
 * Holds index and count values plus a tag id for a news list request.
 */
package com.alnolio.data.network.request.news.params;

public class GetNewsParams {
    public int index;
    public int count;
    public String tagId;
    public GetNewsParams(int index,int count, String tagId) {
        this.index=index;
        this.count=count;
        this.tagId=tagId;
    }

}
