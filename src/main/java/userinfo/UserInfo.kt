/*
 * The user's editable profile. No caller in the build reads its members yet.
 */
package userinfo

class UserInfo
