package com.google.android.gms.oss.licenses.v2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ListDetailSceneKeys {
    public static final Map getDetailScene() {
        return MapsKt.mapOf(TuplesKt.to("ListDetailScene-Detail", Boolean.TRUE));
    }

    public static final Map getListScene() {
        return MapsKt.mapOf(TuplesKt.to("ListDetailScene-List", Boolean.TRUE));
    }
}
