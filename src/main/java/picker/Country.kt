package picker

/**
 * A country of the area-code list: its dialling code, shown as "+code".
 */
class Country(@JvmField var code: Int = 0)
