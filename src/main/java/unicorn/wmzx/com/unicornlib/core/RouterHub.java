/*
 * Collects string path constants for screens and services, most formed by joining a module prefix
 * such as "/course" or "/study" with a class-like name. Interface fields are implicitly public
 * static final, and each initializer uses only literals and other constants. The values are
 * therefore compile-time constants inlined into any class that reads them, so changing one
 * requires recompiling those classes. A prefix must appear before any constant that concatenates
 * it, since Java rejects forward references by simple name in field initializers.
 */
package unicorn.wmzx.com.unicornlib.core;

/**
 * Declares no methods; implementing or importing it gives access to every constant by simple name.
 */
public interface RouterHub {

    //公共服务模块
    String PUBLIC = "/public";
    /**
     * SERVICE serves only as the middle segment of the two PUBLIC_SERVICE paths below, and it
     * carries no trailing slash.
     */
    String SERVICE = "/service";
    /**
     * LOG prefixes the log-module paths near the end; the STUDY_LOG paths start with "/study"
     * instead, so changing LOG leaves them as they are.
     */
    String LOG = "/log";
    /**
     * WEB is used only by the web view path, giving "/web/WebViewActivity".
     */
    String WEB = "/web";
    /**
     * LOGIN prefixes the four login-module paths, for example "/login/LoginActivity".
     */
    String LOGIN = "/login";
    /**
     * APP is used only by the main activity path, "/app/MainActivity".
     */
    String APP = "/app";
    /**
     * Written as a full literal rather than built from STUDY, so it stays "/study/ExModelActivity"
     * even if STUDY changes; STUDY is declared further down and could not be referenced here by
     * simple name.
     */
    String SR_EX_MODEL_ACTIVITY="/study/ExModelActivity";

    /**
     * Concatenation gives "/public/servicejson": SERVICE has no trailing slash and the suffix has
     * no leading one, so "json" joins the second segment.
     */
    String PUBLIC_SERVICE_JSON = PUBLIC + SERVICE + "json"; //跳转json服务
    /**
     * Built the same way, this evaluates to "/public/serviceDegrade".
     */
    String PUBLIC_SERVICE_DEGRADE = PUBLIC + SERVICE + "Degrade"; //路由降级

    //网页界面
    String WEB_WEBVIEWACTIVITY = WEB + "/WebViewActivity";
    /**
     * 首页模块
     */
    String ADD_HOMEW_WORK_ACTIVITY = "/study/AddHomeWorkActivity";
    /**
     * CIRCLE, COURSE and MAP are declared here, ahead of the paths that concatenate them.
     */
    String CIRCLE = "/circle";
    /**
     * COURSE also prefixes the search, QA library and homework paths near the end, and the
     * game-map path below.
     */
    String COURSE = "/course";
    /**
     * Only the course-home fragment path uses MAP; COURSE_GAME_MAP_ACTIVITY is built from COURSE
     * and reads "/course/GameMapActivity".
     */
    String MAP = "/map"; //地图模块
    //首页
    String COURSE_TODAYLIVECTIVITY = COURSE + "/NewTodayLiveActivity"; //今日直播

    /**
     * Evaluates to "/course/DiscoveryFragment".
     */
    String COURSE_DISCOVERYFRAGMENT = COURSE + "/DiscoveryFragment"; //首页首页

    /**
     * "/course/GameCourseActivity" differs from STUDY_GAMECOURSEACTIVITY,
     * "/study/GameCourseActivity", only in the prefix, so the two names hold separate values.
     */
    String COURSE_GAMECOURSEACTIVITY = COURSE + "/GameCourseActivity"; //企学界面

    /**
     * Evaluates to "/course/TypeCourseActivity".
     */
    String COURSE_TYPECOURSEACTIVITY = COURSE + "/TypeCourseActivity"; //分类课程界面

    /**
     * Evaluates to "/course/WeekListActivity".
     */
    String COURSE_WEEKLISTACTIVITY = COURSE + "/WeekListActivity"; //每周导学界面

    /**
     * Shares its trailing comment with the next constant, but the values differ:
     * "/course/RecordCommentListActivity" versus "/course/MicroCourseCommentListActivity".
     */
    String COURSE_RECORDCOMMENTLISTACTIVITY = COURSE + "/RecordCommentListActivity"; //点评列表

    String COURSE_MICROCOURSECOMMENTLISTACTIVITY = COURSE + "/MicroCourseCommentListActivity"; //点评列表

    /**
     * Its value is "/course/MicroCommentDetailActivity", which does not repeat the words of the
     * constant's name, so search by name and by value when tracing uses.
     */
    String COURSE_MICROCOURSECOMMENTLISTSECONDACTIVITY = COURSE + "/MicroCommentDetailActivity"; //点评详情

    /**
     * Evaluates to "/course/WaitTaskActivity", the last path in this course group before the map
     * entries.
     */
    String COURSE_WAITTASKACTIVITY = COURSE + "/WaitTaskActivity"; //等待任务界面


    //地图-课程界面
    String MAP_COURSE_HOME_FRAGMENT = MAP + "/MapCourseHomeFragment"; //课程界面

    //地图-我的地图
    String COURSE_GAME_MAP_ACTIVITY = COURSE + "/GameMapActivity"; //我的地图界面

    //app
    String APP_MAINACTIVITY = APP + "/MainActivity"; //主页

    //圈子
    String CIRCLE_CIRCLEFRAGMENT = CIRCLE + "/CircleFragment"; //圈子界面

    //学习模块
    String STUDY = "/study";
    //跳转交流界面
    String STUDY_ICON_JUMP = STUDY + "/ContainerActivity";

    //自定义表格
    String STUDY_TABLEJUMPACTIVITY = STUDY + "/TableJumpActivity";

    //跳转第三方文件页面
    String STUDY_WEBFILEDISPLAYACTIVITY = STUDY + "/WebFileDisplayActivity";

    //WEB播放界面
    String STUDY_WEBVIDEOPLAYACTIVITY = STUDY + "/WebVideoPlayActivity";

    //第三类型跳转页面
    String STUDY_THIRD_ACTIVITY = STUDY + "/ThirdTypeActivity";

    //跳转到文件目录
    String STUDY_STUDYFILEDIRACTIVITY = STUDY + "/FileDirActivity";

    //版块文件列表
    String STUDY_SOURCELISTACTIVITY = STUDY + "/SourceListActivity";

    //微课的图片查看列表
    String STUDY_WATCHIMAGEACTIVITY = STUDY + "/WatchImageActivity";

    // 平台课程
    String STUDY_PLATFORMCOURSEACTIVITY = STUDY + "/PlatformCourseActivity";

    // 录播点评
    String STUDY_RECORDCOMMENTDETAILACTIVITY = STUDY + "/RecordCommentDetailActivity";

    //平台评论
    String STUDY_PLATFORMCOURSECOMMENTACTIVITY = STUDY + "/PlatformCourseCommentActivity";

    // 平台课程点评
    String STUDY_PLATFORMCOMMENTDETAILACTIVITY = STUDY + "/PlatformCommentDetailActivity";

    //录播播放
    String STUDY_RECORDPLAYACTIVITY = STUDY + "/RecordPlayActivity";

    //本地点播
    String STUDY_SINGLECATALOGPLAYACTIVITY = STUDY + "/SingleCatalogPlayActivity";

    //学习界面
    String STUDY_STUDYFRAGMENT = STUDY + "/StudyFragment";

    //学习排名
    String STUDY_STUDYRANKACTIVITY = STUDY + "/StudyRankActivity"; //学习排名

    //学习记录
    String STUDY_STUDYRECORDACTIVITY = STUDY + "/StudyRecordActivity"; //学习记录

    //学习打卡
    String STUDY_CLOCKACTIVITY = STUDY + "/StudyClockActivity"; //学习打卡

    //在线直播
    String STUDY_LIVEPLAYACTIVITY = STUDY + "/LivePlayActivity"; //在线直播

    //企学详情
    String STUDY_GAMECOURSEACTIVITY = STUDY + "/GameCourseActivity"; //企学详情页面

    //微课
    String STUDY_MICROCOURSEACTIVITY = STUDY + "/MicroCourseActivity"; //微课界面

    //微课搜索
    String STUDY_SEARCH_MICROCOURSEACTIVITY = STUDY + "/SearchMicroCourseActivity"; //微课搜索界面

    //创建微课第一步
    String STUDY_CREATEMICROCOURSEFIRSTACTIVITY = STUDY + "/CreateMicroCourseFirstActivity"; //创建微课

    //创建微课课程录制
    String STUDY_CREATEMICROVIDEOACTIVITY = STUDY + "/CreateMicroVideoActivity"; //创建微课视屏界面

    //创建微课课程完善课程信息
    String STUDY_CREATEMICROCOURSESCONDACTIVITY = STUDY + "/CreateMicroCourseScondActivity"; //完善课程信息界面

    //任务详情
    String STUDY_EXPERIENCEDETAILACTIVITY = STUDY + "/ExperienceDetailActivity"; //任务详情界面

    //任务作答界面
    String STUDY_EXPRIENCEANSWERACTIVITY = STUDY + "/ExprienceAnswerActivity"; //任务作答界面

    //微课播放界面
    String STUDY_MICROCOURSEPLAYACTIVITY = STUDY + "/MicroCoursePlayActivity"; //微课播放界面

    //第三方视频播放界面
    String STUDY_UNICORNONLINEPLAYACTIVITY = STUDY + "/UnicornOnlinePlayActivity"; //第三方视频播放界面

    //我的经验界面
    String STUDY_MINEEXPERIENCEACTIVITY = STUDY + "/MineExperienceActivity"; //我的经验界面

    //学习日志 日志入口
    String STUDY_LOG_ACTIVITY = STUDY + "/LogActivity";

    //日志 新的计划和总结
    String STUDY_LOG_ADD_RULE_ACTIVITY = STUDY + "/AddLogRuleActivity";

    //    日志统计
    String STUDY_LOG_STATICS_ACTIVITY = STUDY + "/LogStaticsActivity";

    // 日志详情
    String STUDY_LOG_DETAIL_ACTIVITY = STUDY + "/LogDetailActivity";
    //    职能大学
    String STUDY_BUSINESSCOLLEAGEFRAGMENT = STUDY + "/BusinessCollegeFragment";

    //    题目点评
    String STUDY_QAACTIVITY =STUDY + "/QAActivity";

//    业务问答详情
String STUDY_QADETAILACTIVITY =STUDY + "/QADetailActivity";

    //    添加答案
    String STUDY_ADDQAACTIVITY =STUDY + "/AddQAActivity";

    //业务题回答
    String STUDY_QAANSWERACTIVITY = STUDY + "/QAAnswerDetailActivity";

    /**
     * 动作模块
     */
    //常用内容
    String SR_OPERATATION_FRAGMENT = STUDY + "/SROperationFragment";

    /**
     * 用户模块
     */
    String USER = "/user";
    //我的
    String USER_USERFRAGMENT = USER + "/UserFragment"; //我的

    //修改头像
    String USER_UPDATEAVATORACTIVITY = USER + "/UpdateAvatorActivity"; //修改头像

    //修改密码
    String USER_UPDATEPASSWORDACTIVITY = USER + "/UpdatePasswordActivity"; //修改密码

    //更新个人信息
    String USER_UPDATEUSERINFOACTIVITY = USER + "/UpdateUserInfoActivity"; //更新个人信息

    //系统消息
    String USER_COMPANYNOTICELISTACTIVITY = USER + "/CompanyNoticeListActivity"; //系统消息

    //系统设置
    String USER_SETTINGACTIVITY = USER + "/SettingActivity"; //系统设置

    //个人资料
    String USER_PERSONUTIL = USER + "/PersonUtilActivity"; //个人资料

    //个人报告
    String USER_USERREPORTACTIVITY = USER + "/UserReportActivity"; //个人报告

    /**
     * 登陆模块
     */
    //登陆界面
    String LOGIN_LOGINACTIVITY = LOGIN + "/LoginActivity"; //登陆主界面

    //选择公司
    String LOGIN_SELECTCOMPANYACTIVITY = LOGIN + "/SelectCompanyActivity"; //选择公司界面

    //重置密码
    String LOGIN_RESETPASSWORDACTIVITY = LOGIN + "/ResetPasswordActivity"; //重置密码

    //验证信息
    String LOGIN_COMFIRMACTIVITY = LOGIN + "/ComfirmActivity"; //验证信息

    /**
     * 日志模块
     */
    //日志列表
    String LOG_LOGFRAGMENT = LOG + "/LogFragment"; //所有日志列表

    //日志跳转新增
    String LOG_EDITLOGACTIVITY = LOG + "/EditLogActivity"; //日志编辑界面

    //日志选择用户
    String LOG_SELECTOBJECTACTIVITY = LOG + "/SelectObjectActivity"; //选择用户

    //日志统计详情
    String LOG_STATICSDETAILACTIVITY = LOG + "/StaticsDetailActivity"; //日志统计详情

    //日志
    String LOG_USERRECORDLISTACTIVITY = LOG + "/LogUserRecordListActivity";

    /**
     * 课程模块
     */
    //搜索界面
    String COURSE_SEARCH = COURSE + "/SearchMainCourseActivity"; //首页搜索界面

    // qa题库详情
    String QA_LIBRARY_DETAIL = COURSE + "/QALibraryDetailActivity";

    //作业列表界面
    String COURSE_HOMEWORKLIST = COURSE + "/HomeWorkListActivity"; //作业列表界面

}
