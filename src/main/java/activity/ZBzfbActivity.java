/*
 * Shows a sorted, paged list of quotes for one market or board, and opens a stock's details when a
 * row is tapped. initViews reads the intent extras once, picks the title, the market code and the
 * tvAllStock text, and builds the adapter. After that, onCreate, each sort tap and each load-more
 * call fetch through loadPlateList when type is 2, or loadMarketList otherwise. Both loaders share
 * page, sortField and sortOrder: page starts at 1, a sort tap resets it to 1, and each accepted
 * response advances it. Page 1 replaces the list and later pages append to it.
 */
package activity;

import adapter.CommonAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseActivity;

import bean.MarketListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.R;
import com.brarero.binding.MarketListBinding;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import utils.AppUtils;

import views.LoadMoreView;
import views.NewRv;

/**
 * Acts as its own listener for the back icon, the adapter's load-more callback and row taps, so
 * all three paths read and change the same fields below.
 */
public class ZBzfbActivity extends BaseActivity<MarketListBinding> implements View.OnClickListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * 0 selects Hong Kong quotes, 1 US quotes, and 2 the board lists in loadPlateList; read from
     * the "type" extra, which Bundle.getInt turns into 0 when absent.
     */
    private int marketType;
    /**
     * From the "class" extra; in loadMarketList 0 means plates "1,2" and any other value is sent
     * as the plate itself, while with type 2 it chooses, together with listIndex, between the CN
     * and HK boards.
     */
    private int category;
    /**
     * From the "index" extra and only consulted when marketType is 2: 1 selects plate 1 or 3,
     * anything else plate 2 or 4.
     */
    private int listIndex;
    /**
     * Exchange code checked by AppUtils.isMarketEnabled; it decides whether load-more is switched
     * on and whether tvAllStock appears under a non-empty first page.
     */
    private String market;
    /**
     * Created in initViews, so neither loader may run before initViews has.
     */
    private CommonAdapter adapter;
    /**
     * Next page to request, 1-based; set to 1 by initViews and onSortClick and increased only
     * after an accepted success, so a failed request is retried with the same number.
     */
    private int page;
    private String sortField;//排序字段
    private String sortOrder;//排序类型，asc(順) desc(逆)
    //0是 - ,1是降序,2是升序
    private int priceSortState;
    private int gainSortState;
    private int changeSortState;
    private int volumeSortState;
    private int amountSortState;
    private int turnoverSortState;
    private int marketValueSortState;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_zbzfb);
        // initViews must run first: it sets page and the sort strings sent in the request and
        // creates the adapter that the callbacks write to.
        initViews();
        if (marketType == 2) {
            loadPlateList();
        } else {
            loadMarketList();
        }
    }

    /**
     * Fetches one page of board quotes; the plate and region follow from listIndex and category,
     * e.g. listIndex 1 with category 1 sends plate 1 and type CN, while listIndex 0 with category
     * 2 sends plate 4 and type HK.
     */
    private void loadPlateList() {
        JSONObject params = new JSONObject();
        if (listIndex == 1) {
            if (category == 1) {
                params.put("plate", 1);
                params.put("type", "CN");
            } else {
                params.put("plate", 3);
                params.put("type", "HK");
            }
        } else {
            if (category == 1) {
                params.put("plate", 2);
                params.put("type", "CN");
            } else {
                params.put("plate", 4);
                params.put("type", "HK");
            }
        }
        params.put("field", sortField);//排序字段，latestPrice,gain,chg,volume,amount,turnover,marketValue
        params.put("order", sortOrder);//排序类型，asc(順) desc(逆 )
        params.put("pageSize", 20);
        params.put("page", page);
        // The page and sort in effect now are captured so the callback can tell whether the user
        // has moved on since the request was sent.
        final int requestPage = page;
        final String requestField = sortField;
        final String requestOrder = sortOrder;
        ApiConfig.initApiService(this).getMarketIndex(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<MarketListBean>(this) {
                    @Override
                    public void onSuccess(MarketListBean data) {
                        // Drops stale responses. Example: page 2 is requested twice before either
                        // answers; the first success moves page to 3, so the second, with
                        // requestPage 2, is ignored instead of appending the same rows again. A
                        // sort tap that changes field or order likewise discards replies still in
                        // flight.
                        if (requestPage != page || !requestField.equals(sortField) || !requestOrder.equals(sortOrder)) return;
                        List<MarketListBean.ListBean> list = data.list;
                        // Page 1 (first load or after a sort tap) replaces the whole list; later
                        // pages are appended.
                        if(page==1){
                            adapter.setNewInstance(list);
                            // tvAllStock is shown only for a non-empty first page of a market
                            // without load-more; an empty page or an enabled market hides it.
                            if (data.list != null && data.list.size() > 0) {
                                if (AppUtils.isMarketEnabled(market))
                                    bindingView.tvAllStock.setVisibility(View.GONE);
                                else
                                    bindingView.tvAllStock.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.tvAllStock.setVisibility(View.GONE);
                            }
                        }else {
                            // An empty later page tells the load-more module there is nothing
                            // further, so it stops asking.
                            if (list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Advanced after every accepted reply, even an empty page, so the next
                        // load-more asks for the following page.
                        page++;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // page is left unchanged here, so the next load-more call requests the
                        // same page again.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Fetches one page of quotes for a whole market: marketType 0 sends HK, 1 sends US, any other
     * value CN; category 0 asks for plates "1,2" together, otherwise category is sent as the
     * plate, e.g. category 2 gives plate 2.
     */
    private void loadMarketList() {
        JSONObject params = new JSONObject();
        params.put("type", marketType == 0 ? "HK" : marketType == 1 ? "US" : "CN");
        if (category == 0) {
            params.put("plate", "1,2");
        } else {
            params.put("plate", category);
        }
        params.put("field", sortField);//排序字段，latestPrice,gain,chg,volume,amount,turnover,marketValue
        params.put("order", sortOrder);//排序类型，asc(順) desc(逆 )
        params.put("pageSize", 20);
        params.put("page", page);
        // Captured for the same staleness check as in loadPlateList.
        final int requestPage = page;
        final String requestField = sortField;
        final String requestOrder = sortOrder;

        ApiConfig.initApiService(this).getMarketIndex(params)
                .compose(SchedulerTransformer.transformer())
                .compose(bindToLifecycle())
                .subscribe(new ResultSubscriber<MarketListBean>(this) {
                    @Override
                    public void onSuccess(MarketListBean data) {
                        if (requestPage != page || !requestField.equals(sortField) || !requestOrder.equals(sortOrder)) return;
                        List<MarketListBean.ListBean> list = data.list;
                        // Unlike loadPlateList, tvAllStock is set before the adapter receives the
                        // first page; the visible outcome is the same.
                        if(page==1){
                            if (data.list != null && data.list.size() > 0) {
                                if (AppUtils.isMarketEnabled(market))
                                    bindingView.tvAllStock.setVisibility(View.GONE);
                                else
                                    bindingView.tvAllStock.setVisibility(View.VISIBLE);
                            } else {
                                bindingView.tvAllStock.setVisibility(View.GONE);
                            }
                            adapter.setNewInstance(list);
                        }else {
                            if (list.size() == 0) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                adapter.addData(list);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        page++;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    /**
     * Resets paging and sorting, reads the three extras, then chooses market, title and tvAllStock
     * text by marketType, category and listIndex; with type 2 the category alone picks the
     * exchange (1 gives "SZSE,SSE", else "HKEX") while listIndex picks the title.
     */
    private void initViews() {
        page = 1;
        sortOrder = "";
        sortField = "";
        priceSortState = 0;
        gainSortState = 0;
        changeSortState = 0;
        volumeSortState = 0;
        amountSortState = 0;
        turnoverSortState = 0;
        marketValueSortState = 0;
        Bundle bundle = getIntentExtras();
        marketType = bundle.getInt("type");
        category = bundle.getInt("class");
        listIndex = bundle.getInt("index");
        if (marketType == 0) {
            market = "HKEX";
            bindingView.tvAllStock.setText(AppUtils.getString2(this,R.string.all_stock_hk));
            // Categories 1 and 2 have their own titles; any other category uses the general title
            // of the branch.
            if (category == 1) {
                bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.hk_most_traded_shares));
            } else if (category == 2) {
                bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.hk_amount));
            } else {
                bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.market_index));
            }
        } else if (marketType == 1) {
            market = "US";
            bindingView.tvAllStock.setText(AppUtils.getString2(this,R.string.all_stock_us));
            if (category == 1) {
                bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.us_most_traded_shares));
            } else if (category == 2) {
                bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.us_amount));
            } else {
                bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.marketValue));
            }
        } else if (marketType == 2) {
            if (listIndex == 1) {
                if (category == 1) {
                    market = "SZSE,SSE";
                    bindingView.tvAllStock.setText(AppUtils.getString2(this,R.string.all_stock_us));
                    bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.sh_hgh_tech));
                } else {
                    market = "HKEX";
                    bindingView.tvAllStock.setText(AppUtils.getString2(this,R.string.all_stock_hk));
                    bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.finance));
                }
            } else {
                if (category == 1) {
                    market = "SZSE,SSE";
                    bindingView.tvAllStock.setText(AppUtils.getString2(this,R.string.all_stock_us));
                    bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.hot_a_stock));
                } else {
                    market = "HKEX";
                    bindingView.tvAllStock.setText(AppUtils.getString2(this,R.string.all_stock_hk));
                    bindingView.titleBar.titleText.setText(AppUtils.getString2(this,R.string.redchip));
                }
            }
        }
        bindingView.titleBar.iconImage.setOnClickListener(this);
        NewRv recyclerView = bindingView.rvList;
        // Starts with no data; the first accepted reply fills it through setNewInstance.
        adapter = new CommonAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Load-more, and so any page past 1, exists only for markets AppUtils.isMarketEnabled
        // accepts; other markets show only the first 20 rows plus the tvAllStock text.
        if (AppUtils.isMarketEnabled(market)) {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
            adapter.getLoadMoreModule().setOnLoadMoreListener(this);
            adapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        }
        // NewRv reports taps on its sort icons with the icon view and a column position, which
        // onSortClick maps to a sort field.
        recyclerView.setOnClickListenerRv((view, position) ->  onSortClick(view, position));
    }


    /**
     * Cycles the tapped column through none, descending, ascending and back to none, clears every
     * other column's state, then reloads from page 1. Positions 1 to 7 map to latestPrice, gain,
     * chg, volume, amount, turnover and marketValue; any other position leaves the sort as it was
     * but still reloads. Example: two taps on position 2 leave gainSortState 2 with field gain and
     * order ASC, and a third tap clears both strings so the request carries no sort.
     */
    private void onSortClick(ImageView view, int position) {
        switch (position) {
            case 1:
                gainSortState=0;
                changeSortState=0;
                volumeSortState=0;
                amountSortState=0;
                turnoverSortState=0;
                marketValueSortState=0;
                // State 1 sends DESC with icon_quote_up, state 2 sends ASC with icon_quote_down,
                // and state 0 sends empty strings with icon_quote_sort_no; the same pattern
                // repeats in every case below.
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortField = "latestPrice";
                    sortOrder = "DESC";
                    view.setImageResource(R.drawable.icon_quote_up);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortField = "latestPrice";
                    sortOrder = "ASC";
                    view.setImageResource(R.drawable.icon_quote_down);
                } else {
                    priceSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.drawable.icon_quote_sort_no);
                }
                break;
            case 2:
                priceSortState = 0;
                changeSortState=0;
                volumeSortState=0;
                amountSortState=0;
                turnoverSortState=0;
                marketValueSortState=0;
                if (gainSortState == 0) {
                    gainSortState = 1;
                    sortField = "gain";
                    sortOrder = "DESC";
                    view.setImageResource(R.drawable.icon_quote_up);
                } else if (gainSortState == 1) {
                    gainSortState = 2;
                    sortField = "gain";
                    sortOrder = "ASC";
                    view.setImageResource(R.drawable.icon_quote_down);
                } else {
                    gainSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.drawable.icon_quote_sort_no);
                }
                break;
            case 3:
                priceSortState = 0;
                gainSortState=0;
                volumeSortState=0;
                amountSortState=0;
                turnoverSortState=0;
                marketValueSortState=0;
                if (changeSortState == 0) {
                    changeSortState = 1;
                    sortField = "chg";
                    sortOrder = "DESC";
                    view.setImageResource(R.drawable.icon_quote_up);
                } else if (changeSortState == 1) {
                    changeSortState = 2;
                    sortField = "chg";
                    sortOrder = "ASC";
                    view.setImageResource(R.drawable.icon_quote_down);
                } else {
                    changeSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.drawable.icon_quote_sort_no);
                }
                break;
            case 4:
                priceSortState = 0;
                gainSortState=0;
                changeSortState=0;
                amountSortState=0;
                turnoverSortState=0;
                marketValueSortState=0;
                if (volumeSortState == 0) {
                    volumeSortState = 1;
                    sortField = "volume";
                    sortOrder = "DESC";
                    view.setImageResource(R.drawable.icon_quote_up);
                } else if (volumeSortState == 1) {
                    volumeSortState = 2;
                    sortField = "volume";
                    sortOrder = "ASC";
                    view.setImageResource(R.drawable.icon_quote_down);
                } else {
                    volumeSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.drawable.icon_quote_sort_no);
                }
                break;
            case 5:
                priceSortState = 0;
                gainSortState=0;
                changeSortState=0;
                volumeSortState=0;
                turnoverSortState=0;
                marketValueSortState=0;
                if (amountSortState == 0) {
                    amountSortState = 1;
                    sortField = "amount";
                    sortOrder = "DESC";
                    view.setImageResource(R.drawable.icon_quote_up);
                } else if (amountSortState == 1) {
                    amountSortState = 2;
                    sortField = "amount";
                    sortOrder = "ASC";
                    view.setImageResource(R.drawable.icon_quote_down);
                } else {
                    amountSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.drawable.icon_quote_sort_no);
                }
                break;
            case 6:
                priceSortState = 0;
                gainSortState=0;
                changeSortState=0;
                volumeSortState=0;
                amountSortState=0;
                marketValueSortState=0;
                if (turnoverSortState == 0) {
                    turnoverSortState = 1;
                    sortField = "turnover";
                    sortOrder = "DESC";
                    view.setImageResource(R.drawable.icon_quote_up);
                } else if (turnoverSortState == 1) {
                    turnoverSortState = 2;
                    sortField = "turnover";
                    sortOrder = "ASC";
                    view.setImageResource(R.drawable.icon_quote_down);
                } else {
                    turnoverSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.drawable.icon_quote_sort_no);
                }
                break;
            case 7:
                priceSortState = 0;
                gainSortState=0;
                changeSortState=0;
                volumeSortState=0;
                amountSortState=0;
                turnoverSortState=0;
                if (marketValueSortState == 0) {
                    marketValueSortState = 1;
                    sortField = "marketValue";
                    sortOrder = "DESC";
                    view.setImageResource(R.drawable.icon_quote_up);
                } else if (marketValueSortState == 1) {
                    marketValueSortState = 2;
                    sortField = "marketValue";
                    sortOrder = "ASC";
                    view.setImageResource(R.drawable.icon_quote_down);
                } else {
                    marketValueSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    view.setImageResource(R.drawable.icon_quote_sort_no);
                }
                break;
        }
        // Reset before loading so the reply replaces the list; a reply still pending for the old
        // sort or page is then dropped by the check in the loaders.
        page = 1;
        if (marketType == 2) {
            loadPlateList();
        } else {
            loadMarketList();
        }
    }

    /**
     * Only the back id is handled; a click from any other view does nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Reads the tapped row from the adapter's current data, so position indexes the list as last
     * set or appended, and passes its symbol, market and security type to StockDetailsActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<MarketListBean.ListBean> data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", data.get(position).symbol);
        bundle.putString("market", data.get(position).market);
        bundle.putInt("securityType", data.get(position).securityType);
        baseStartActivity(StockDetailsActivity.class, bundle, false);
    }

    /**
     * Called by the load-more module, which initViews attaches only for enabled markets; it
     * requests whatever page the last accepted reply left in page, with the current sort.
     */
    @Override
    public void onLoadMore() {
        if (marketType == 2) {
            loadPlateList();
        } else {
            loadMarketList();
        }
    }


}
