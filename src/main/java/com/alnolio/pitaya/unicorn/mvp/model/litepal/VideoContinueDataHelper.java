/*
 * Reads and writes the VideoContinueData rows for the member whose id is in
 * UnicornCurUserInfoCache.memberId, through one lazily created shared instance. insert overwrites
 * that member's row with a course's details and sets hasCache true. removeCache clears the flag on
 * each flagged row of the member instead of deleting rows, and getCache returns the first flagged
 * row. insert does nothing only when the member id is null, while removeCache and getCache also
 * treat an empty id as absent.
 */
package com.alnolio.pitaya.unicorn.mvp.model.litepal;

import android.content.ContentValues;
import android.text.TextUtils;

import com.alnolio.pitaya.unicorn.mvp.model.entity.CourseInfoBean;
import com.alnolio.pitaya.unicorn.mvp.model.entity.UnicornCurUserInfoCache;

import java.util.List;

import org.litepal.LitePal;

public class VideoContinueDataHelper {
    static VideoContinueDataHelper instance;

    public static VideoContinueDataHelper getInstance() {
        if (instance == null) {
            instance = new VideoContinueDataHelper();
        }
        return instance;
    }


    public void insert(CourseInfoBean videoContinueData,Integer isOpen,Integer isHaveIt){
        if(UnicornCurUserInfoCache.memberId != null) {
            VideoContinueData data = new VideoContinueData();
            // The cover URL falls back from cover.coverUrl to cover.url and then to an empty
            // string; a missing cover also gives an empty string.
            data.courseCoverUrl = videoContinueData.cover != null ? (videoContinueData.cover.coverUrl != null ? videoContinueData.cover.coverUrl : videoContinueData.cover.url != null ? videoContinueData.cover.url : "") : "";
            // courseId, courseCode and teacherName are stored as empty strings rather than null;
            // title, media type, study time and course type are copied as they are.
            data.courseId = videoContinueData.courseId != null ? videoContinueData.courseId : "";
            data.mediaType = videoContinueData.mediaType;
            data.courseCode = videoContinueData.courseCode != null ? videoContinueData.courseCode : "";
            data.courseTitle = videoContinueData.courseName;
            data.courseTeacherName = videoContinueData.teacherName != null ? videoContinueData.teacherName : "";
            data.studyTime = videoContinueData.studyTime;
            data.courseType = videoContinueData.courseType;
            data.isOpen = isOpen;
            data.memberId = UnicornCurUserInfoCache.memberId;
            data.isHaveIt = isHaveIt;
            data.isLive = videoContinueData.isLive;
            // Marks this row as the member's current record, which getCache returns and
            // removeCache clears.
            data.hasCache = true;
            data.isUnicorn = videoContinueData.isUnicorn;
            // saveOrUpdate with the memberId condition updates the rows already stored for this
            // member and saves a new row only if none match, so later inserts overwrite the
            // member's record instead of adding another.
            data.saveOrUpdate("memberId =?", UnicornCurUserInfoCache.memberId);
        }
    }

    /**
     * Clears hasCache, without deleting, on every row of the current member with this courseId.
     */
    private void removeDataById(String id){
        if(UnicornCurUserInfoCache.memberId != null) {
            ContentValues values = new ContentValues();
            values.put("hasCache", false);
            LitePal.updateAll(VideoContinueData.class, values, "courseId =? and memberId =?", id, UnicornCurUserInfoCache.memberId);
        }
    }

    /**
     * Same as removeDataById, but matches on courseCode.
     */
    private void removeDataByCode(String code){
        if(UnicornCurUserInfoCache.memberId != null) {
            ContentValues values = new ContentValues();
            values.put("hasCache", false);
            LitePal.updateAll(VideoContinueData.class, values, "courseCode =? and memberId =?", code, UnicornCurUserInfoCache.memberId);
        }
    }

    public void removeCache(){
        if(!TextUtils.isEmpty(UnicornCurUserInfoCache.memberId)) {
            List<VideoContinueData> videoContinueDatas = LitePal.where("memberId =?", UnicornCurUserInfoCache.memberId).find(VideoContinueData.class);
            if (videoContinueDatas!=null&&videoContinueDatas.size()>0) {
                for (int i = 0; i < videoContinueDatas.size(); i++) {
                    // Unflagged rows are skipped. For flagged rows, courseCode is the match key
                    // and courseId is used only when the code is null; insert writes an empty
                    // string instead of null for courseCode, so its rows take the code branch.
                    if(videoContinueDatas.get(i).hasCache) {
                        if(videoContinueDatas.get(i).courseCode != null){
                            removeDataByCode(videoContinueDatas.get(i).courseCode);
                        }else if(videoContinueDatas.get(i).courseId != null){
                            removeDataById(videoContinueDatas.get(i).courseId);
                        }
                    }
                }
            }
        }
    }
    /**
     * Returns the first flagged row in the order the query yields it. Returns null when the member
     * id is empty, the member has no rows, or no row is flagged.
     */
    public VideoContinueData getCache(){
        if(!TextUtils.isEmpty(UnicornCurUserInfoCache.memberId)) {
            List<VideoContinueData> videoContinueDatas = LitePal.where("memberId =?", UnicornCurUserInfoCache.memberId).find(VideoContinueData.class);
            if (videoContinueDatas!=null&&videoContinueDatas.size()>0) {
                for (int i = 0; i < videoContinueDatas.size(); i++) {
                    if(videoContinueDatas.get(i).hasCache) {
                        return videoContinueDatas.get(i);
                    }
                }
            }
        }
        return null;
    }


}
