/*
 * A tap on an ad banner of a list, to be handled by the screen.
 */
package banner

class BannerEvent
