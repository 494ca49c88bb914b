package navigation

/** Routes the app's deep links; the notifications' issue adds the calls it makes. */
interface DeepLinkNavigator
