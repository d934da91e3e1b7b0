// Stand-in for AppUpdate's NumberProgressBar (azhon appupdate, pre-4.x API), not served here.
// A plain horizontal bar with the percentage drawn at its end; no styling attributes.
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class NumberProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density = getResources().getDisplayMetrics().density;
    private int max = 100;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * density);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (20 * density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int percent = max > 0 ? (int) Math.min(100, Math.max(0, progress * 100L / max)) : 0;
        String text = percent + "%";
        float textWidth = paint.measureText(text);
        float gap = 4 * density;
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - textWidth - gap;
        float left = getPaddingLeft();
        float reached = left + barWidth * percent / 100f;
        float y = getHeight() / 2f;
        float stroke = 2 * density;
        paint.setColor(Color.parseColor("#FF4081"));
        canvas.drawRect(left, y - stroke, reached, y + stroke, paint);
        canvas.drawText(text, reached + gap / 2, y - (paint.descent() + paint.ascent()) / 2, paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(reached + textWidth + gap, y - stroke / 2, left + barWidth + textWidth + gap,
                y + stroke / 2, paint);
    }
}
