package views

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Keeps a bank card number readable as it is typed: spaces the user types are dropped, the digits
 * are grouped by groupSize with one space between groups, and at most maxLength digits are kept.
 * Readers take the spaces out again.
 */
class BankInputNotKongGeWatcher(
    private val editText: EditText,
    private val groupSize: Int,
    private val maxLength: Int
) : TextWatcher {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val digits = s.toString().replace(" ", "").take(maxLength)
        val grouped = digits.chunked(groupSize).joinToString(" ")
        if (grouped != s.toString()) {
            formatting = true
            editText.setText(grouped)
            editText.setSelection(grouped.length)
            formatting = false
        }
    }
}
