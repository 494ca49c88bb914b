/*
 * An empty sealed base type whose subclasses must share its module and package.
 */
package app.chat.bubble

sealed class MessageViewBase
