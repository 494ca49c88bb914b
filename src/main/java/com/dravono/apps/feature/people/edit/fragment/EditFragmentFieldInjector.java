/*
 * Writes each dependency straight into the matching EditFragment field, one static method per
 * field. The methods are independent, keep no state and may run in any order. No check is made, so
 * a null argument is stored as null.
 */
package com.dravono.apps.feature.people.edit.fragment;

import com.dravono.apps.feature.people.edit.EditDependency;

import shared.SharedDependency;
import common.CommonDependency;

// Sets the injected field dependencies of EditFragment.
public final class EditFragmentFieldInjector {

    public static void injectEditDependency(EditFragment instance, EditDependency editDependency) {
        instance.editDependency = editDependency;
    }

    public static void injectCommonDependency(EditFragment instance, CommonDependency commonDependency) {
        instance.commonDependency = commonDependency;
    }

    public static void injectSharedDependency(EditFragment instance, SharedDependency sharedDependency) {
        instance.sharedDependency = sharedDependency;
    }


}
