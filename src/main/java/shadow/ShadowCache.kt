/*
 * Serves shadow painters and keeps one renderer per distinct drawing setup, so repeated draws
 * reuse their work. c returns a CachedShadowPainter and d an InnerShadowRenderer, each from its
 * own lazily created cache, keyed by a ShadowKey of shape, size, layout direction, density and
 * shadow. Both lookups refill one shared scratch key, so they run under the instance lock.
 * clearCache calls k on both caches and drops the scratch key under the same lock.
 */
package shadow

import androidx.collection.u0_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.compose.ui.graphics.shadow.InnerShadowPainter
import androidx.compose.ui.graphics.shadow.a_2
import androidx.compose.ui.graphics.shadow.b_2
import geometry.Size
import unit.Density
import unit.LayoutDirection

/**
 * Implementation of [ShadowContext] that caches the renderers created for drop shadows and inner shadows.
 *
 * Access to the caches is synchronized on this instance.
 *
 * The cache stores separate sets of renderers for the two shadow types to avoid recreating them.
 * Each entry is identified by a [ShadowKey] based on the shape, size, layout direction, density,
 * and shadow properties.
 */
internal class ShadowCache : ShadowContext, a_2, b_2 {
    /**
     * Both caches stay null until their first lookup, so a shadow type that is never used
     * allocates nothing.
     */
    private var outlineCache: u0_2<ShadowKey, CachedShadowPainter>? = null
    private var blurCache: u0_2<ShadowKey, InnerShadowRenderer>? = null
    /**
     * Reused for every lookup so that no key is allocated per draw. Its fields are only written
     * while the lock is held.
     */
    private var scratchKey: ShadowKey? = null

    private fun obtainOutlineCache(): u0_2<ShadowKey, CachedShadowPainter> =
        outlineCache ?: u0_2<ShadowKey, CachedShadowPainter>().also {
            outlineCache = it
        }

    private fun obtainBlurCache(): u0_2<ShadowKey, InnerShadowRenderer> =
        blurCache ?: u0_2<ShadowKey, InnerShadowRenderer>().also {
            blurCache = it
        }

    /**
     * Each call makes a new painter, and all of them share this cache through the context
     * argument.
     */
    override fun dropShadowPainter(shape: Shape, shadow: Shadow): DropShadowPainter {
        return DropShadowPainter(shape, shadow, this)
    }

    override fun innerShadowPainter(shape: Shape, shadow: Shadow): InnerShadowPainter {
        return InnerShadowPainter(shape, shadow, this)
    }

    override fun c(
        shape: Shape,
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
        shadow: Shadow
    ): CachedShadowPainter = synchronized(this) {
        // All five fields are overwritten before the lookup, so values from an earlier call never
        // leak into this key. Example: two draws of the same shape at 100x50 with equal shadows
        // fill equal keys and get the same painter back, while 100x60 creates a new entry.
        val key = getScratchKey()
        key.shape = shape
        key.size = size
        key.layoutDirection = layoutDirection
        key.density = density.density
        // This cache keys on shadow.asCacheKey(), whereas d uses the shadow itself.
        key.shadow = shadow.asCacheKey()

        val cached = obtainOutlineCache().e(key)
        if (cached == null) {
            val shadowOutline = shape.createOutline(size, layoutDirection, density)
            val blur = CachedShadowPainter(shadow, shadowOutline)
            // A copy is stored because the scratch key changes on the next call. Storing the
            // scratch key itself would alter a key already held in the cache.
            obtainOutlineCache().x(key.copy(), blur)
            blur
        } else {
            cached
        }
    }

    override fun d(
        shape: Shape,
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
        shadow: Shadow
    ): InnerShadowRenderer = synchronized(this) {
        val key = getScratchKey()
        key.shape = shape
        key.size = size
        key.layoutDirection = layoutDirection
        key.density = density.density
        key.shadow = shadow

        val cached = obtainBlurCache().e(key)
        if (cached == null) {
            val shadowOutline = shape.createOutline(size, layoutDirection, density)
            val blur = InnerShadowRenderer(shadow, shadowOutline)
            // The key is copied here for the same reason as in c.
            obtainBlurCache().x(key.copy(), blur)
            blur
        } else {
            cached
        }
    }

    private fun getScratchKey(): ShadowKey {
        return scratchKey ?: ShadowKey().also { scratchKey = it }
    }

    /**
     * Setting scratchKey to null makes the next lookup start from a fresh ShadowKey.
     */
    override fun clearCache() = synchronized(this) {
        outlineCache?.k()
        blurCache?.k()
        scratchKey = null
    }

    /**
     * A data class used as a key for caching shadow data.
     *
     * @property shape The shape of the drawn component.
     * @property size The size of the shape.
     * @property layoutDirection The layout direction of the component.
     * @property density The density of the screen.
     * @property shadow The shadow configuration.
     */
    data class ShadowKey(
        var shape: Shape = RectangleShape,
        var size: Size = Size.Zero,
        var layoutDirection: LayoutDirection = LayoutDirection.Ltr,
        var density: Float = 1f,
        var shadow: Shadow? = null
    )
}
