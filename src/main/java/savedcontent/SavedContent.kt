/*
 * Content the user saved. No caller in the build reads its members yet.
 */
package savedcontent

class SavedContent
