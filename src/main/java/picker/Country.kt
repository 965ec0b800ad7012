package picker

/**
 * A country of the area-code list: its dialling code, shown as "+code", and its name, which sorts
 * the list and gives the side bar its letter.
 */
class Country(@JvmField var code: Int = 0, @JvmField var name: String = "")
