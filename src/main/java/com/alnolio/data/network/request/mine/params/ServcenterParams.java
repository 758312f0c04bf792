/*
 * Serves two request shapes: one constructor sets onlyFlag and userId, and the other sets
 * clientIdentfier, count and index, so unused strings stay null and unused ints stay 0.
 */
package com.alnolio.data.network.request.mine.params;

public class ServcenterParams {

    public String onlyFlag;
    public String userId;
    public String clientIdentfier;

    public int count;

    public int index;

    public ServcenterParams(String type,String id){
        onlyFlag = type;
        userId = id;
    }

    public ServcenterParams(String c,int coun,int i){
        clientIdentfier = c;
        count = coun;
        index = i;
    }
}
