package marker

/**
 * Type marker annotation.
 *
 * This is a compile-time-only annotation with no runtime behavior.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class TypeMarker
