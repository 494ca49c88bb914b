/*
 * View model typed on HasErrorMessage, adding nothing to BaseViewModel.
 */
package com.dravono.apps.core.ui.base

class SimpleViewModel(baseDependencies: ViewModelDependencies) :
    BaseViewModel<HasErrorMessage>(baseDependencies)
