package shared

/** A dependency shared by the edit-profile screens (EditFragmentFieldInjector); its callers use only the type. */
class SharedDependency
