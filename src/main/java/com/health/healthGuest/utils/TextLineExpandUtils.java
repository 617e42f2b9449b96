/*
 * Sets a TextView's text to the full content or, when collapsed, to content cut to fit a given
 * number of lines with a colored trailing label. The work waits for the next global layout, when
 * the view's width is known, and the listener removes itself after one run.
 */
package com.health.healthGuest.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * textView 处理展开收起
 */
public class TextLineExpandUtils {

    /**
     *  处理折叠展开
     * @param context
     * @param textView
     * @param collapseLines 收起几行
     * @param expandLinesContent 完整内容
     * @param endContent 末尾文字
     * @param endColorID
     * @param isExpand
     */
    public static void toggleEllipsize(final Context context, final TextView textView, final int collapseLines, final String expandLinesContent, final String endContent, final int endColorID, final boolean isExpand) {
        // Null or empty content returns before any listener is registered, so the current text
        // stays unchanged.
        if (TextUtils.isEmpty(expandLinesContent)){
            return;
        }
        textView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        if (isExpand) {
                            textView.setText(expandLinesContent);
                        } else {
                            // 计算收起时可显示文本的总宽度
                            int paddingLeft = textView.getPaddingLeft();
                            int paddingRight = textView.getPaddingRight();
                            TextPaint textPaint = textView.getPaint();

                            // The label width is estimated as text size times character count
                            // instead of being measured with the paint; 4 characters at a 42px
                            // text size reserve 168px.
                            float endWidth = textView.getTextSize() * endContent.length();

                            float maxLineWidth = textView.getWidth() - paddingLeft - paddingRight;
                            // The collapsed lines are treated as one long line. A 600px view with
                            // 40px padding on each side and 3 lines gives 520 × 3 = 1560px, before
                            // the label's width is taken off.
                            float textWidth = maxLineWidth * collapseLines;

                            // 预留末尾文字的宽度
                            textWidth -= endWidth;

                            CharSequence text = TextUtils.ellipsize(expandLinesContent, textPaint, textWidth, TextUtils.TruncateAt.END);
                            // The ellipsized text is shorter only when the content overflowed.
                            // Then the label goes after the ellipsis and only the label is
                            // colored; otherwise the full text is shown with no label.
                            if (text.length() < expandLinesContent.length()) {
                                text = text + endContent;
                                SpannableStringBuilder ssb = new SpannableStringBuilder(text);
                                ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(endColorID,
                                        context.getTheme())), text.length() - endContent.length(),
                                        text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                textView.setText(ssb);
                            } else {
                                textView.setText(expandLinesContent);
                            }
                        }
                        // Removing the listener here makes it run once; otherwise every later
                        // layout pass would set the text again.
                        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
    }
}
