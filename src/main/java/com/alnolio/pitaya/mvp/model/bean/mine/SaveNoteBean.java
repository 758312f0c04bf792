/*
 * Plain holder of a saved note's id and its isNote flag.
 */
package com.alnolio.pitaya.mvp.model.bean.mine;

/**
 * 保存笔记的结果：笔记id（新笔记由服务端生成）
 */
public class SaveNoteBean {
    public String noteId;
    public int isNote;
}
