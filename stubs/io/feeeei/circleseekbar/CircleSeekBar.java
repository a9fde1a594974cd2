// Stand-in for io.feeeei.circleseekbar.CircleSeekBar (io.feeeei:circleseekbar), which is not
// served here: a ring whose value (0..wheel_max_process, default 100) follows the touch angle,
// clockwise from the top, and an arc showing it. Like the real one, setCurProcess clamps to the
// maximum and reports the value it was given.
package io.feeeei.circleseekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.leguangqi.smartled.R;

public class CircleSeekBar extends View {
    private final int max;
    private int cur;
    private OnSeekBarChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleSeekBar);
        max = a.getInt(R.styleable.CircleSeekBar_wheel_max_process, 100);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public int getCurProcess() {
        return cur;
    }

    public void setCurProcess(int value) {
        cur = Math.min(value, max);
        if (listener != null) listener.onChanged(this, value);
        invalidate();
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            setCurProcess((int) Math.round((angle + 360) % 360 / 360 * max));
            return true;
        }
        return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        float left = (getWidth() - Math.min(getWidth(), getHeight())) / 2f + stroke;
        float top = (getHeight() - Math.min(getWidth(), getHeight())) / 2f + stroke;
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(left, top, getWidth() - left, getHeight() - top, 0, 360, false, paint);
        paint.setColor(0xFFFF9800);
        canvas.drawArc(left, top, getWidth() - left, getHeight() - top, -90, 360f * cur / max, false, paint);
    }

    public interface OnSeekBarChangeListener {
        void onChanged(CircleSeekBar seekbar, int curValue);
    }
}
