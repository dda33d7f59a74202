// Replaces the luckywheel library's LuckyWheel, which no registry here serves; see README.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Slice i (list order) is drawn from -90 + i * sweep degrees, so before rotation slice 0 starts
 * at 12 o'clock and the slices follow clockwise.
 */
public class LuckyWheel extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final RectF iconBounds = new RectF();
    private List<WheelItem> items = new ArrayList<>();
    private OnLuckyWheelReachTheTarget listener;

    public LuckyWheel(Context context) {
        super(context);
    }

    public LuckyWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addWheelItems(List<WheelItem> wheelItems) {
        items = wheelItems;
        invalidate();
    }

    public void setLuckyWheelReachTheTarget(OnLuckyWheelReachTheTarget listener) {
        this.listener = listener;
    }

    /**
     * Spins until slice number (counted from 1; 0 means the last slice) has its centre under the
     * pointer at the top, then calls onReachTarget once.
     */
    public void rotateWheelTo(int number) {
        float sweep = 360f / items.size();
        int index = number == 0 ? items.size() - 1 : number - 1;
        // The slice centre sits at -90 + (index + 0.5) * sweep; this rotation brings it to -90.
        float landing = 360f - (index + 0.5f) * sweep;
        // Same look, smaller number, so the rotation does not grow with every spin.
        setRotation(getRotation() % 360);
        ObjectAnimator spin = ObjectAnimator.ofFloat(this, ROTATION, 4 * 360 + landing);
        spin.setDuration(4000);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                listener.onReachTarget();
            }
        });
        spin.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        float iconHalf = radius / 5;
        float sweep = 360f / items.size();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        for (int i = 0; i < items.size(); i++) {
            WheelItem item = items.get(i);
            float start = -90 + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float x = cx + (float) (radius / 2 * Math.cos(middle));
            float y = cy + (float) (radius / 2 * Math.sin(middle));
            iconBounds.set(x - iconHalf, y - iconHalf, x + iconHalf, y + iconHalf);
            canvas.drawBitmap(item.bitmap, null, iconBounds, null);
        }
    }
}
