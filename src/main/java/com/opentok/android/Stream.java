/* Stand-in for the OpenTok SDK's Stream (see Session): what a publisher sends, audio and video as it publishes them. */
package com.opentok.android;

public class Stream {
    private final String streamId;
    private final Connection connection;
    private final PublisherKit publisher;

    Stream(String streamId, Connection connection, PublisherKit publisher) {
        this.streamId = streamId;
        this.connection = connection;
        this.publisher = publisher;
    }

    public String getStreamId() { return streamId; }
    public Connection getConnection() { return connection; }
    public boolean hasVideo() { return publisher.getPublishVideo(); }
    public boolean hasAudio() { return publisher.getPublishAudio(); }
}
