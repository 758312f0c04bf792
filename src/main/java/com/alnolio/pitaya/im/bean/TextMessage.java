/*
 * Wraps an IM message whose text parts are read for display and for list summaries. The
 * constructors either wrap an existing TIMMessage or build a new one holding a single text
 * element. getMsgText joins the text elements in order and skips the others. showMessage puts that
 * text into a fresh TextView inside the bubble, and getSummary uses it unless a revoke summary
 * exists.
 */
package com.alnolio.pitaya.im.bean;

import android.content.Context;
import android.text.Editable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.alnolio.pitaya.mvp.ui.adapter.ChatAdapter;

import java.util.List;

/**
 * 文本消息
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    public TextMessage(String s) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(s);
        message.addElement(elem);
    }

    public TextMessage(Editable s) {
        // Only the characters of the Editable are kept, as a String, so later edits to the input
        // field do not change this message.
        this(s.toString());
    }

    /**
     * 拼接元素中的文字（草稿等）
     */
    public static String getString(List<TIMElem> elems, Context context) {
        StringBuilder result = new StringBuilder();
        // Non-text elements add nothing and there is no separator, so [Text "hi", Image, Text "!"]
        // gives "hi!" and an empty list gives "".
        for (TIMElem elem : elems) {
            if (elem.getType() == TIMElemType.Text) {
                result.append(((TIMTextElem) elem).getText());
            }
        }
        return result.toString();
    }

    /**
     * 消息中的全部文字
     */
    public String getMsgText() {
        StringBuilder result = new StringBuilder();
        // Walks the wrapped message by index and keeps the same text-only rule as getString.
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem.getType() == TIMElemType.Text) {
                result.append(((TIMTextElem) elem).getText());
            }
        }
        return result.toString();
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, Context context) {
        // When checkRevoke reports true, nothing below runs and no text view is added.
        if (checkRevoke(viewHolder)) {
            return;
        }
        clearView(viewHolder, context);
        TextView tv = new TextView(context);
        // The float overload of setTextSize takes scaled pixels, so this is 15sp.
        tv.setTextSize(15);
        // These are opaque ARGB colours: white text for the user's own messages and dark grey for
        // others.
        tv.setTextColor(isSelf() ? 0xffffffff : 0xff333333);
        tv.setText(getMsgText());
        RelativeLayout bubble = getBubbleView(viewHolder, context);
        bubble.addView(tv, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showStatus(viewHolder);
    }

    @Override
    public void save() {
    }

    @Override
    public String getSummary() {
        String revoke = getRevokeSummary();
        // A non-null revoke summary replaces the text, so a revoked message never shows its
        // original words in the summary.
        return revoke != null ? revoke : getMsgText();
    }
}
