/* Stand-in for the OpenTok SDK's BaseVideoRenderer (see Session): no frames, a style only. */
package com.opentok.android;

public class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
    private String style;

    public void setStyle(String key, String value) { style = key + "=" + value; }
}
