/*
 * Stock search screen that shows hot stocks and the user's search history until text is typed,
 * then shows keyword search results in their place. Each keystroke cancels the search still
 * waiting on the shared Handler and reposts it, so searchStocks runs only on the latest text, and
 * replies for older text are dropped. Tapping a result, hot stock or history row saves that stock
 * to search history. Then, by the launch type, it returns the stock to the caller, passes an
 * account check on the way to the trading screen, or opens stock details. History rows can be
 * deleted one at a time or all at once, and each delete is followed by a refresh of the list.
 */
package activity;

import adapter.LsSearchListAdapter;
import adapter.SearchHotStockAdapter;
import adapter.SearchListAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.Schedulers;

import base.BaseActivity;

import bean.CheckAssetBean;
import bean.LsSearchListBean;
import bean.MarkHotStockBean;
import bean.SearchStockBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.brarero.R;
import com.brarero.binding.EmptyBaseBinding;

import net.http.params.RequestParams;

import java.util.List;

import utils.AppUtils;

public class SearchActivity extends BaseActivity<EmptyBaseBinding> implements View.OnClickListener, OnItemClickListener,
        OnItemChildClickListener {

    /**
     * Launch mode read from the "type" extra in initViews. It stays 0 when no extras are given,
     * and 0 sends item taps to the stock details branch.
     */
    private int type;
    private RecyclerView rvSearch;
    private SearchHotStockAdapter hotStockAdapter;
    private SearchListAdapter searchListAdapter;
    private EditText edSearch;
    private ScrollView scrollView;
    private LsSearchListAdapter lsSearchListAdapter;
    /**
     * Panel shown when a search returns no matches. It is the title bar's containerLinear from the
     * layout.
     */
    private LinearLayout emptyView;

    /**
     * Created with the activity on the main thread, so searchRunnable runs on the UI thread, where
     * edSearch can be read.
     */
    private final Handler handler = new Handler();
    /**
     * Reads the field when it fires, not when it was posted, so the query is the text as it stands
     * at the end of the 300 ms pause.
     */
    private final Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            searchStocks(edSearch.getText().toString());
        }
    };

    /**
     * Shows a progress dialog and asks the server for the account in the market's currency. On
     * status 0 it shows a toast saying the account is not opened; otherwise it opens
     * FirmBargainActivity with the stock and finishes. Both callbacks dismiss the dialog.
     */
    private void checkAssetAndOpenBargain(final String market,final String symbol,final int securityType) {
        showProgressDialog();
        RequestParams p = new RequestParams();
        final String c;
        // Substring test against the literal list: "SZSE" or "SSE" gives CNY, "HKEX" gives HKD,
        // and any other market, for example "NYSE", falls through to USD.
        if ("SZSE,SSE".contains(market)) {
            c = "CNY";
        } else if ("HKEX".equals(market)) {
            c = "HKD";
        } else {
            c = "USD";
        }
        p.put("currency", c);
        ApiConfig.initApiService(this).checkAssetAccount(p)
                .compose(Schedulers.transformer()).subscribe(new ResultSubscriber<CheckAssetBean>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        SearchActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(CheckAssetBean o) {
                        SearchActivity.this.dismissProgressDialog();
                        // Status 0 keeps this screen open, so the user can pick another stock.
                        if (o.status == 0) {
                            AppUtils.showShortToast(AppUtils.getString2(SearchActivity.this, R.string.standard_account_not_opened));
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("market",market);
                        bundle.putString("symbol",symbol);
                        bundle.putInt("securityType",securityType);
                        // type and from are both fixed at 1 for this entry into the trading
                        // screen.
                        bundle.putInt("type",1);
                        bundle.putInt("from",1);
                        baseStartActivity(FirmBargainActivity.class,bundle,false);
                        // Finishing takes the search screen off the back stack once trading has
                        // opened.
                        SearchActivity.this.finish();
                    }
                });
    }
    /**
     * Requests nine popular stocks, which fill three rows of the three-column grid set up in
     * initViews. bindToLifecycle ties the request to this activity's lifecycle.
     */
    private void loadHotStocks() {
        RequestParams params = new RequestParams();
        params.put("pageSize",9);
        ApiConfig.initApiService(this).getPopularStocks(params)
                .compose(Schedulers.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<MarkHotStockBean>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                        SearchActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(MarkHotStockBean response) {
                        SearchActivity.this.dismissProgressDialog();
                        List<MarkHotStockBean.ListBean> list = response.list;
                        // setNewInstance replaces the grid's whole list with the reply.
                        hotStockAdapter.setNewInstance(list);
                    }
                });
    }

    /**
     * Reads the launch type and wires the three lists, each with its own adapter and this activity
     * as click listener. It installs the search TextWatcher before the first history load.
     */
    private void initViews() {
        Bundle bundle = getIntentExtras();
        if (bundle!=null){
            type = bundle.getInt("type");
        }
        edSearch = bindingView.edSearch;
        RecyclerView rvHotStock = bindingView.rvHotStock;
        RecyclerView rvMySearch = bindingView.rvMySearch;
        rvSearch = bindingView.rvSearch;
        bindingView.titleBar.titleText.setText(AppUtils.getString2(this, R.string.hot_market));
        emptyView = bindingView.titleBar.containerLinear;
        bindingView.ivClear.setOnClickListener(this);
        AppUtils.setupFixedRecycler(rvHotStock);
        AppUtils.setupFixedRecycler(rvMySearch);
        scrollView = bindingView.scrollView;
        bindingView.titleBack.setOnClickListener(this);
        rvHotStock.setLayoutManager(new GridLayoutManager(this, 3));
        rvMySearch.setLayoutManager(new LinearLayoutManager(this));
        lsSearchListAdapter = new LsSearchListAdapter(null);
        // Only the delete icon of history rows is registered for child clicks.
        lsSearchListAdapter.addChildClickViewIds(R.id.iv_delete);
        rvMySearch.setAdapter(lsSearchListAdapter);
        lsSearchListAdapter.setOnItemClickListener(this);
        lsSearchListAdapter.setOnItemChildClickListener(this);

        // Search results get their own list, shown in place of the scroll view that holds hot
        // stocks and history.
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        hotStockAdapter = new SearchHotStockAdapter(null);
        rvHotStock.setAdapter(hotStockAdapter);
        hotStockAdapter.setOnItemClickListener(this);
        searchListAdapter = new SearchListAdapter(null);
        rvSearch.setAdapter(searchListAdapter);
        searchListAdapter.setOnItemClickListener(this);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (searchRunnable != null) {
                    // Every edit first cancels the search still waiting to fire, so only the last
                    // edit within 300 ms starts a request.
                    handler.removeCallbacks(searchRunnable);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // search once typing has paused for 300 ms
                if (!TextUtils.isEmpty(edSearch.getText().toString())){
                    handler.postDelayed(searchRunnable,300);
                }else {
                    // Cleared field: hide the results and the empty panel and bring back the
                    // scroll view with hot stocks and history. No request is made, and
                    // beforeTextChanged has already cancelled the pending one.
                    rvSearch.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);
                }
            }
        });

        // History loads once here, and again after each save or delete.
        loadLsSearchList();
    }

    /**
     * Fetches the saved history. An empty list hides the clear icon, the history header and the
     * list; a non-empty one shows all three. Either way the adapter gets the new list. A failure
     * leaves the section as it was.
     */
    public void loadLsSearchList() {
        RequestParams params = new RequestParams();
        ApiConfig.initApiService(this).getSearchHistory(params)
                .compose(Schedulers.transformer())
                .subscribe(new ResultSubscriber<LsSearchListBean>(this) {

                    @Override
                    public void onSuccess(LsSearchListBean response) {
                        if (response.list.size() == 0){
                            bindingView.ivClear.setVisibility(View.GONE);
                            bindingView.tvHistory.setVisibility(View.GONE);
                            bindingView.rvMySearch.setVisibility(View.GONE);
                        }else {
                            bindingView.ivClear.setVisibility(View.VISIBLE);
                            bindingView.tvHistory.setVisibility(View.VISIBLE);
                            bindingView.rvMySearch.setVisibility(View.VISIBLE);
                        }
                        lsSearchListAdapter.setNewInstance(response.list);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }

                });
    }
    /**
     * Sends the stock's symbol, market and security type to saveSearchHistory. On success it
     * reloads the history list, so the picked stock shows up there.
     */
    public void addStockToWatchlist(int securityType,String symbol,String market) {
        RequestParams params = new RequestParams();
        params.put("symbol",symbol);
        params.put("market",market);
        params.put("securityType",securityType);

        ApiConfig.initApiService(this).saveSearchHistory(params)
                .compose(Schedulers.transformer())
                .subscribe(new ResultSubscriber<Object>(this) {

                    @Override
                    public void onSuccess(Object response) {
                        loadLsSearchList();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }

                });
    }

    /**
     * Sends the keyword to the stock search. The results replace the list in searchListAdapter,
     * and the views switch between results and the empty panel.
     */
    public void searchStocks(String keyword) {
        RequestParams p = new RequestParams();
        p.put("keyword", keyword);

        ApiConfig.initApiService(this).searchStocks(p)
                .compose(Schedulers.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<SearchStockBean>(this) {

                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(SearchStockBean response) {
                        // Only the reply for the text currently in the field may update the views.
                        if (!keyword.equals(edSearch.getText().toString())) {
                            // Example: the user types "ab" and then "abc", and the reply for "ab"
                            // arrives while the field holds "abc"; that reply is dropped. A reply
                            // that arrives after the field is cleared is dropped too, because the
                            // field no longer equals the keyword that was searched.
                            return;
                        }
                        List<SearchStockBean.ListBean> list = response.list;
                        // No matches: hide the results and the scroll view and show the empty
                        // panel. Otherwise show only the results.
                        if (list.size()==0){
                            rvSearch.setVisibility(View.GONE);
                            scrollView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.VISIBLE);
                        }else {
                            rvSearch.setVisibility(View.VISIBLE);
                            scrollView.setVisibility(View.GONE);
                            emptyView.setVisibility(View.GONE);
                        }
                        searchListAdapter.setNewInstance(list);
                    }
                });
    }

    /**
     * The backImage case deletes history on the server; the titleBack case closes the screen.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImage:
                // empty params clear the whole search history
                RequestParams params = new RequestParams();
                ApiConfig.initApiService(this).deleteSearchHistory(params)
                        .compose(Schedulers.transformer())
                        .compose(bindToLifecycle())
                        .subscribe(new ResultSubscriber<Object>(this) {
                            @Override
                            public void onFailure(Throwable e) {
                            }

                            @Override
                            public void onSuccess(Object response) {
                                // Reloading after the delete lets loadLsSearchList hide the
                                // history section when the list comes back empty.
                                loadLsSearchList();
                            }
                        });
                break;
            case R.id.titleBack:
                finish();
                break;
            default:
                break;
        }

    }

    /**
     * loadHotStocks is called after initViews because its callback fills hotStockAdapter, which
     * initViews creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_search);
        initViews();
        loadHotStocks();
    }


    /**
     * Deletes one history row by its id. The item object is captured before the request and
     * removed as an object on success, because the position may no longer point at it when the
     * reply arrives. When the last row goes, the clear icon, header and list are hidden, matching
     * what loadLsSearchList does for an empty reply.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        List data = adapter.getData();
        RequestParams params = new RequestParams();
        final Object item = data.get(position);
        // The cast holds because only lsSearchListAdapter registers a child-click listener.
        params.put("id",((LsSearchListBean.ListBean)item).id);
        ApiConfig.initApiService(this).deleteSearchHistory(params)
                .compose(Schedulers.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<Object>(this) {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(Object response) {
                        adapter.getData().remove(item);
                        adapter.notifyDataSetChanged();
                        if (adapter.getData().size() == 0){
                            bindingView.ivClear.setVisibility(View.GONE);
                            bindingView.tvHistory.setVisibility(View.GONE);
                            bindingView.rvMySearch.setVisibility(View.GONE);
                        }
                    }
                });
    }

    // type 1: return the picked stock to the caller, type 3: open trading after the account check
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each of the three branches casts the row to its adapter's bean type, saves it to
        // history, and then acts on type. The final branch takes history rows, from the only other
        // adapter with this listener.
        if (adapter instanceof SearchListAdapter){
            List data = adapter.getData();
            addStockToWatchlist(((SearchStockBean.ListBean) data.get(position)).securityType,((SearchStockBean.ListBean) data.get(position)).symbol,
                    ((SearchStockBean.ListBean) data.get(position)).market);
            if (type ==1){
                Intent intent=new Intent();
                intent.putExtra("symbol",((SearchStockBean.ListBean) data.get(position)).symbol);
                intent.putExtra("market",((SearchStockBean.ListBean) data.get(position)).market);
                intent.putExtra("securityType",((SearchStockBean.ListBean) data.get(position)).securityType);
                // Hands the pick back with result code 0x022B and closes, so the caller can read
                // symbol, market and securityType from the Intent.
                setResult(0x022B, intent);
                finish();
            }else if (type==3){
                // Whether this screen closes is left to checkAssetAndOpenBargain, which finishes
                // only when the account check passes.
                checkAssetAndOpenBargain(((SearchStockBean.ListBean) data.get(position)).market,((SearchStockBean.ListBean) data.get(position)).symbol,
                        ((SearchStockBean.ListBean) data.get(position)).securityType);
            }else {
                // Any other type, including the default 0, opens stock details with the same three
                // values.
                Bundle bundle = new Bundle();
                bundle.putString("symbol",((SearchStockBean.ListBean) data.get(position)).symbol);
                bundle.putString("market",((SearchStockBean.ListBean) data.get(position)).market);
                bundle.putInt("securityType",((SearchStockBean.ListBean) data.get(position)).securityType);
                baseStartActivity(StockDetailsActivity.class,bundle,false);
            }
        }else if (adapter instanceof SearchHotStockAdapter){
            List data = adapter.getData();
            // Hot stock rows follow the same three outcomes, using MarkHotStockBean fields.
            addStockToWatchlist(((MarkHotStockBean.ListBean) data.get(position)).securityType,((MarkHotStockBean.ListBean) data.get(position)).symbol,
                    ((MarkHotStockBean.ListBean) data.get(position)).market);
            if (type ==1){
                Intent intent=new Intent();
                intent.putExtra("symbol",((MarkHotStockBean.ListBean) data.get(position)).symbol);
                intent.putExtra("market",((MarkHotStockBean.ListBean) data.get(position)).market);
                intent.putExtra("securityType",((MarkHotStockBean.ListBean) data.get(position)).securityType);
                setResult(0x022B, intent);
                finish();
            }else if (type==3){
                checkAssetAndOpenBargain(((MarkHotStockBean.ListBean) data.get(position)).market,((MarkHotStockBean.ListBean) data.get(position)).symbol,
                        ((MarkHotStockBean.ListBean) data.get(position)).securityType);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("symbol",((MarkHotStockBean.ListBean) data.get(position)).symbol);
                bundle.putString("market",((MarkHotStockBean.ListBean) data.get(position)).market);
                bundle.putInt("securityType",((MarkHotStockBean.ListBean) data.get(position)).securityType);
                baseStartActivity(StockDetailsActivity.class,bundle,false);
            }
        }else {
            List data = adapter.getData();
            // History rows follow the same three outcomes, using LsSearchListBean fields.
            addStockToWatchlist(((LsSearchListBean.ListBean) data.get(position)).securityType,((LsSearchListBean.ListBean) data.get(position)).symbol,
                    ((LsSearchListBean.ListBean) data.get(position)).market);
            if (type ==1){
                Intent intent=new Intent();
                intent.putExtra("symbol",((LsSearchListBean.ListBean) data.get(position)).symbol);
                intent.putExtra("market",((LsSearchListBean.ListBean) data.get(position)).market);
                intent.putExtra("securityType",((LsSearchListBean.ListBean) data.get(position)).securityType);
                setResult(0x022B, intent);
                finish();
            }else if (type==3){
                checkAssetAndOpenBargain(((LsSearchListBean.ListBean) data.get(position)).market,((LsSearchListBean.ListBean) data.get(position)).symbol,
                        ((LsSearchListBean.ListBean) data.get(position)).securityType);
            }else {
                Bundle bundle = new Bundle();
                bundle.putString("symbol",((LsSearchListBean.ListBean) data.get(position)).symbol);
                bundle.putString("market",((LsSearchListBean.ListBean) data.get(position)).market);
                bundle.putInt("securityType",((LsSearchListBean.ListBean) data.get(position)).securityType);
                baseStartActivity(StockDetailsActivity.class,bundle,false);
            }
        }
    }
}
