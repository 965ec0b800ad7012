/*
 * Binds a web page layout whose root RelativeLayout includes base_head and holds a WebView and a
 * CoolIndicator with id loading. mapBindings fills a four-slot array, the private constructor
 * passes the header, indicator and WebView to ActivityHtmlViewBinding, and it keeps the root here.
 * invalidateAll, hasPendingBindings and executeBindings track one dirty flag and forward to the
 * header binding.
 */
package com.brarero.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.brarero.R;

public class WebViewBinding extends ActivityHtmlViewBinding {
  private static final ViewDataBinding.IncludedLayouts includeBaseHeadWeb =
      new ViewDataBinding.IncludedLayouts(4);
  static {
    includeBaseHeadWeb.setIncludes(0,
        new String[] {"base_head"},
        new int[] {1},
        new int[] {R.layout.base_head});
  }
  private static final SparseIntArray webViewIdMap = new SparseIntArray();
  static {
    // webView takes slot 2 and loading takes slot 3. Root slot 0 and header slot 1 bring the total
    // to 4.
    webViewIdMap.put(R.id.webView, 2);
    webViewIdMap.put(R.id.loading, 3);
  }
  // pending-rebind flags
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayoutWeb;

  public WebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includeBaseHeadWeb, webViewIdMap));
  }
  private WebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent expects the indicator from slot 3 before the WebView from slot 2. The two have
    // different types, so swapping them would fail at compile time.
    super(bindingComponent, root, 1
      , (com.brarero.binding.BaseHeadBinding) bindings[1]
      , (views.CoolIndicator) bindings[3]
      , (android.webkit.WebView) bindings[2]
      );
    // Unlike the LinearLayout roots elsewhere, this root is a RelativeLayout, and the cast must
    // match the type found in slot 0.
    this.rootLayoutWeb = (android.widget.RelativeLayout) bindings[0];
    this.rootLayoutWeb.setTag(null);
    setContainedBinding(this.baseHead);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    baseHead.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending bind in the header also counts as pending for this binding.
    if (baseHead.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(baseHead);
  }
}
