package io.rong.imkit.manager;

/**
 * Stand-in for RongCloud IM kit's AudioRecordManager: the longest voice clip, in seconds. Nothing
 * records here.
 */
public class AudioRecordManager {

    private static final AudioRecordManager INSTANCE = new AudioRecordManager();

    private static final int MAX_VOICE_DURATION = 60;

    public static AudioRecordManager getInstance() {
        return INSTANCE;
    }

    public int getMaxVoiceDuration() {
        return MAX_VOICE_DURATION;
    }
}
