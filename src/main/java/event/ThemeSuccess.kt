package event

/**
 * Posted after the theme is switched.
 */
class ThemeSuccess
