package common

/** A common dependency of the edit-profile screens (EditFragmentFieldInjector); its callers use only the type. */
class CommonDependency
