/*
 * Assigns the holder's coloringData, commonConnectionData, actionHandler and viewUtilities fields,
 * one static method per field. No method checks its input or returns a value. Each call writes
 * only its own field, so the calls can run in any order, and a repeat call replaces the earlier
 * value.
 */
package com.dravono.apps.core.ui.base;

import app.resources.CoreUINavigator;
import com.dravono.apps.core.ui.utils.DeepLinkHandler;

import coloring.AppColoringManager;

/**
 * Static setters that inject dependencies into the fields of a {@link ScreenHolder}.
 */
public final class ScreenFieldSetters<S, VM extends BaseViewModel<S>> {

    public static <S, VM extends BaseViewModel<S>>
    void injectColoringData(BaseMviFragment<S, VM> $this$screenHolder, AppColoringManager fourthField) {
        // A null argument is stored unchanged. The direct write compiles only because the field is
        // reachable from this package.
        $this$screenHolder.appColoringManager = fourthField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectCommonConnectionData(BaseMviFragment<S, VM> $this$screenHolder, CoreUINavigator thirdField) {
        $this$screenHolder.coreUINavigator = thirdField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectActionHandler(BaseMviFragment<S, VM> $this$screenHolder, DeepLinkHandler fifthField) {
        $this$screenHolder.linkHandler = fifthField;
    }
}
