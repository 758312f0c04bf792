package com.alnolio.data.network.request.course.params;

/**
 * A review of a lesson: its text and its rating.
 */
public class ReviewParams {

    public String content;
    public String lesson;
    public String rate;

    public ReviewParams(String content, String lesson, String rate) {
        this.content = content;
        this.lesson = lesson;
        this.rate = rate;
    }
}
