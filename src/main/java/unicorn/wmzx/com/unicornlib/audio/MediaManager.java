package unicorn.wmzx.com.unicornlib.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * One shared player for voice clips and audio: playSound starts a file or URL from the
 * beginning (stopping whatever played before), pause pauses, release frees the player.
 */
public class MediaManager {
    private static MediaPlayer sPlayer;

    private MediaManager() {
    }

    public static synchronized void playSound(String path, MediaPlayer.OnCompletionListener onCompletion) {
        if (sPlayer == null) {
            sPlayer = new MediaPlayer();
            sPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.reset();
                return true;
            });
        } else {
            sPlayer.reset();
        }
        try {
            sPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            sPlayer.setOnCompletionListener(onCompletion);
            sPlayer.setOnPreparedListener(MediaPlayer::start);
            sPlayer.setDataSource(path);
            sPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            sPlayer.reset();
        }
    }

    public static synchronized boolean isPlaying() {
        return sPlayer != null && sPlayer.isPlaying();
    }

    public static synchronized void pause() {
        if (sPlayer != null && sPlayer.isPlaying()) {
            sPlayer.pause();
        }
    }

    /** Position of the current clip in milliseconds, 0 without a player. */
    public static synchronized int getCurPosition() {
        return sPlayer == null ? 0 : sPlayer.getCurrentPosition();
    }

    public static synchronized void release() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
