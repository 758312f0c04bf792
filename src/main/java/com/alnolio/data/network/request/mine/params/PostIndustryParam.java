/*
 * Holds a position and a profession as free text, and the constructor assigns its first argument
 * to position and its second to profession.
 */
package com.alnolio.data.network.request.mine.params;

public class PostIndustryParam {

    /**
     * position : web前端开发
     * profession : 互联网i/通信/电子/硬件
     */

    public String position;
    public String profession;

    public PostIndustryParam(String s,String p){
        position = s;
        profession = p;
    }
}
