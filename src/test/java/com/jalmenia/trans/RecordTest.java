/*
 * Robolectric tests of the record-and-translate screen, built on the helpers imported from
 * TranslateTest. openRecord reaches the screen through the input screen's menu, grants the
 * microphone permission and feeds AudioRecord constant data, then builds the screen from the
 * captured intent. One test records, finishes and checks the result text and its actions. The
 * other leaves during recording and checks that the recorder and the clock have stopped.
 */
package com.jalmenia.trans;

import android.Manifest;
import android.content.Intent;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;
import com.belnorex.module_translate.util.AudioRecordUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;

import static com.jalmenia.trans.TranslateTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /** The record screen, opened from the input screen's menu, with a microphone that hears a steady tone. */
    static ActivityController<RecordTranslateActivity> openRecord() {
        startAs(86_400_000L);
        ARouter.getInstance().build("/translate/input").navigation();
        InputTranslateActivity input = next(InputTranslateActivity.class);
        // The two menu clicks must start the record screen synchronously, because the queue is
        // read at once without waiting.
        click(input, R.id.viewBtn4);
        click(input, R.id.viewBtn5);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(RecordTranslateActivity.class.getName(), intent.getComponent().getClassName());
        // The permission is granted before the screen is built, so recording can start on the
        // first click.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                // Every requested byte is filled with the same nonzero value and the full size is
                // reported as read, giving the waveform data to draw.
                Arrays.fill(data, offset, offset + size, (byte) 0x40);
                return size;
            }
        });
        return Robolectric.buildActivity(RecordTranslateActivity.class, intent).setup();
    }

    /** Record (timer, waveform), finish, then source and result and their actions. */
    @Test
    public void recordsAndTranslates() {
        RecordTranslateActivity activity = openRecord().get();

        click(activity, R.id.mRecordLeftTv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mFinishTv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mRecordRightTv).getVisibility());
        assertEquals("正在听...", text(activity, R.id.mTitleTv1));
        // The clock reading 00:01 means at least a second was recorded; the check at the result
        // depends on this.
        TestSupport.waitFor(() -> "00:01".equals(text(activity, R.id.shijian)));
        Canvas canvas = new Canvas();
        activity.findViewById(R.id.audioRecordView1).draw(canvas);
        // Drawing onto a shadow canvas records line calls; at least one line means the waveform
        // drew.
        assertTrue(shadowOf(canvas).getLinePaintHistoryCount() > 0);

        click(activity, R.id.mFinishTv);
        TestSupport.waitFor(() -> activity.findViewById(R.id.mResultLy).getVisibility() == View.VISIBLE);
        String src = text(activity, R.id.mResultSrcTv);
        assertTrue(src, src.matches("录音\\d+\\.\\d秒"));
        // The two-character prefix and one-character suffix are cut off: for example, "录音1.2秒"
        // gives "1.2", which must be at least 1.0 since the clock reached 00:01.
        String seconds = src.substring(2, src.length() - 1);
        assertTrue(src, Double.parseDouble(seconds) >= 1.0);
        // The expected translation reuses the same seconds string, e.g. "запись 1.2 секунд".
        String dst = "запись " + seconds + " секунд";
        assertEquals(dst, text(activity, R.id.mResultDstTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRecordLeftTv).getVisibility());

        // copy takes the translation and copy_yuanwen takes the source text.
        click(activity, R.id.copy);
        assertEquals(dst, clip());
        click(activity, R.id.copy_yuanwen);
        assertEquals(src, clip());
        checkShareAndFullScreen(activity, dst);
        click(activity, R.id.del);
        assertEquals(View.GONE, activity.findViewById(R.id.mResultLy).getVisibility());
        click(activity, R.id.fanhui_record);
        assertTrue(activity.isFinishing());
    }

    /** Back while recording: the recorder and the clock stop with the screen. */
    @Test
    public void backWhileRecordingStopsRecorder() throws InterruptedException {
        ActivityController<RecordTranslateActivity> controller = openRecord();
        RecordTranslateActivity activity = controller.get();
        click(activity, R.id.mRecordLeftTv);
        TestSupport.waitFor(() -> "00:01".equals(text(activity, R.id.shijian)));
        click(activity, R.id.fanhui_record);
        // The lifecycle is driven to destroy, as it would be when the screen is finishing.
        controller.pause().stop().destroy();
        assertEquals(0, AudioRecordUtil.getInstance().getMaxAmplitude());
        String clock = text(activity, R.id.shijian);
        // 1.2 s is longer than one clock tick, so an unchanged reading after idling shows that the
        // timer stopped.
        Thread.sleep(1200);
        TestSupport.idle();
        assertEquals(clock, text(activity, R.id.shijian));
    }
}
