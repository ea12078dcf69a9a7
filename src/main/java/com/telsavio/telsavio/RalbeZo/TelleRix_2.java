package com.telsavio.telsavio.RalbeZo;

import android.content.Context;
import android.media.AudioManager;

import java.util.Calendar;

public class TelleRix_2 {
    private static int limitedVolume = -1;
    private static int lastVolume = -1;
    private static int originalVolume = -1;

    // Puts the music volume back if it is still at the limited level
    public static void restoreVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        lastVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (limitedVolume == lastVolume) {
            lastVolume = originalVolume;
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, lastVolume, AudioManager.FLAG_PLAY_SOUND);
        }
        // The volume is no longer held lowered, so the next lowering saves the level it finds.
        limitedVolume = -1;
    }

    // Lowers the music volume to a fraction of its maximum
    public static void lowerVolume(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Keeps the saved level while the volume is still lowered from an earlier call.
        if (limitedVolume == -1 || currentVolume != limitedVolume) {
            originalVolume = currentVolume;
        }
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: a maximum of 15 gives 7 by day and 3 at night.
        limitedVolume = maxVolume / volumeDivisor();
        int i = currentVolume;
        int i2 = lastVolume;
        // Skips lowering when the current volume is already below the limit, or when it differs
        // from the last restored level (-1 means nothing has been restored yet).
        if ((i != i2 && i2 != -1) || i < limitedVolume) {
            return;
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, limitedVolume, AudioManager.FLAG_PLAY_SOUND);
    }

    // Stronger reduction between 22:00 and 08:00
    public static int volumeDivisor() {
        // In the device's local time.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return (hour >= 22 || hour < 8) ? 4 : 2;
    }
}
