/*
 * A class with no properties or members; only its type exists.
 */
package bean

class GainDistributeBean
