/*
 * Holds extraction-practice models: a total plus a list of ExModel, each with its settings and its
 * list of QuestionsBean entries.
 */
package com.alnolio.pitaya.unicorn.mvp.model.entity;

import java.util.List;

/**
 * 抽题练习相关实体
 */
public class ExModelResult {

    public int total;
    public List<ExModel> list;

    public static class ExModel{
       public String taskName;
       public int createTime;
       public String extrationId;
       public String title;  // modelName
       public int allowDelete; // 删除
       public int questionCount;    // 总个数
       public int disabled;
       public int score; // 快问快答 可复用得分
       public String createUser;
       public int isCommonly;
       public String tenantId;
       public String type;
       /**
        * Declared as Object, so these fields hold whatever value the parser produces. Check the
        * runtime type before casting.
        */
       public Object memberIds;
       public Object pages;

       public List<QuestionsBean> questions;
       public static class QuestionsBean {

           public String extrationId;
           public String fileId;
           public String previewUrl;
           public Object index;
           public Object taskId;
           /**
            * Wildcard lists: elements can be read only as Object, and nothing but null can be
            * added.
            */
           public List<?> textAnswers;
           public List<?> voiceAnswers;
           public String createUser;
           public int continueShare;
           public String tenantId;
           public String questionTitle;
           public int createTime;
           public String questionId;
           public int questionType;
           public int questionIndex;
           public Object answerType;
           public Object questionTitles;
           public Object title;
       }
    }
}
