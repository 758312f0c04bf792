/*
 * Implements the course data store by turning each request into a call on a remote course service
 * interface obtained from RestService, with one servcenter call going to a separate service
 * interface. Arguments are usually wrapped in a params object inside a RequestBody, though some
 * calls pass bare strings or numbers instead. Every returned Observable subscribes on the RxJava
 * IO scheduler and delivers on the Android main thread. Several pipelines map a response wrapper
 * down to its inner list or field. The service field is shared by all course calls, and
 * checkService recreates it when it is null.
 */
package com.alnolio.data.repository.impl;

import android.text.TextUtils;

import com.alnolio.data.bean.course.AudioBean;
import com.alnolio.data.bean.course.AudioListBean;
import com.alnolio.data.bean.course.CourseBean;
import com.alnolio.data.bean.course.CourseNewBean;
import com.alnolio.data.bean.course.HotWordBean;
import com.alnolio.data.bean.course.LessonHourBean;
import com.alnolio.data.bean.course.TeacherDetailBean;
import com.alnolio.data.bean.course.TeacherListBean;
import com.alnolio.data.bean.course.TodayLiveBean;
import com.alnolio.data.bean.live.HomeCourseBean;
import com.alnolio.data.network.request.base.RequestBody;
import com.alnolio.data.network.request.base.RestService;
import com.alnolio.data.network.request.course.params.CommentParams;
import com.alnolio.data.network.request.course.params.CourseIndexParams;
import com.alnolio.data.network.request.course.params.CourseIntroParams;
import com.alnolio.data.network.request.course.params.CourseLessonParams;
import com.alnolio.data.network.request.course.params.CourseParams;
import com.alnolio.data.network.request.course.params.HomeCourseParams;
import com.alnolio.data.network.request.course.params.SearchCourseParams;
import com.alnolio.data.network.request.course.params.SpecificLessonParams;
import com.alnolio.data.network.request.course.params.StudyCourseParams;
import com.alnolio.data.network.request.course.params.TeacherListParams;
import com.alnolio.data.network.request.course.service.iCourseService;
import com.alnolio.data.network.request.mine.params.ServcenterParams;
import com.alnolio.data.network.request.mine.service.iServcenterService;
import com.alnolio.data.network.response.base.BaseResponse;
import com.alnolio.data.network.response.course.CommentResponse;
import com.alnolio.data.network.response.course.CourseIndexResponse;
import com.alnolio.data.network.response.course.CourseIntroResponse;
import com.alnolio.data.network.response.course.HeaderImgResponse;
import com.alnolio.data.network.response.course.HomeCourseResponse;
import com.alnolio.data.network.response.course.LessonHourResponse;
import com.alnolio.data.network.response.mine.ServcenterListRespsonse;
import com.alnolio.data.network.response.mine.ServcenterResponse;
import com.alnolio.data.repository.service.live.CourseDataStore;
import com.alnolio.data.utils.JSONHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CourseCloudDataStore implements CourseDataStore {
    /**
     * Shared by the course calls; methods that begin with checkService rebuild it if it is null.
     */
    private iCourseService service = RestService.from(iCourseService.class);

    @Inject
    CourseCloudDataStore(){

    }
    /**
     * Chooses the request form by login state. Logged-in users send the course code inside a
     * CourseLessonParams request body, while logged-out users pass the bare code to the other
     * service overload. Both responses are reduced to their lessonList.
     */
    @Override
    public Observable<List<LessonHourBean>> getLessonsByCourseCode(String courseCode, boolean isLogin) {
        checkService();
        // Declared as a raw Observable so either branch can be assigned, and returned through an
        // unchecked conversion to the generic return type.
        Observable lessonsByCourseCode;
        if (isLogin) {
            RequestBody body = new RequestBody(new CourseLessonParams(courseCode));
            lessonsByCourseCode = service.getLessonsByCourseCode(body)
                    .map(new Func1<LessonHourResponse, List<LessonHourBean>>() {
                        @Override
                        public List<LessonHourBean> call(LessonHourResponse lessonHourResponse) {
                            // Unwraps the response so subscribers get the lesson list itself
                            // rather than the wrapper.
                            return lessonHourResponse.lessonList;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            lessonsByCourseCode = service.getLessonsByCourseCode(courseCode)
                    .map(new Func1<LessonHourResponse, List<LessonHourBean>>() {
                        @Override
                        public List<LessonHourBean> call(LessonHourResponse lessonHourResponse) {
                            return lessonHourResponse.lessonList;
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return lessonsByCourseCode;
    }

    /**
     * Passes start and count directly as call arguments rather than in a RequestBody, and unwraps
     * courseList from the HomeCourseResponse.
     */
    @Override
    public Observable<List<CourseBean>> getCoursesStartWith(int start, int count) {
        checkService();
        return service.getCoursesStartWith(start, count)
                .map(new Func1<HomeCourseResponse, List<CourseBean>>() {
                    @Override
                    public List<CourseBean> call(HomeCourseResponse response) {
                        return response.courseList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Bundles all six filters into one StudyCourseParams body and forwards it to the service's
     * getPurchasedCourse call, returning that response unchanged.
     */
    @Override
    public Observable<CourseNewBean> getStudyingCourse(int start, int count, int fromType, int tagId, String teacherId, String keyword) {
        checkService();
        RequestBody requestBody = new RequestBody(new StudyCourseParams(start, count, fromType, tagId, teacherId, keyword));
        return service.getPurchasedCourse(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Chooses the request form by login state, as getLessonsByCourseCode does: a CourseIntroParams
     * body when logged in, the bare id otherwise. The CourseBean passes through without mapping.
     */
    @Override
    public Observable<CourseBean> getCourseIntroduction(String courseId, boolean isLogin) {
        checkService();
        Observable<CourseBean> viewObservable;
        if (isLogin) {
            RequestBody body = new RequestBody(new CourseIntroParams(courseId));
            viewObservable = service.getCourseIntroduction(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            viewObservable = service.getCourseIntroduction(courseId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return viewObservable;
    }

    /**
     * Unwraps imgUrls so subscribers receive only the list of header image URL strings.
     */
    @Override
    public Observable<List<String>> getHomeHeaderImgUrl() {
        checkService();
        return service.getHomeHeaderImgUrl().map(new Func1<HeaderImgResponse, List<String>>() {
            @Override
            public List<String> call(HeaderImgResponse headerImgResponse) {
                return headerImgResponse.imgUrls;
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses a local iServcenterService that shadows the course service field, so checkService is
     * not called here.
     */
    @Override
    public Observable<ServcenterResponse> obtainServcenter(String onlyFlag, String userId) {
        iServcenterService service = RestService.from(iServcenterService.class);
        Observable<ServcenterResponse> viewObservable;
        // TextUtils.isEmpty treats null and "" alike, and only when both arguments are empty is
        // the no-argument request sent. If either has a value, for example onlyFlag "" and userId
        // "42", both go into the body, including the empty one.
        if (TextUtils.isEmpty(onlyFlag) && TextUtils.isEmpty(userId)) {
            viewObservable = service.obtainServcenter()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            RequestBody body = new RequestBody(new ServcenterParams(onlyFlag, userId));
            viewObservable = service.obtainServcenter(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return viewObservable;
    }

    /**
     * Packs the paging values and tag filter into CourseIndexParams and returns the whole
     * CourseIndexResponse.
     */
    @Override
    public Observable<CourseIndexResponse> getCourseIndex(int start, int count, int tagId) {
        checkService();
        CourseIndexParams params = new CourseIndexParams(start, count, tagId);
        RequestBody body = new RequestBody(params);
        return service.getCourseIndex(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Lazily rebuilds the course service when the field is null, so the service call that follows
     * in the calling method has an instance to use.
     */
    private void checkService() {
        if (service == null) {
            service = RestService.from(iCourseService.class);
        }
    }

    /**
     * Uses the paged CourseIntroParams constructor (start, count, courseId), unlike the single-id
     * constructor in getCourseIntroduction.
     */
    @Override
    public Observable<CourseIntroResponse> getCourseIntro(int start, int count, String courseId) {
        checkService();
        CourseIntroParams params = new CourseIntroParams(start, count, courseId);
        RequestBody body = new RequestBody(params);
        return service.getCourseIntro(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * ServcenterParams receives clientIdentfier, count, index, an order different from this
     * method's parameters. The map to msgList is placed after observeOn, so it runs on the main
     * thread.
     */
    @Override
    public Observable<List<ServcenterResponse>> listServcenter(int index, int count, String clientIdentfier) {
        ServcenterParams params = new ServcenterParams(clientIdentfier, count, index);
        RequestBody body = new RequestBody(params);
        return service.listServcenter(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(new Func1<ServcenterListRespsonse, List<ServcenterResponse>>() {
                    @Override
                    public List<ServcenterResponse> call(ServcenterListRespsonse servcenterListRespsonse) {
                        return servcenterListRespsonse.msgList;
                    }
                });
    }

    /**
     * The same call sends either a praise or a comment, depending on the isApprove value placed in
     * the params along with the comment text and id.
     */
    @Override
    public Observable<CommentResponse> praiseOrComment(String comment, String commentId, int isApprove) {
        CommentParams params = new CommentParams(comment, commentId, isApprove);
        RequestBody body = new RequestBody(params);
        return service.praiseOrComment(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Uses the paged CommentParams constructor. The reply is typed CourseIntroResponse, the same
     * type getCourseIntro returns.
     */
    @Override
    public Observable<CourseIntroResponse> listComment(int index, int count, String commentId) {
        CommentParams params = new CommentParams(index, count, commentId);
        RequestBody body = new RequestBody(params);
        return service.listComment(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the id as a bare argument without a RequestBody.
     */
    @Override
    public Observable<BaseResponse> deleteComment(String id) {
        return service.deleteComment(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging values and courseType go into HomeCourseParams. Unlike getCoursesStartWith, the whole
     * HomeCourseBean is returned rather than a list.
     */
    @Override
    public Observable<HomeCourseBean> listHomeCourse(int index, int count, String courseType) {
        RequestBody body = new RequestBody(new HomeCourseParams(index, count, courseType));
        return service.listHomeCourse(body).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * CourseParams takes the arguments in the same order as this method's signature.
     */
    @Override
    public Observable<CourseNewBean> listCourse(int count, int fromType, int index, int tagId, String teacherId) {
        return service.listCourse(new RequestBody(new CourseParams(count, fromType, index, tagId, teacherId)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Takes no arguments, and the TodayLiveBean is returned as received.
     */
    @Override
    public Observable<TodayLiveBean> todayLive() {
        return service.todayLive().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Uses the same parameter order as listCourse, with a keyword in place of teacherId, wrapped
     * in SearchCourseParams.
     */
    @Override
    public Observable<CourseNewBean> searchCourse(int count, int fromType, int index, int tagId, String keyword) {
        RequestBody requestBody = new RequestBody(new SearchCourseParams(count, fromType, index, tagId, keyword));
        return service.searchCourse(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<HotWordBean> hotKeywords() {
        return service.hotKeywords().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Serializes the request body to JSON with JSONHelper, then URL-encodes it as UTF-8 so it can
     * be passed as a single string argument.
     */
    @Override
    public Observable<TeacherListBean> getTeacherList(int pageNo, int pageSize) {
        String paramString = null;
        try {
            paramString = URLEncoder.encode(JSONHelper.toJson(new RequestBody(new TeacherListParams(pageNo, pageSize))), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return service.getTeacherList(paramString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TeacherDetailBean> getTeacherDetail(String teacherId) {
        return service.getTeacherDetail(teacherId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AudioBean> getAudioByLessonByLessonId(String lessonId) {
        return service.getAudioByLessonByLessonId(lessonId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends an empty RequestBody alongside the course code, which travels as a separate argument.
     */
    @Override
    public Observable<AudioListBean> getAudioByLessonByCourseCode(String courseCode) {
        RequestBody requestBody = new RequestBody();
        return service.getAudioByLessonByCourseCode(courseCode,requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Identifies one lesson by lessonId plus serialNumber inside SpecificLessonParams.
     */
    @Override
    public Observable<AudioBean> getSpecificLesson(String lessonId, String serialNumber) {
        RequestBody requestBody = new RequestBody(new SpecificLessonParams(lessonId, serialNumber));
        return service.getSpecificLesson(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
