/*
 * Runs a voice-recording translation screen. Tapping either record button asks for RECORD_AUDIO
 * through XXPermissions; once it is granted, the shared AudioRecordUtil recorder starts along with
 * two timers: one feeds the amplitude to the waveform view, the other shows elapsed mm:ss. Tapping
 * finish stops the recorder, the waveform and the clock, and fires the completion callback, which
 * calls the presenter's audioTranslate. The answer comes back in translateAudioSuccess, which
 * fills the source and target texts and shows the result panel. onDestroy stops the recorder and
 * both timers.
 */
package com.belnorex.module_translate.activity;

import android.Manifest;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.hjq.permissions.XXPermissions;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.TextUtil;
import com.belnorex.module_translate.R;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBinding;
import com.belnorex.module_translate.dialog.TranslateResultDialog;
import com.belnorex.module_translate.net.presenter.BaiduTranslatePresenter;
import com.belnorex.module_translate.net.presenter.BaiduTranslateView;
import com.belnorex.module_translate.util.AudioRecordUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 录音翻译页面
 */
public class RecordTranslateActivity extends BaseMvpActivity<ActivityRecordTranslateBinding, BaiduTranslateView, BaiduTranslatePresenter> implements BaiduTranslateView {
    /**
     * Set in init to call audioTranslate; it is fired only from the finish branch, after the
     * recorder stops.
     */
    private OnRecordCompleteCallback onRecordCompleteCallback;
    /**
     * A new Timer is built at every start, because a cancelled java.util.Timer cannot schedule
     * again.
     */
    private Timer mTimer;
    private Timer mClockTimer;
    /**
     * seconds counts down from 60 and elapsed time is derived as 60 - seconds; minutes counts
     * whole minutes.
     */
    public int seconds = 60;
    public int minutes = 0;
    public int elapsedSeconds;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_translate;
    }

    @Override
    protected BaiduTranslatePresenter createPresenter() {
        return new BaiduTranslatePresenter();
    }

    @Override
    protected void init() {
        mBinding.setHandler(new RecordTranslateHandler());
        // The token request is made once, at start.
        mPresenter.getToken();
        onRecordCompleteCallback = () -> mPresenter.audioTranslate();
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    protected View initCommonTitleBar() {
        return null;
    }


    @Override
    public void translateSuccess(String result) {
    }

    @Override
    public void translateAudioSuccess(String srcText, String dstText) {
        mBinding.mResultSrcTv.setText(srcText);
        mBinding.mResultDstTv.setText(dstText);
        // The result panel is hidden again by the del branch.
        mBinding.mResultLy.setVisibility(View.VISIBLE);
    }

    @Override
    public void translateFail() {
        showToast("翻译失败，请重试");
    }

    public class RecordTranslateHandler {
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.mChangeIv) {
                mPresenter.isChangeLg = !mPresenter.isChangeLg;
                setLg();
            } else if (id == R.id.mRecordLeftTv || id == R.id.mRecordRightTv) {
                // 申请录音权限后开始录音
                XXPermissions.with(RecordTranslateActivity.this)
                        .permission(Manifest.permission.RECORD_AUDIO)
                        .request((permissions, allGranted) -> {
                            // Nothing happens unless every requested permission is granted.
                            if (allGranted) {
                                // Both record buttons are swapped for the finish button, so a
                                // second recording cannot start while one runs.
                                mBinding.mRecordLeftTv.setVisibility(View.GONE);
                                mBinding.mRecordRightTv.setVisibility(View.GONE);
                                mBinding.mFinishTv.setVisibility(View.VISIBLE);
                                AudioRecordUtil.getInstance().start();
                                startDrawing();
                                mBinding.mTitleTv1.setText("正在听...");
                                startClock();
                            }
                        });
            } else if (id == R.id.copy) {
                String result = mBinding.mResultDstTv.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    AppUtil.copyText(RecordTranslateActivity.this, result);
                }
            } else if (id == R.id.fullScreen) {
                String result = mBinding.mResultDstTv.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    TranslateResultDialog translateResultDialog = new TranslateResultDialog(RecordTranslateActivity.this, result);
                    translateResultDialog.show();
                }
            } else if (id == R.id.share) {
                String result = mBinding.mResultDstTv.getText().toString();
                if (!TextUtil.isEmpty(result)) {
                    AppUtil.shareTextToSystem(RecordTranslateActivity.this, result);
                }
            } else if (id == R.id.del) {
                mBinding.mResultLy.setVisibility(View.GONE);
            } else if (id == R.id.mFinishTv) {
                // The finish branch restores the buttons, then stops the recorder and waveform
                // before the callback starts audioTranslate, and finally stops the clock.
                mBinding.mTitleTv1.setText("请点击开始录音...");
                mBinding.mRecordLeftTv.setVisibility(View.VISIBLE);
                mBinding.mRecordRightTv.setVisibility(View.VISIBLE);
                mBinding.mFinishTv.setVisibility(View.GONE);
                AudioRecordUtil.getInstance().stop();
                stopDrawing();
                onRecordCompleteCallback.onRecordComplete();
                stopClock();
            } else if (id == R.id.copy_yuanwen) {
                String source = mBinding.mResultSrcTv.getText().toString();
                if (!TextUtil.isEmpty(source)) {
                    AppUtil.copyText(RecordTranslateActivity.this, source);
                }
            } else if (id == R.id.fanhui_record) {
                finish();
            }
        }
    }

    private void startClock() {
        mClockTimer = new Timer();
        // The task runs on the Timer's own thread, starting at once and then every 1000 ms, and
        // posts its view update to the main thread.
        mClockTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        TextView shijian = findViewById(R.id.shijian);
                        // Trace: the first tick has seconds=60, so it shows 00:00 and seconds
                        // drops to 59. The tick with seconds=51 gives elapsed 9 and shows 00:09,
                        // and seconds=50 gives 00:10.
                        elapsedSeconds = 60 - seconds;
                        if (elapsedSeconds < 10) {
                            shijian.setText("0" + String.valueOf(minutes) + ":" + "0" + String.valueOf(elapsedSeconds));
                        } else {
                            shijian.setText("0" + String.valueOf(minutes) + ":" + String.valueOf(elapsedSeconds));
                        }

                        seconds = seconds - 1;
                        // When seconds reaches 0, minutes is incremented and seconds is reset to
                        // 60, so the next tick shows the new minute at :00.
                        if (seconds == 0) {
                            ++minutes;
                            seconds = 60;

                        }
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Resetting the counters makes the next recording start again at 00:00.
     */
    private void stopClock() {
        mClockTimer.cancel();
        seconds = 60;
        minutes = 0;
    }

    private void setLg() {
        mBinding.mSrcLgTv.setText(mPresenter.getSrcLgName());
        mBinding.mDstLgTv.setText(mPresenter.getDstLgName());
    }

    /**
     * Polls the recorder's peak amplitude every REFRESH_INTERVAL ms, which is ten times a second.
     */
    private void startDrawing() {
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    int amplitude = AudioRecordUtil.getInstance().getMaxAmplitude();
                    // A RuntimeException thrown from a TimerTask would end the Timer thread, so it
                    // is caught to keep the waveform updating. The view is updated on the main
                    // thread.
                    runOnUiThread(() -> mBinding.audioRecordView1.update(amplitude));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        };
        mTimer = new Timer();

        mTimer.schedule(timerTask, 0, REFRESH_INTERVAL);
    }

    private void stopDrawing() {
        // The null check covers onDestroy running before any recording has started.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mBinding.audioRecordView1.recreate();
    }

    private static final int REFRESH_INTERVAL = 100;

    @Override
    protected void onDestroy() {
        // Leaving while recording stops the recorder and both timers.
        AudioRecordUtil.getInstance().stop();
        stopDrawing();
        // The clock timer gets its own null check here too, since it exists only after the first
        // recording.
        if (mClockTimer != null) {
            mClockTimer.cancel();
        }
        super.onDestroy();
    }

    public interface OnRecordCompleteCallback {
        void onRecordComplete();
    }


}
