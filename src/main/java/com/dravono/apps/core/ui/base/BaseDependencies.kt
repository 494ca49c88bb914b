package com.dravono.apps.core.ui.base

/** The view models' common dependencies under the name some of them use (README, Names). */
typealias BaseDependencies = ViewModelDependencies
