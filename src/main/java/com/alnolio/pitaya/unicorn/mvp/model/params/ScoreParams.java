package com.alnolio.pitaya.unicorn.mvp.model.params;

/**
 * A member's score of a micro course lesson.
 */
public class ScoreParams {
    public String microLessonId;
    public String score;

    public ScoreParams(String microLessonId, String score) {
        this.microLessonId = microLessonId;
        this.score = score;
    }
}
