/*
 * Builds a shortened copy of a TextView's laid-out text and puts an image over its last character.
 * getLineContent walks the view's Layout line by line, so the view must already be laid out and
 * hold at least the requested number of lines. setEndImage sizes a drawable to the font height,
 * calls getLineContent and replaces the view's text with a copy that carries the image span.
 */
package com.alnolio.pitaya.support.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.alnolio.data.utils.DisplayUtil;

public class TextViewHelper {
    private TextViewHelper() {
    }

    /**
     * 根据行数 获取文字内容
     *
     * @param textView
     * @param lines    目标行数
     * @return 文字内容
     */
    public static String getLineContent(TextView textView, int lines) {
        Layout layout = textView.getLayout();
        String text = textView.getText().toString();
        int start = 0;
        int end;

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < lines; i++) {
            // getLineEnd gives the offset just past line i, so start..end is exactly that line,
            // its line break included.
            end = layout.getLineEnd(i);
            String content = text.substring(start, end);
            if (i == (lines - 1)) {
                // The last line loses its final three characters and gets four dots; a last line
                // shorter than three characters makes substring throw.
                content = content.substring(0, content.length() - 3);
                sb.append(content);
                sb.append("....");
            } else {
                sb.append(content);
            }
            start = end;
        }

        return sb.toString();
    }

    /**
     * 文字末尾设置图片.
     *
     * @param context
     * @param textView
     * @param res
     * @param lines
     */
    public static void setEndImage(Context context, TextView textView, int res, int lines) {
        Drawable drawable = context.getResources().getDrawable(res);

        TextPaint paint = textView.getPaint();
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Height from the font top to the descent plus 2 px; e.g. top -20.0 and descent 5.2 give
        // ceil(25.2) + 2 = 28.
        int textFontHeight = (int) Math.ceil(fm.descent - fm.top) + 2;
        //  获取比例 来设置宽高
        int iconWidth = textFontHeight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
        //绘制大小
        drawable.setBounds(0, DisplayUtil.dip2px(context, 1.0F), iconWidth, textFontHeight);

        //底部对齐
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);

        String content = TextViewHelper.getLineContent(textView, lines);

        SpannableString spanString = new SpannableString(content);

        // The span covers only the last character, the final dot added by getLineContent, so the
        // image stands in its place.
        spanString.setSpan(span, content.length() - 1, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spanString);
    }
}
