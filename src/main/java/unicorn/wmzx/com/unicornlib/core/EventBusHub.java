/*
 * Holds string constants, each a slash-separated path of module, class-like name and action, such
 * as "login/LoginActivity/logout", with no leading slash. Interface fields are implicitly public
 * static final, so every reader shares one value per tag.
 */
package unicorn.wmzx.com.unicornlib.core;

/**
 * These literals are compile-time constants inlined into the classes that read them, so changing
 * one requires recompiling those classes.
 */
public interface EventBusHub {

    // 登出
    String LOGIN_LOGINACTIVITY_LOGOUT = "login/LoginActivity/logout";

    // 重新选择公司
    String LOGIN_SELECTCOMPANYACTIVITY_REFRESH = "login/SelectCompanyActivity/refresh";
    // study
    String STUDY_RECORDCOMMENTFRAGMENT_POSITION_DATA_REFRESH = "study/RecordCommentFragment/position/data/refresh";
    String STUDY_PLATFORMCOMMENTFRAGMENT_POSITION_DATA_REFRESH = "study/PlatformCommentFragment/position/data/refresh";

    // 刷新我的界面
    String USER_USERFRAGMENT_REFRESH = "user/UserFragment/refresh";

    // 刷新学习界面课程列表
    String STUDY_SINGLECATALOGPLAYACTIVITY_REFRESH = "study/SingleCatalogPlayActivity/refresh";

    // 本地上传完成
    String STUDY_PROGRESSUPLOADSERVICE_UPLOAD = "study/ProgressUploadService/upload";

    // 在线视频切换速度也时间提交
    String STUDY_PROGRESSUPLOADSERVICE_UPLOAD_DURATION = "study/DurationUploadService/upload";

    // 本地播放添加收藏通知收藏界面
    String STUDY_AUDIOPLAYFRAGMENT_STROGE = "study/UnicornAudioPlayFragment/stroge";

    // 录播视屏添加收藏通知收藏界面
    String STUDY_VIDEOPLAYFRAGMENT_STROGE = "study/VideoPlayFragment/stroge";
}
