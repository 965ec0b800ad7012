/*
 * Guards an EditText by deleting the character before the cursor whenever DialogUtils.isInputValid
 * rejects the trimmed text for maxLength, and forwards each TextWatcher callback to an optional
 * listener. The listener's afterTextChanged receives the text after any deletion.
 */
package utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LimitedTextWatcher implements TextWatcher {
    private EditText editText;
    private int maxLength;
    public TextChangeListener listener;

    public LimitedTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if(listener!=null){
            listener.beforeTextChanged(s,start,count,after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(listener!=null){
            listener.onTextChanged(s,start,before,count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

        // The selection is read before any edit, because setText below resets it.
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();
        if(!DialogUtils.isInputValid(editText.getText().toString().trim(),maxLength)){
            if (s.length()>0){
                if (start > 0) {
                    // Removes from one before the cursor to the selection end, usually the
                    // character just typed; "abcd" with the cursor at 4 loses "d". If this watcher
                    // is attached to editText, setText runs it again on the shorter text until the
                    // check passes.
                    s.delete(start - 1, end);
                    editText.setText(s);
                } else {
                    // With the cursor at 0, the first character is dropped instead.
                    s = s.replace(0, 1, "");
                    editText.setText(s);
                }
                // The end read earlier can point past the shortened text, and setSelection beyond
                // the length throws IndexOutOfBoundsException.
                if (end > s.length()) {
                    end = s.length();
                }
                editText.setSelection(end);
            }
        }
        if(listener!=null){
            listener.afterTextChanged(s);
        }
    }

    public LimitedTextWatcher(EditText editText, int maxLength, TextChangeListener listener) {
        this.editText = editText;
        this.maxLength = maxLength;
        this.listener = listener;
    }


    public interface TextChangeListener {
        void beforeTextChanged(CharSequence s, int start, int count, int after);
        void onTextChanged(CharSequence s, int start, int before, int count);
        void afterTextChanged(Editable s);
    }
}
