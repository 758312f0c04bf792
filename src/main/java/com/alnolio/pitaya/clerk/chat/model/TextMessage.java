/*
 * Wraps an IM SDK message whose text is held in text elements, and draws it in a chat row. A
 * message comes either from the SDK or from typed text, which becomes a single text element.
 * getMsgText joins the text of the text elements in order, and both showMessage and getSummary use
 * that result, so a message with no text elements shows and summarises as an empty string.
 */
package com.alnolio.pitaya.clerk.chat.model;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.TIMElem;
import com.tencent.TIMElemType;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.alnolio.pitaya.R;
import com.alnolio.pitaya.clerk.chat.adapter.ChatAdapter;

import java.util.List;

/**
 * A text message.
 */
public class TextMessage extends Message {

    public TextMessage(TIMMessage message) {
        this.message = message;
    }

    /**
     * Builds an outgoing message with exactly one text element; null text becomes an empty element
     * instead of failing.
     */
    public TextMessage(CharSequence text) {
        message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text == null ? "" : text.toString());
        message.addElement(elem);
    }

    /**
     * The text of the given elements (a draft's, for example).
     */
    public static String getString(List<TIMElem> elems, Context context) {
        StringBuilder builder = new StringBuilder();
        // A null list gives an empty string. Elements of other types are skipped, so text "Hi", an
        // image, then text " there" give "Hi there".
        if (elems != null) {
            for (TIMElem elem : elems) {
                if (elem.getType() == TIMElemType.Text && elem instanceof TIMTextElem) {
                    builder.append(((TIMTextElem) elem).getText());
                }
            }
        }
        return builder.toString();
    }

    /**
     * The text of this message.
     */
    public String getMsgText() {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < message.getElementCount(); i++) {
            TIMElem elem = message.getElement(i);
            if (elem instanceof TIMTextElem) {
                builder.append(((TIMTextElem) elem).getText());
            }
        }
        return builder.toString();
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder holder, Context context) {
        RelativeLayout bubble = getBubbleView(holder, context);
        TextView tv = new TextView(context);
        tv.setTextSize(16);
        // isSelf() picks white text, otherwise black; setTextSize(16) is in scaled pixels.
        tv.setTextColor(context.getResources().getColor(isSelf() ? R.color.white : R.color.black));
        tv.setText(getMsgText());
        bubble.addView(tv, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        showStatus(holder);
    }

    @Override
    public String getSummary() {
        return getMsgText();
    }
}
