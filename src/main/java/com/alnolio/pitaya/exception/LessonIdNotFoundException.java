/*
 * Unchecked exception, a kind of IllegalArgumentException, for a lesson id that was not found.
 */
package com.alnolio.pitaya.exception;

public class LessonIdNotFoundException extends IllegalArgumentException{

    public LessonIdNotFoundException(String msg) {
        super(msg);
    }
}
