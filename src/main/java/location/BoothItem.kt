/*
 * One booth of an exhibitor: its name, hall and floor, and its place on the venue map when it has one.
 */
package location

data class BoothItem(val name: String, val hall: String?, val floorId: String?, val mapId: String?)
