/*
 * What the signed-in user knows of a listed person: userDetails is null when the person is no app
 * user; isAllowed says the person is already qualified as a lead.
 */
package app.people

data class UserInfoModel(val userDetails: UserDetails?) {
    data class UserDetails(val isAllowed: Boolean)
}
