/*
 * Holds a position string and a profession string returned together.
 */
package com.alnolio.data.network.response.mine;

/**
 * @fileName: PostIndustryResponse
 *
 */
public class PostIndustryResponse {
    public String position;
    public String profession;
}
