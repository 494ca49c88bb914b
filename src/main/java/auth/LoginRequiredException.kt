/*
 * Raised where a logged-out user asks for something that only a signed-in user has.
 */
package auth

class LoginRequiredException : RuntimeException("Login required")
