/*
 * Binds a stock detail layout that has no includes and nothing to bind. The static map gives
 * thirty-three ids the slots 1 to 33, and mapBindings fills a thirty-four-slot array with the root
 * in slot 0. The private constructor passes the slots to StockDetailBindingBase in that class's
 * parameter order, not in slot order. The dirty-flag methods only track whether a rebind was
 * requested, since executeBindings has no views to update.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarero.R;

public class StockDetailBinding2 extends StockDetailBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Null tells mapBindings that there are no included layouts to place in slots.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.head_detail_header, 1);
    sViewsWithIds.put(R.id.details_detail_open, 2);
    sViewsWithIds.put(R.id.details_detail_high, 3);
    sViewsWithIds.put(R.id.details_detail_low, 4);
    sViewsWithIds.put(R.id.details_detail_15min, 5);
    sViewsWithIds.put(R.id.details_detail_pre_close, 6);
    sViewsWithIds.put(R.id.details_detail_limit_high, 7);
    sViewsWithIds.put(R.id.quote_layout_a, 8);
    sViewsWithIds.put(R.id.quote_text_a, 9);
    sViewsWithIds.put(R.id.quote_value_a, 10);
    sViewsWithIds.put(R.id.quote_layout_b, 11);
    sViewsWithIds.put(R.id.quote_text_b, 12);
    sViewsWithIds.put(R.id.quote_value_b, 13);
    sViewsWithIds.put(R.id.quote_layout_c, 14);
    sViewsWithIds.put(R.id.quote_text_c, 15);
    sViewsWithIds.put(R.id.quote_value_c, 16);
    sViewsWithIds.put(R.id.quote_layout_d, 17);
    sViewsWithIds.put(R.id.quote_text_d, 18);
    sViewsWithIds.put(R.id.quote_value_d, 19);
    sViewsWithIds.put(R.id.quote_layout_e, 20);
    sViewsWithIds.put(R.id.quote_text_e, 21);
    sViewsWithIds.put(R.id.quote_value_e, 22);
    sViewsWithIds.put(R.id.quote_layout_f, 23);
    sViewsWithIds.put(R.id.quote_text_f, 24);
    sViewsWithIds.put(R.id.quote_value_f, 25);
    sViewsWithIds.put(R.id.where_time, 26);
    sViewsWithIds.put(R.id.where_text, 27);
    sViewsWithIds.put(R.id.advice_stars, 28);
    sViewsWithIds.put(R.id.advice_volume, 29);
    sViewsWithIds.put(R.id.layout_hybrids, 30);
    sViewsWithIds.put(R.id.title_hybrids, 31);
    sViewsWithIds.put(R.id.title_empty, 32);
    sViewsWithIds.put(R.id.recycler_hybrids, 33);
  }

  public StockDetailBinding2(DataBindingComponent bindingComponent, View root) {
    // An array size of 34 leaves room for the root in slot 0 plus the thirty-three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private StockDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count. The casts follow the base constructor's parameter types, so
    // slot numbers jump around: the first argument is slot 25, and the root, slot 0, comes
    // twenty-first. A view whose real type differs from its cast throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[30]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[32]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        );
    // Clears the tag of layout3 that marked it during mapping; no separate root field is kept in
    // this class.
    this.layout3.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so a rebind is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass. hasPendingBindings then returns false until
    // invalidateAll runs again.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // 脏标记，非 0 表示有待执行的绑定
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
