package com.alnolio.data.network.request.base.service;

import com.alnolio.data.network.request.base.params.AuthorParams;
import com.alnolio.data.network.response.base.AuthorResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Authorises the app installation: the signed AuthorParams are sent as they are, not wrapped in
 * a RequestBody, and the answer carries the client id and token.
 */
public interface iAuthorService {

    @POST("login/clientAuthor/app")
    Observable<AuthorResponse> author(@Body AuthorParams params);
}
