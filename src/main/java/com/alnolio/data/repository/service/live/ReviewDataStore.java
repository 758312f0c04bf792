/*
 * Declares one Observable call that emits a Boolean for a course, lesson and code.
 */
package com.alnolio.data.repository.service.live;

import rx.Observable;

public interface ReviewDataStore {
    Observable<Boolean> review(String courseId,String lessonId,String code);
}
