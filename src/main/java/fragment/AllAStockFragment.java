/*
 * Shows a paged, sortable list of A-share or Hong Kong stocks, picked by the type argument, using
 * three adapters that can be swapped. initView builds all three adapters and shows the gain one
 * first. An AllAStockEvent swaps the adapter and the header layouts, then reloads from page 1;
 * header clicks change sortField and sortOrder, then reload. loadCnList and loadHkList share page,
 * requestSeq, sortField and sortOrder: each request reads them, and each reply that is still
 * current fills or extends listAdapter and advances page.
 */
package fragment;

import activity.StockDetailsActivity;

import adapter.AllAStockCCBListAdapter;
import adapter.AllAStockGainListAdapter;
import adapter.AllAStockZJJLXListAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import api2.ApiConfig;
import api2.ResultSubscriber;
import api2.SchedulerTransformer;

import base.BaseFragment;

import bean.MarketListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.brarero.R;
import com.brarero.binding.FourGridBindingBase;

import com.alibaba.fastjson.JSONObject;

import event.AllAStockEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import utils.AppUtils;

import views.LoadMoreView;

//全部A股
public class AllAStockFragment extends BaseFragment<FourGridBindingBase> implements OnItemClickListener, View.OnClickListener, OnLoadMoreListener {
    /**
     * Plate selector read from the arguments: 0 asks for both plates of the market, and any other
     * value picks a single plate, as built in loadCnList and loadHkList.
     */
    private int position;
    /**
     * Read once in initView: 1 sends every request through loadHkList and sets market to HKEX, and
     * any other value uses loadCnList with SZSE,SSE.
     */
    private int type;//0a股 1港股
    private AllAStockGainListAdapter gainListAdapter;
    private AllAStockZJJLXListAdapter zjjlxAdapter;
    private AllAStockCCBListAdapter ccbAdapter;
    /** The list the chosen metric shows (gain, capital flow or holdings); the pages fill it. */
    private BaseQuickAdapter<MarketListBean.ListBean, ?> listAdapter;
    /**
     * The 1-based page of the next request. It is reset to 1 before each fresh load and goes up
     * after each current successful reply, so onLoadMore asks for the page after the last one
     * received.
     */
    private int page;
    // Goes up with every request, so only the latest request's reply is applied.
    private int requestSeq;
    /**
     * Exchange codes passed to AppUtils.isMarketEnabled. The result decides whether paging is
     * wired in initView and whether emptyText shows over a non-empty first page.
     */
    private String market;
    /**
     * Both sortField and sortOrder are sent as empty strings when no column is chosen.
     */
    private String sortField;
    private String sortOrder;
    /**
     * Each header click moves its state through 0 (unsorted), 1 (DESC, icon_up) and 2 (ASC,
     * icon_down), then back to 0. Choosing one header resets the other to 0, so at most one of the
     * two is non-zero.
     */
    private int gainSortState;
    private int priceSortState;

    /**
     * Requests one page of A shares with the current sort and page. Page 1 replaces the shown list
     * and later pages append to it.
     */
    private void loadCnList() {
        JSONObject params = new JSONObject();

        // Position 0 sends the plates "1,2" as one comma list; position 2, for example, sends
        // plate 2 unchanged.
        if (position == 0) {
            params.put("plate", "1,2");
        } else {
            params.put("plate", position);
        }
        params.put("type", "CN");//CN A股，HK 港股 US 美股
        params.put("field", sortField);//排序字段
        params.put("order", sortOrder);//ASC 升序 DESC 降序
        params.put("pageSize", 20);
        params.put("page", page);
        // Taken before subscribing so the reply can compare it with requestSeq. A sort click or an
        // event sent in between raises requestSeq, so this reply is dropped.
        final int seq = ++requestSeq;

        JSONObject encryptRequest = params;
        ApiConfig.initApiService(mContext)
                .getMarketIndex(encryptRequest)
                .compose(SchedulerTransformer.transformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ResultSubscriber<MarketListBean>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        // page is not advanced on failure, so the next onLoadMore asks for the
                        // same page again.
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(MarketListBean marketListBean) {
                        if (seq != requestSeq) return;
                        // page is read when the reply arrives, not when the request was sent.
                        // Every place that resets page also sends a new request, so the seq check
                        // keeps a stale reply from landing on a page that was reset.
                        List<MarketListBean.ListBean> list = marketListBean.list;
                        if (page == 1) {
                            // The first page replaces the rows of any earlier sort or metric
                            // instead of appending to them.
                            listAdapter.setNewInstance(list);
                            // emptyText is shown only when page 1 has rows and the market is not
                            // enabled; an empty page 1 or an enabled market hides it.
                            if (marketListBean.list != null && marketListBean.list.size() > 0) {
                                boolean enabled = AppUtils.isMarketEnabled(market);
                                if (enabled) {
                                    bindView.emptyText.setVisibility(View.GONE);
                                } else {
                                    bindView.emptyText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                bindView.emptyText.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty or missing later page ends paging, and loadMoreEnd stops
                            // further onLoadMore calls.
                            if (list == null || list.size() == 0) {
                                listAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                listAdapter.addData(list);
                                listAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        // Runs after page 1 and after later pages, an empty one included: after
                        // the first reply page is 2, after the second it is 3.
                        page++;
                    }
                });
    }

    /**
     * Same flow as loadCnList, but with type HK. Position 0 sends plates "3,4", and any other
     * position is shifted by 2, so position 1 sends plate 3 and position 2 sends plate 4.
     */
    private void loadHkList() {
        JSONObject params = new JSONObject();

        if (position == 0) {
            params.put("plate", "3,4");
        } else {
            params.put("plate", position + 2);
        }

        params.put("type", "HK");//CN A股，HK 港股 US 美股
        params.put("field", sortField);//排序字段
        params.put("order", sortOrder);//ASC 升序 DESC 降序
        params.put("pageSize", 20);
        params.put("page", page);
        // The counter is shared with loadCnList, so a newer request from either loader makes older
        // replies of both stale.
        final int seq = ++requestSeq;

        JSONObject encryptRequest = params;
        ApiConfig.initApiService(mContext)
                .getMarketIndex(encryptRequest)
                .compose(SchedulerTransformer.transformer())
                .compose(this.bindToLifecycle())
                .subscribe(new ResultSubscriber<MarketListBean>(mContext) {
                    @Override
                    public void onFailure(Throwable e) {
                        listAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(MarketListBean marketListBean) {
                        if (seq != requestSeq) return;
                        List<MarketListBean.ListBean> list = marketListBean.list;
                        if (page == 1) {
                            listAdapter.setNewInstance(list);
                            if (marketListBean.list != null && marketListBean.list.size() > 0) {
                                boolean enabled = AppUtils.isMarketEnabled(market);
                                if (enabled) {
                                    bindView.emptyText.setVisibility(View.GONE);
                                } else {
                                    bindView.emptyText.setVisibility(View.VISIBLE);
                                }
                            } else {
                                bindView.emptyText.setVisibility(View.GONE);
                            }
                        } else {
                            // Ends paging on the adapter currently held in listAdapter, which may
                            // have been swapped by an event since the request was sent.
                            if (list == null || list.size() == 0) {
                                listAdapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                listAdapter.addData(list);
                                listAdapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                        page++;
                    }
                });
    }

    /**
     * Makes this fragment the click handler of two header views; onClick tells them apart by view
     * id.
     */
    private void bindClickListeners() {
        bindView.itemFour.setOnClickListener(this);
        bindView.bottomItemTwo.setOnClickListener(this);
    }


    /**
     * Switches the metric view. Type 1 shows bottomLayout with gainListAdapter, type 2 shows
     * bottomRoot with zjjlxAdapter, and type 3 shows rootLayout with ccbAdapter; each case hides
     * the other two layouts. Any other type keeps the current adapter and layouts but still sets
     * the sort and reloads.
     */
    @Subscribe

    public void event(AllAStockEvent event) {
        switch (event.type) {
            case 1:
                bindView.bottomLayout.setVisibility(View.VISIBLE);
                bindView.bottomRoot.setVisibility(View.GONE);
                bindView.rootLayout.setVisibility(View.GONE);
                bindView.listView.setAdapter(listAdapter = gainListAdapter);
                break;
            case 2:

                bindView.bottomLayout.setVisibility(View.GONE);
                bindView.bottomRoot.setVisibility(View.VISIBLE);
                bindView.rootLayout.setVisibility(View.GONE);


                bindView.listView.setAdapter(listAdapter = zjjlxAdapter);
                break;
            case 3:
                bindView.bottomLayout.setVisibility(View.GONE);
                bindView.bottomRoot.setVisibility(View.GONE);
                bindView.rootLayout.setVisibility(View.VISIBLE);


                bindView.listView.setAdapter(listAdapter = ccbAdapter);

                break;

        }
        // Each metric lists the stocks ranked by it, from the first page.
        sortField = event.type == 2 ? "netInflow" : event.type == 3 ? "holdingRatio" : "";
        // Traced through: type 1 gives an empty field and order, type 2 gives netInflow DESC, and
        // type 3 gives holdingRatio DESC. Any other type gives an empty field with DESC.
        sortOrder = event.type == 1 ? "" : "DESC";
        // page must be 1 before initData so the reply replaces the rows left by the previous
        // adapter instead of appending to them.
        page = 1;
        initData();
    }
    /**
     * Sends the load for the market chosen by type, using whatever page, sortField and sortOrder
     * hold now; it does not reset page itself.
     */
    @Override
    protected void initData() {
        if (type == 1) {
            loadHkList();
        } else {
            loadCnList();
        }
    }


    /**
     * Clears the sort, sets page to 1 and builds all three adapters up front, so an AllAStockEvent
     * only has to swap them.
     */
    @Override
    protected void initView() {
        page = 1;
        sortField = "";
        sortOrder = "";
        gainSortState = 0;
        priceSortState = 0;

        // position and type are read once here. A missing key reads as 0, which selects both
        // plates of the A-share market.
        Bundle bundle = getArgumentBundle();
        position = bundle.getInt("position");
        type = bundle.getInt("type");

        bindView.listView.setLayoutManager(new LinearLayoutManager(mContext));
        if (type == 1) {
            //港股
            market = "HKEX";
        } else {
            market = "SZSE,SSE";//深圳 上海
        }

        gainListAdapter = new AllAStockGainListAdapter(null);
        gainListAdapter.setOnItemClickListener(this);

        // Each adapter gets load-more only for an enabled market. Otherwise no onLoadMore listener
        // is set, and the list stays at the rows of page 1.
        boolean enabled = AppUtils.isMarketEnabled(market);
        if (enabled) {
            gainListAdapter.getLoadMoreModule().setEnableLoadMore(true);
            gainListAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            gainListAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        } else {
            gainListAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }


        zjjlxAdapter = new AllAStockZJJLXListAdapter(null);
        zjjlxAdapter.setOnItemClickListener(this);

        enabled = AppUtils.isMarketEnabled(market);
        if (enabled) {
            zjjlxAdapter.getLoadMoreModule().setEnableLoadMore(true);
            zjjlxAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            zjjlxAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        } else {
            zjjlxAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }


        ccbAdapter = new AllAStockCCBListAdapter(null);
        ccbAdapter.setOnItemClickListener(this);

        enabled = AppUtils.isMarketEnabled(market);
        if (enabled) {
            ccbAdapter.getLoadMoreModule().setEnableLoadMore(true);
            ccbAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
            ccbAdapter.getLoadMoreModule().setLoadMoreView(new LoadMoreView());
        } else {
            ccbAdapter.getLoadMoreModule().setEnableLoadMore(false);
        }


        // True for HKEX and false for SZSE,SSE, so the Hong Kong wording is used only when type is
        // 1.
        if ("HKEX".contains(market)) {
            bindView.emptyText.setText(AppUtils.getString2(mContext, R.string.null_market_listData_hk));
        } else {
            bindView.emptyText.setText(AppUtils.getString2(mContext, R.string.null_market_listData));
        }

        // listAdapter must point at the adapter that is on screen, because every reply writes its
        // rows through listAdapter.
        bindView.listView.setAdapter(listAdapter = gainListAdapter);

        bindClickListeners();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // The R.id.item_gain case cycles the gain sort and shows its arrow on iconFour. Three
        // clicks on it send gain DESC, then gain ASC, then an empty field and order. It also
        // resets the price state and the bottomIconTwo arrow.
        switch (view.getId()) {
            case R.id.item_gain:
                priceSortState = 0;

                bindView.bottomIconTwo.setImageResource(R.mipmap.icon_gray_updown);
                if (gainSortState == 0) {
                    gainSortState = 1;
                    sortField = "gain";
                    sortOrder = "DESC";//ASC 升序 DESC 降序
                    bindView.iconFour.setImageResource(R.mipmap.icon_up);
                } else if (gainSortState == 1) {
                    gainSortState = 2;
                    sortField = "gain";
                    sortOrder = "ASC";//ASC 升序 DESC 降序
                    bindView.iconFour.setImageResource(R.mipmap.icon_down);
                } else {
                    gainSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    bindView.iconFour.setImageResource(R.mipmap.icon_gray_updown);
                }
                page = 1;
                if (type == 1) {
                    loadHkList();
                } else {
                    loadCnList();
                }
                break;
            // The R.id.item_four case cycles latestPrice the same way with bottomIconTwo,
            // resetting gainSortState and iconFour. Both cases restart at page 1 so the sorted
            // reply replaces the list.
            case R.id.item_four:
                gainSortState = 0;
                bindView.iconFour.setImageResource(R.mipmap.icon_gray_updown);
                if (priceSortState == 0) {
                    priceSortState = 1;
                    sortField = "latestPrice";
                    sortOrder = "DESC";//asc 升序 desc 降序
                    bindView.bottomIconTwo.setImageResource(R.mipmap.icon_up);
                } else if (priceSortState == 1) {
                    priceSortState = 2;
                    sortField = "latestPrice";
                    sortOrder = "ASC";//asc 升序 desc 降序
                    bindView.bottomIconTwo.setImageResource(R.mipmap.icon_down);
                } else {
                    priceSortState = 0;
                    sortField = "";
                    sortOrder = "";
                    bindView.bottomIconTwo.setImageResource(R.mipmap.icon_gray_updown);
                }
                page = 1;
                if (type == 1) {
                    loadHkList();
                } else {
                    loadCnList();
                }
                break;
        }
    }

    /**
     * listAdapter is typed to MarketListBean.ListBean and holds each of the three adapters in
     * turn, so the cast matches whichever one was tapped. The row's symbol, market and
     * securityType are handed to StockDetailsActivity.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<?> data = adapter.getData();
        Bundle bundle = new Bundle();
        bundle.putString("symbol", ((MarketListBean.ListBean) data.get(position)).symbol);
        bundle.putString("market", ((MarketListBean.ListBean) data.get(position)).market);
        bundle.putInt("securityType", ((MarketListBean.ListBean) data.get(position)).securityType);

        startActivity(StockDetailsActivity.class, bundle);
    }

    /**
     * Requests the page held in page for the market selected by type. The rows go to the shown
     * list.
     */
    @Override
    public void onLoadMore() {
        if (type == 1) {
            loadHkList();
        } else {
            loadCnList();
        }
    }


    @Override
    protected int getLayoutRes() {
        return R.layout.f_allastock;
    }


}
