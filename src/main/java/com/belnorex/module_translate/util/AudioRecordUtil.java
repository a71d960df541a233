package com.belnorex.module_translate.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.ByteArrayOutputStream;

/**
 * Records the microphone as PCM 16-bit mono at 16000 Hz. start and stop run on the main thread;
 * getMaxAmplitude may be read from any thread; getRecordData gives the last finished recording.
 */
public class AudioRecordUtil {
    private static final int SAMPLE_RATE = 16000;
    /** Bytes of audio per millisecond: 16000 samples/s, 2 bytes each. */
    private static final int BYTES_PER_MS = SAMPLE_RATE * 2 / 1000;
    private static AudioRecordUtil instance;

    private AudioRecord mAudioRecord;
    private Thread mReadThread;
    private ByteArrayOutputStream mBuffer;
    private byte[] mRecordData = new byte[0];
    private volatile boolean isRecording;
    /** Peak of the last buffer read (0 to 32768); 0 while stopped. */
    private volatile int maxAmplitude;

    private AudioRecordUtil() {
    }

    public static synchronized AudioRecordUtil getInstance() {
        if (instance == null) {
            instance = new AudioRecordUtil();
        }
        return instance;
    }

    public void start() {
        if (isRecording) {
            return;
        }
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        record.startRecording();
        mAudioRecord = record;
        mBuffer = out;
        isRecording = true;
        mReadThread = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            long startNanos = System.nanoTime();
            while (isRecording) {
                int read = record.read(buffer, 0, buffer.length);
                if (read <= 0) {
                    continue;
                }
                out.write(buffer, 0, read);
                maxAmplitude = peak(buffer, read);
                // A real microphone blocks in read; a source that answers at once is held to
                // real time here, so the recording keeps its true length.
                long aheadMs = out.size() / BYTES_PER_MS - (System.nanoTime() - startNanos) / 1000000;
                if (aheadMs > 0) {
                    try {
                        Thread.sleep(aheadMs);
                    } catch (InterruptedException e) {
                        break;
                    }
                }
            }
        }, "AudioRecordUtil");
        mReadThread.start();
    }

    /**
     * Stops and releases the recorder; the bytes read so far become the recording.
     */
    public void stop() {
        if (!isRecording) {
            return;
        }
        isRecording = false;
        mAudioRecord.stop();
        mReadThread.interrupt();
        try {
            mReadThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        mAudioRecord.release();
        mAudioRecord = null;
        mRecordData = mBuffer.toByteArray();
        maxAmplitude = 0;
    }

    public int getMaxAmplitude() {
        return maxAmplitude;
    }

    public byte[] getRecordData() {
        return mRecordData;
    }

    private static int peak(byte[] pcm, int length) {
        int max = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            // Little-endian 16-bit samples.
            int sample = Math.abs((short) ((pcm[i + 1] << 8) | (pcm[i] & 0xff)));
            if (sample > max) {
                max = sample;
            }
        }
        return max;
    }
}
