/*
 * Abstract holder for an EditText and an included head binding, both stored once as public final
 * fields.
 */
package com.brarero.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a base_head include and the nickname input (a_persent).
 */
public abstract class EditBaseBinding extends ViewDataBinding {
    public final android.widget.EditText nicknameInput;
    public final com.brarero.binding.BaseHeadBinding baseHead;

    /**
     * Takes the input before the head, the reverse of the base that CapitalRecordBinding calls,
     * which receives the head first.
     */
    protected EditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText nicknameInput
        , com.brarero.binding.BaseHeadBinding baseHead
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nicknameInput = nicknameInput;
        this.baseHead = baseHead;
    }
}
