/*
 * Holds the auth token, client id and expire time as nullable Long.
 */
package com.alnolio.data.network.response.base;

/**
 * 认证
 */

public class AuthorResponse {

    public String token;

    public String clientId;

    public Long expireTime;
}
