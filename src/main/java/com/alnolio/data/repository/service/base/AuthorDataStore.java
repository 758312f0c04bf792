/*
 * Declares one RxJava call, author, which emits a Boolean result.
 */
package com.alnolio.data.repository.service.base;

import rx.Observable;

public interface AuthorDataStore {

    Observable<Boolean> author();
}
