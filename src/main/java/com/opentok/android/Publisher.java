/* Stand-in for the OpenTok SDK's Publisher (see Session): the camera publisher. */
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    private final String name;
    private int cameraIndex;

    private Publisher(String name) { this.name = name; }

    public static class Builder {
        private String name;

        public Builder(Context context) {}

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Publisher build() { return new Publisher(name); }
    }

    /** Goes to the device's next camera (front, back). */
    public void cycleCamera() { cameraIndex = (cameraIndex + 1) % 2; }
}
