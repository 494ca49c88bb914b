/*
 * A reply to one question of a form. No caller in the build reads its members yet.
 */
package forms

class FormReply
