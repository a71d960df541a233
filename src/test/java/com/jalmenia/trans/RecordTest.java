package com.jalmenia.trans;

import android.Manifest;
import android.graphics.Canvas;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Arrays;

import static com.jalmenia.trans.TranslateTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordTest {

    /** Job 7: from the input screen's menu, record (timer, waveform), finish, then source and result and their actions. */
    @Test
    public void recordsAndTranslates() {
        startAs(86_400_000L);
        ARouter.getInstance().build("/translate/input").navigation();
        InputTranslateActivity input = next(InputTranslateActivity.class);
        click(input, R.id.viewBtn4);
        click(input, R.id.viewBtn5);
        RecordTranslateActivity activity = next(RecordTranslateActivity.class);
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 0x40);
                return size;
            }
        });

        click(activity, R.id.mRecordLeftTv);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mFinishTv).getVisibility());
        assertEquals("正在听...", text(activity, R.id.mTitleTv1));
        TestSupport.waitFor(() -> "00:01".equals(text(activity, R.id.shijian)));
        Canvas canvas = new Canvas();
        activity.findViewById(R.id.audioRecordView1).draw(canvas);
        assertTrue(shadowOf(canvas).getLinePaintHistoryCount() > 0);

        click(activity, R.id.mFinishTv);
        TestSupport.waitFor(() -> activity.findViewById(R.id.mResultLy).getVisibility() == View.VISIBLE);
        String src = text(activity, R.id.mResultSrcTv);
        assertTrue(src, src.matches("录音\\d+\\.\\d秒"));
        String seconds = src.substring(2, src.length() - 1);
        assertTrue(src, Double.parseDouble(seconds) >= 1.0);
        String dst = "запись " + seconds + " секунд";
        assertEquals(dst, text(activity, R.id.mResultDstTv));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mRecordLeftTv).getVisibility());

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
}
