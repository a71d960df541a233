// Stand-in for AudioRecordView (com.github.Armen101:AudioRecordView): one bar per amplitude, oldest dropped when the row is full.
package com.visualizer.amplitude;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class AudioRecordView extends View {
    /** The loudest amplitude MediaRecorder.getMaxAmplitude reports in practice. */
    private static final float MAX_REPORTABLE_AMP = 22760f;
    private final List<Float> chunks = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float chunkWidth;
    private final float chunkSpace;
    private final float chunkMinHeight;

    public AudioRecordView(Context context) {
        this(context, null);
    }

    public AudioRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML attributes are ignored here: bar width 2 dp, gap 1 dp, minimum height 3 dp and the
     * red colour are fixed, whereas the library reads attributes such as chunkWidth, chunkSpace
     * and chunkColor.
     */
    public AudioRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        chunkWidth = 2 * density;
        chunkSpace = density;
        chunkMinHeight = 3 * density;
        paint.setColor(Color.RED);
        paint.setStrokeWidth(chunkWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** Appends a bar for the amplitude (0 is ignored), dropping the oldest when the width is full; any thread. */
    public void update(int amplitude) {
        if (amplitude == 0) {
            return;
        }
        int max = Math.max(1, (int) (getWidth() / (chunkWidth + chunkSpace)));
        synchronized (chunks) {
            while (chunks.size() >= max) {
                chunks.remove(0);
            }
            chunks.add(Math.min(1f, Math.abs(amplitude) / MAX_REPORTABLE_AMP));
        }
        postInvalidate();
    }

    /** Clears all bars. */
    public void recreate() {
        synchronized (chunks) {
            chunks.clear();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float maxHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float centerY = getPaddingTop() + maxHeight / 2;
        synchronized (chunks) {
            for (int i = 0; i < chunks.size(); i++) {
                float height = Math.max(chunkMinHeight, chunks.get(i) * maxHeight);
                float x = getPaddingLeft() + i * (chunkWidth + chunkSpace) + chunkWidth / 2;
                canvas.drawLine(x, centerY - height / 2, x, centerY + height / 2, paint);
            }
        }
    }
}
