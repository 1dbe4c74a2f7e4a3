/*
 * Records microphone audio to a file and plays audio files back. startRecord lazily builds a
 * MediaRecorder (3GP container, AAC, 32000 Hz) for the given path and starts it; stopRecord stops
 * it, releases it and notifies the listener. Each playback runs on a new PlayRecordThread, which
 * prepares a shared MediaPlayer synchronously, seeks and starts it. When playback completes, the
 * player calls stopPlayAudio, which waits for the thread and releases the player. isStart and
 * isPlayAudio are plain flags exposed through isStart and isAudioPlaying.
 */
package com.teltadex.kdb.ui.module.home.widget;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.media.SoundPool;

import java.io.IOException;

import javax.inject.Inject;

public class AudioRecordHelper {

  private PlayRecordThread mPlayRecordThread;
  private SoundPool mSoundPool;

  private String audioPath;
  private int seekTime;

  private boolean isStart;
  private boolean isPlayAudio;
  private MediaPlayer mediaPlayer;
  private MediaRecorder recorder;
  private int audioStreamId;
  private int audioLoadId;

  private RecordChangeListener mRecordChangeListener;

  @Inject
  public AudioRecordHelper() {

  }

  public void startRecord(String pathName) {
    initRecord(pathName);
    // isStart becomes true even when prepare failed and recorder is null. In that case nothing
    // starts and the listener gets no onStart.
    isStart = true;
    if (recorder != null) {
      recorder.start();
      if (mRecordChangeListener != null) {
        mRecordChangeListener.onStart(pathName);
      }
    }
  }

  private void initRecord(String pathName) {
    // If a recorder already exists, the new path is ignored until stopRecord has released the old
    // recorder.
    if (recorder == null) {
      recorder = new MediaRecorder();
      recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
      recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
      recorder.setAudioSamplingRate(32000);
      recorder.setOutputFile(pathName);
      recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
      try {
        recorder.prepare();
      } catch (IOException e) {
        e.printStackTrace();
        // On a prepare failure the recorder is released and cleared, so startRecord skips start().
        recorder.release();
        recorder = null;
      }
    }
  }

  /**
   * 播放音频 异步
   */
  public synchronized void startPlayAudio(String audioPath, int seekTime) {

    // While a playback is flagged, another call is ignored entirely, including its path and seek
    // time.
    if (isPlayAudio) {
      return;
    }
    AudioRecordHelper.this.seekTime = seekTime;
    if (mPlayRecordThread != null) {
      try {
        // Blocks the caller until the previous thread finishes. The thread ends right after
        // mediaPlayer.start(), not at the end of the audio.
        mPlayRecordThread.join();
        mPlayRecordThread = null;
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    this.audioPath = audioPath;
    mPlayRecordThread = new PlayRecordThread();
    mPlayRecordThread.start();
  }

  class PlayRecordThread extends Thread {

    @Override
    public void run() {
      super.run();
      // The flag is set on the worker thread, so isAudioPlaying checked right after startPlayAudio
      // may still return false.
      isPlayAudio = true;
      if (mediaPlayer == null) {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(player -> stopPlayAudio());
      }
      try {
        if (mediaPlayer.isPlaying()) {
          mediaPlayer.stop();
        }

        // reset is needed before setDataSource can be called again on a reused player.
        mediaPlayer.reset();
        mediaPlayer.setDataSource(audioPath);
        mediaPlayer.prepare();
        // seekTime is a position in milliseconds, as MediaPlayer.seekTo expects.
        mediaPlayer.seekTo(seekTime);
        mediaPlayer.start();
      } catch (IOException e) {
        e.printStackTrace();
        mediaPlayer.release();
        mediaPlayer = null;
        isPlayAudio = false;
      }
    }
  }

  public void setRecordChangeListener(RecordChangeListener recordChangeListener) {
    mRecordChangeListener = recordChangeListener;
  }

  public void stopRecord() {
    isStart = false;
    if (recorder != null) {
      recorder.stop();
      recorder.release();
      recorder = null;
      if (mRecordChangeListener != null) {
        mRecordChangeListener.onStop();
      }
    }
  }

  public void stopPlayAudio() {
    seekTime = 0;
    // Waits for the worker thread before releasing the player, so the thread never works on a
    // released player.
    if (mPlayRecordThread != null) {
      try {
        mPlayRecordThread.join();
        mPlayRecordThread = null;
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

    if (mediaPlayer != null) {
      mediaPlayer.release();
      mediaPlayer = null;
    }
    isPlayAudio = false;
  }

  public boolean isStart() {
    return isStart;
  }

  public boolean isAudioPlaying() {
    return isPlayAudio;
  }

  public interface RecordChangeListener {

    void onStart(String pathName);

    void onStop();
  }
}
