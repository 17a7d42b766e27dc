/*
 * Animates water filling the view. Each onDraw builds two closed sine-wave paths from the bottom
 * edge up to a water line worked out from progress, then draws the back wave and then the front
 * one. It then advances a shared phase and asks for the next frame, so the view redraws every
 * frame. Amplitude, wavelength, phase step and progress come from styled attributes read once in
 * the constructor, and they are final afterwards.
 */
package com.draranix.base.custom.wave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.draranix.R;

/**
 * 水位波浪: water that fills the view up to progress percent (default 100, the crests touching
 * the top), drawn as two moving sine waves, blow_wave_color behind above_wave_color. The callers
 * size the view itself to the storage percentage. Attributes (res/values/attrs.xml, styleable
 * WaveView; theme default through waveViewStyle): wave_height and wave_length large|middle|little,
 * wave_hz fast|normal|slow, progress 0..100.
 */
public class WaveView extends View {

    // enum values of wave_height / wave_length and of wave_hz in attrs.xml
    private static final int LARGE = 1, MIDDLE = 2;
    private static final int FAST = 1, NORMAL = 2;

    private final Paint abovePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint blowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path abovePath = new Path();
    private final Path blowPath = new Path();
    private final int progress;
    private final float amplitude;
    private final float lengthFactor;
    private final float speed;
    /**
     * Phase of the front wave in radians, kept in [0, 2π). The back wave uses 0.7π minus this
     * value, so the two waves travel in opposite directions.
     */
    private float phase;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.waveViewStyle);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WaveView, defStyleAttr, 0);
        abovePaint.setColor(a.getColor(R.styleable.WaveView_above_wave_color, 0xFF3FA9F5));
        blowPaint.setColor(a.getColor(R.styleable.WaveView_blow_wave_color, 0x803FA9F5));
        // Clamped so that values outside 0..100 cannot push the water line outside the view.
        progress = Math.max(0, Math.min(100, a.getInt(R.styleable.WaveView_progress, 100)));
        int height = a.getInt(R.styleable.WaveView_wave_height, MIDDLE);
        int length = a.getInt(R.styleable.WaveView_wave_length, LARGE);
        int hz = a.getInt(R.styleable.WaveView_wave_hz, NORMAL);
        a.recycle();
        // Amplitude in dp: 6 for large, 4 for middle, and 2 for any other value.
        amplitude = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                height == LARGE ? 6 : height == MIDDLE ? 4 : 2, getResources().getDisplayMetrics());
        // one wave length in view widths
        lengthFactor = length == LARGE ? 1.5f : length == MIDDLE ? 1f : 0.5f;
        // phase step in radians per frame
        speed = hz == FAST ? 0.2f : hz == NORMAL ? 0.1f : 0.05f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        // mean water line: crests at the top for 100, troughs at the bottom for 0
        float level = (h - 2 * amplitude) * (100 - progress) / 100f + amplitude;
        // Wave number: one full sine period spans w * lengthFactor pixels. Width 300 with factor
        // 1.5 gives 2π / 450.
        float k = (float) (2 * Math.PI / (w * lengthFactor));
        // The back wave is shifted by 0.7π and runs against the phase, so it never lines up
        // exactly with the front wave.
        wavePath(blowPath, w, h, level, k, (float) (Math.PI * 0.7) - phase);
        wavePath(abovePath, w, h, level, k, phase);
        canvas.drawPath(blowPath, blowPaint);
        canvas.drawPath(abovePath, abovePaint);
        // Wrapped at 2π so the float stays small and keeps its precision.
        phase = (phase + speed) % (float) (2 * Math.PI);
        // Asking for the next frame from inside onDraw is what keeps the animation going.
        postInvalidateOnAnimation();
    }

    private void wavePath(Path path, int w, int h, float level, float k, float shift) {
        path.reset();
        // Starting at the bottom-left corner makes the closed path fill everything below the
        // curve.
        path.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            path.lineTo(x, level + amplitude * (float) Math.sin(k * x + shift));
        }
        // Adds the exact right edge, because the 4-pixel steps miss w when it is not a multiple of
        // 4; with w 302 the loop stops at 300.
        path.lineTo(w, level + amplitude * (float) Math.sin(k * w + shift));
        path.lineTo(w, h);
        path.close();
    }
}
