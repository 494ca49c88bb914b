/*
 * The edit-profile sections, concrete classes of the hand-copied Hilt bases
 * HiltEditBaseFragmentA..E: SimpleActivity fragments (SimpleViewModel, nothing rendered of their
 * own) injected by the fragment graph through EditBaseFragmentInjectorA..E; EditFragment also gets
 * its three dependencies through EditFragmentFieldInjector. Nothing in the code hosts them yet.
 */
package com.dravono.apps.feature.people.edit.fragment

import com.dravono.apps.feature.people.edit.EditDependency
import common.CommonDependency
import shared.SharedDependency

class EditSectionA : HiltEditBaseFragmentA()

class EditSectionB : HiltEditBaseFragmentB()

class EditSectionC : HiltEditBaseFragmentC()

class EditSectionD : HiltEditBaseFragmentD()

class EditFragment : HiltEditBaseFragmentE() {
    @JvmField var editDependency: EditDependency? = null
    @JvmField var commonDependency: CommonDependency? = null
    @JvmField var sharedDependency: SharedDependency? = null
}
