/*
 * Assigns the holder's coloringData, commonConnectionData, actionHandler and viewUtilities fields,
 * one static method per field. No method checks its input or returns a value. Each call writes
 * only its own field, so the calls can run in any order, and a repeat call replaces the earlier
 * value.
 */
package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.ui.ViewCommand;
import com.dravono.apps.core.ui.utils.ViewUtilities;

import coloring.ColoringData;

/**
 * Static setters that inject dependencies into the fields of a {@link ScreenHolder}.
 */
public final class ScreenFieldSetters<S, VM extends BaseViewModel<S>> {

    public static <S, VM extends BaseViewModel<S>>
    void injectColoringData(ScreenHolder<S, VM> $this$screenHolder, ColoringData fourthField) {
        // A null argument is stored unchanged. The direct write compiles only because the field is
        // reachable from this package.
        $this$screenHolder.coloringData = fourthField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectCommonConnectionData(ScreenHolder<S, VM> $this$screenHolder, ViewCommand thirdField) {
        $this$screenHolder.commonConnectionData = thirdField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectActionHandler(ScreenHolder<S, VM> $this$screenHolder, ActionHandler fifthField) {
        $this$screenHolder.actionHandler = fifthField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectViewUtilities(ScreenHolder<S, VM> $this$screenHolder, ViewUtilities sixthField) {
        $this$screenHolder.viewUtilities = sixthField;
    }
}
