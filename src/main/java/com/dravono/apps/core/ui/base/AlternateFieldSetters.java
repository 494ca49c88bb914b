/*
 * Writes coloringData, viewCommand, actionHandler and dataRepository straight into an
 * AlternateScreenHolder, one static method per field. The setters do not depend on one another, so
 * their order does not matter, and a repeat call replaces the stored value.
 */
package com.dravono.apps.core.ui.base;

import com.dravono.apps.core.data.repository.DataRepository;
import com.dravono.apps.core.ui.ViewCommand;

import coloring.ColoringData;

/**
 * Static setters that inject dependencies into the fields of an {@link AlternateScreenHolder}.
 */
public final class AlternateFieldSetters<S, VM extends BaseViewModel<S>> {

    public static <S, VM extends BaseViewModel<S>>
    void injectColoringData(AlternateScreenHolder<S, VM> $this$alternateScreenHolder, ColoringData fifthField) {
        // No null check is made, so null is stored as given. The field must be reachable from this
        // package for the assignment to compile.
        $this$alternateScreenHolder.coloringData = fifthField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectViewCommand(AlternateScreenHolder<S, VM> $this$alternateScreenHolder, ViewCommand thirdField) {
        $this$alternateScreenHolder.viewCommand = thirdField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectActionHandler(AlternateScreenHolder<S, VM> $this$alternateScreenHolder, ActionHandler fourthField) {
        $this$alternateScreenHolder.actionHandler = fourthField;
    }

    public static <S, VM extends BaseViewModel<S>>
    void injectDataRepository(AlternateScreenHolder<S, VM> $this$alternateScreenHolder, DataRepository fifthField) {
        // Shares the fifthField parameter name with injectColoringData but writes a different
        // field.
        $this$alternateScreenHolder.dataRepository = fifthField;
    }
}
