/* Stand-in for the OpenTok SDK's Subscriber (see Session). */
package com.opentok.android;

import android.content.Context;

/**
 * Private, so Builder.build() is the only way to create one.
 */
public class Subscriber extends SubscriberKit {
    private Subscriber(Stream stream) { super(stream); }

    public static class Builder {
        private final Stream stream;

        /**
         * The context is not stored; only the stream reaches the Subscriber.
         */
        public Builder(Context context, Stream stream) { this.stream = stream; }

        public Subscriber build() { return new Subscriber(stream); }
    }
}
