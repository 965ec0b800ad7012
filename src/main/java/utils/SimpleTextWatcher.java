package utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher doing nothing, so a caller overrides only the callbacks it needs.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
