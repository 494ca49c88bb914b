package com.dravono.apps.feature.people.edit

/** What EditFragment is given for editing (EditFragmentFieldInjector); its callers use only the type. */
class EditDependency
