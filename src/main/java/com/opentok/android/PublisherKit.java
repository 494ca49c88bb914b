/* Stand-in for the OpenTok SDK's PublisherKit (see Session): the own stream's audio and video switches. */
package com.opentok.android;

/**
 * Session, in the same package, sets stream when publishing and reads listener to post the stream
 * created and destroyed callbacks.
 */
public class PublisherKit {
    /**
     * Null until Session.publish sets it and again after destroy; unpublish reads it but leaves it
     * set.
     */
    Stream stream;
    PublisherListener listener;
    /**
     * Both start on; the setters only store the flag and tell no Session.
     */
    private boolean publishAudio = true;
    private boolean publishVideo = true;
    private AudioLevelListener audioLevelListener;
    /**
     * One renderer per publisher, made with it and never replaced.
     */
    private final BaseVideoRenderer renderer = new BaseVideoRenderer();

    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);
        void onStreamDestroyed(PublisherKit publisher, Stream stream);
        void onError(PublisherKit publisher, OpentokError error);
    }

    public interface AudioLevelListener {
        void onAudioLevelUpdated(PublisherKit publisher, float audioLevel);
    }

    public void setPublisherListener(PublisherListener listener) { this.listener = listener; }
    public boolean getPublishAudio() { return publishAudio; }
    public void setPublishAudio(boolean value) { publishAudio = value; }
    public boolean getPublishVideo() { return publishVideo; }
    public void setPublishVideo(boolean value) { publishVideo = value; }
    public AudioLevelListener getAudioLevelListener() { return audioLevelListener; }
    public void setAudioLevelListener(AudioLevelListener listener) { audioLevelListener = listener; }
    public Stream getStream() { return stream; }
    public BaseVideoRenderer getRenderer() { return renderer; }
    /**
     * Clears only the stream; listeners and switches stay, and no Session is told.
     */
    public void destroy() { stream = null; }
    public void onStop() {}
}
