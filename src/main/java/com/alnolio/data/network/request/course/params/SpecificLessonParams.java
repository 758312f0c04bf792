/*
 * Identifies one lesson by its id and its chapter number, both sent as strings.
 */
package com.alnolio.data.network.request.course.params;

public class SpecificLessonParams {
    //课程id
    public String lessonId;
    //课程章数
    public String serialNumber;

    public SpecificLessonParams(String lessonId, String serialNumber) {
        this.lessonId = lessonId;
        this.serialNumber = serialNumber;
    }
}
