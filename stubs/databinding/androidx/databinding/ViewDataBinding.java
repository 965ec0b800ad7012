// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served by any registry).
// Six of the app's binding classes call its members under short names; both names are given here:
// v = setContainedBinding, w = setRootTag, o = invalidateAll, u = requestRebind, n = hasPendingBindings,
// g = executeBindings, i = executeBindingsOn. A class overrides one name of a pair; the other hands on to it.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final WeakHashMap<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private boolean mPending;
    private boolean mExecuting;
    // set while one name of a pair hands on to the other, so that a pair neither name of which is overridden ends
    private boolean mInvalidating;
    private boolean mAskingPending;
    private boolean mBinding;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BOUND.get(view);
    }

    protected void setRootTag(View view) {
        BOUND.put(view, this);
    }

    protected void w(View view) {
        setRootTag(view);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void v(ViewDataBinding included) {
        setContainedBinding(included);
    }

    public void invalidateAll() {
        if (!mInvalidating) {
            mInvalidating = true;
            try {
                o();
            } finally {
                mInvalidating = false;
            }
        }
    }

    public void o() {
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        if (mAskingPending) {
            return false;
        }
        mAskingPending = true;
        try {
            return n();
        } finally {
            mAskingPending = false;
        }
    }

    public boolean n() {
        return hasPendingBindings();
    }

    protected void executeBindings() {
        if (!mBinding) {
            mBinding = true;
            try {
                g();
            } finally {
                mBinding = false;
            }
        }
    }

    protected void g() {
        executeBindings();
    }

    /** A contained binding asks its container; the outermost binding binds at once (no expressions wait on data). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        mPending = true;
        executePendingBindings();
    }

    protected void u() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
            return;
        }
        if (mExecuting) {
            return;
        }
        mExecuting = true;
        try {
            if (mPending || hasPendingBindings()) {
                mPending = false;
                executeBindings();
            }
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        if (other.hasPendingBindings()) {
            other.executeBindings();
        }
    }

    protected static void i(ViewDataBinding other) {
        executeBindingsOn(other);
    }

    /**
     * Collects the views of a layout: slot 0 is the root, then each view whose id is a key of viewsWithIds goes
     * to that slot and each view tagged binding_N to slot N. A layout included directly under a slot's view is
     * bound through the mappers and its binding takes the slot the includes name; its views are its own.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int c = 0; c < group.getChildCount(); c++) {
            View child = group.getChildAt(c);
            if (index >= 0 && includes != null && bindInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        String[] layouts = includes.layouts[parentIndex];
        Object tag = child.getTag();
        if (layouts == null || !(tag instanceof String)) {
            return false;
        }
        boolean included = false;
        for (int k = 0; k < layouts.length; k++) {
            if (tag.equals("layout/" + layouts[k] + "_0")) {
                included = true;
                int slot = includes.indexes[parentIndex][k];
                // the same layout included twice fills its slots in order
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                    return true;
                }
            }
        }
        return included;
    }

    /** The layouts included under each slot's view: their names, the slots their bindings take, their ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
