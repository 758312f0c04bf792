/*
 * Upload body for cached study progress. The constructor sets only the list, so userId, userType,
 * timestamp and sign stay null or zero until assigned.
 */
package com.alnolio.pitaya.unicorn.mvp.model.params;

import com.alnolio.pitaya.unicorn.mvp.model.entity.StudyProgressCache;

import java.util.List;

public class StudyProgressBean {
    public String userId;
    public String userType;
    public long timestamp;
    public String sign;
    public List<StudyProgressCache> studyProgressList;

    public StudyProgressBean(List<StudyProgressCache> studyProgressList) {
        this.studyProgressList = studyProgressList;
    }
}
