/*
 * Asks a list to load its first page again.
 */
package reload

class ReloadAction
