/* Stand-in for the OpenTok SDK's SubscriberKit (see Session): what is received of a remote stream. */
package com.opentok.android;

/**
 * Holds one subscriber's settings for a stream as plain fields, read and written through getters
 * and setters with no checks on the values.
 */
public class SubscriberKit {
    private final Stream stream;
    /**
     * Starts at 0f until setPreferredFrameRate stores a value; any float is stored as given.
     */
    private float preferredFrameRate;
    /**
     * Both subscribe getters return true until a setter stores false.
     */
    private boolean subscribeToAudio = true;
    private boolean subscribeToVideo = true;
    private VideoListener videoListener;
    private AudioLevelListener audioLevelListener;
    /**
     * One renderer is made with each subscriber, and getRenderer returns this same instance on
     * every call.
     */
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();

    /**
     * Package-private, so only classes in com.opentok.android can create one, such as Subscriber
     * through super.
     */
    SubscriberKit(Stream stream) { this.stream = stream; }

    public interface VideoListener {
        void onVideoDataReceived(SubscriberKit subscriber);
        void onVideoDisabled(SubscriberKit subscriber, String reason);
        void onVideoEnabled(SubscriberKit subscriber, String reason);
        void onVideoDisableWarning(SubscriberKit subscriber);
        void onVideoDisableWarningLifted(SubscriberKit subscriber);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(SubscriberKit subscriber, float audioLevel);
    }

    public Stream getStream() { return stream; }
    public float getPreferredFrameRate() { return preferredFrameRate; }
    public void setPreferredFrameRate(float value) { preferredFrameRate = value; }
    public boolean getSubscribeToAudio() { return subscribeToAudio; }
    public void setSubscribeToAudio(boolean value) { subscribeToAudio = value; }
    public boolean getSubscribeToVideo() { return subscribeToVideo; }
    public void setSubscribeToVideo(boolean value) { subscribeToVideo = value; }
    /**
     * Each call replaces the listener held before; passing null leaves none.
     */
    public void setVideoListener(VideoListener listener) { videoListener = listener; }
    public void setAudioLevelListener(AudioLevelListener listener) { audioLevelListener = listener; }
    public BaseVideoRenderer getRenderer() { return renderer; }
}
