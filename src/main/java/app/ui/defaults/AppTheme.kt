/*
 * Reads the AppColors from LocalColors at the caller's place in composition, so only composable
 * code can call it.
 */
package app.ui.defaults

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current
}

/*
 * Builds the app's color schemes and hands one to composable content. darkColors and lightColors
 * each fill a ColorScheme from three caller colors plus fixed values, turning some caller colors
 * into opaque tints by lowering alpha and compositing over a base. AppTheme publishes the chosen
 * scheme through localColors, so descendants read it without it being passed down.
 */

/**
 * Content that reads this outside any AppTheme gets lightColors() with its default arguments.
 * Because it is static, providing a new scheme recomposes the whole provided subtree.
 */
val localColors: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { lightColors() }

// Backgrounds that the translucent tints are composited over.
private val lightBase = Color(4294967295)
/**
 * Compositing onto a fixed base yields opaque colors, so a tint looks the same whatever surface it
 * is drawn on.
 */
private val darkBase = Color(4281348144)

/**
 * All three colors are required here, unlike lightColors, which has defaults.
 */
fun darkColors(primaryColor: Color, secondaryColor: Color, textColor: Color): ColorScheme {
    // ColorScheme is filled by position, so inserting or dropping an argument shifts every later
    // color into the wrong role. In a tint, a channel at 1.0 with alpha 0.1 over a base channel at
    // 0.0 becomes 1.0 × 0.1 + 0.0 × 0.9 = 0.1.
    return ColorScheme(
        primaryColor,
        Color(4280295456),
        primaryColor.copy(alpha = 0.1f).compositeOver(darkBase),
        Color(4289509581),
        secondaryColor,
        Color(4280295456),
        secondaryColor.copy(alpha = 0.1f).compositeOver(darkBase),
        secondaryColor.copy(alpha = 0.04f).compositeOver(darkBase),
        secondaryColor.copy(alpha = 0.5f).compositeOver(darkBase),
        secondaryColor,
        Color(4289509581),
        Color(4284774035),
        Color(4280295456),
        Color(4280692541),
        Color(4293126386),
        Color(4280295456),
        Color(4292927712),
        Color(4280295456),
        Color(4291875024),
        Color(4279637526),
        Color(4292927712),
        Color(4283453520),
        Color(4290295992),
        Color(4287664272),
        Color(654311423),
        Color(4285032552),
        Color(4285032552),
        Color(4286501362),
        textColor,
        textColor.copy(alpha = 0.1f).compositeOver(darkBase),
        Color(4291875024),
        Color(4280295456),
        Color(4288405201),
        Color(4280295456),
        Color(4278273860),
        Color(4292343281),
        Color(4294101374),
        Color(4280295456),
        Color(4285745946),
        Color(4294438613),
        Color(4294094463),
        Color(4280295456),
        Color(4285736987),
        Color(4294765016),
        Color(4289369842),
        Color(4280295456),
        Color(4283703160),
        Color(4293584634),
        Color(4294094463),
        Color(4280295456),
        Color(704643071)
    )
}

/**
 * The defaults let localColors build its fallback with no arguments.
 */
fun lightColors(
    primaryColor: Color = Color(4280692541),
    secondaryColor: Color = Color(4278242440),
    textColor: Color = Color(4280692541)
): ColorScheme {
    // This keeps the same slot order as darkColors, with tints composited over lightBase, so the
    // two lists must change together.
    return ColorScheme(
        primaryColor,
        Color(4294967295),
        primaryColor.copy(alpha = 0.1f).compositeOver(lightBase),
        Color(4280692541),
        secondaryColor,
        Color(4294967295),
        secondaryColor.copy(alpha = 0.1f).compositeOver(lightBase),
        secondaryColor.copy(alpha = 0.04f).compositeOver(lightBase),
        secondaryColor.copy(alpha = 0.5f).compositeOver(lightBase),
        secondaryColor,
        Color(4284774035),
        Color(4289509581),
        Color(4294967295),
        Color(4293126386),
        Color(4281811541),
        Color(4294967295),
        Color(4283453520),
        Color(4294967295),
        Color(4285032552),
        Color(4294638330),
        Color(4283453520),
        Color(4293848814),
        Color(4287664272),
        Color(4290295992),
        Color(2734686208),
        Color(4292927712),
        Color(4292927712),
        Color(4280117457),
        textColor,
        textColor.copy(alpha = 0.1f).compositeOver(lightBase),
        Color(4283453520),
        Color(4294967295),
        Color(4278349160),
        Color(4294967295),
        Color(4292343281),
        Color(4279457620),
        Color(4289884187),
        Color(4294967295),
        Color(4294438613),
        Color(4287585309),
        Color(4289935131),
        Color(4294967295),
        Color(4294765016),
        Color(4287573533),
        Color(4285543357),
        Color(4294967295),
        Color(4293584634),
        Color(4284492177),
        Color(4291905565),
        Color.White,
        Color(1023410176)
    )
}

/**
 * A nested AppTheme overrides the scheme only for its own subtree.
 */
@Composable
fun AppTheme(
    colors: ColorScheme = ThemeDefaults.colors,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(localColors provides colors) {
        content()
    }
}
