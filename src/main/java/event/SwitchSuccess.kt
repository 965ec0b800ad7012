package event

/**
 * Posted after the up/down colour mode is switched; the home tab reloads.
 */
class SwitchSuccess
