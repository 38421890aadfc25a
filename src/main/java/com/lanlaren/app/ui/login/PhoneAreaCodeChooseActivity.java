/*
 * Lets the user pick a country or region, with its calling code, from a local country table, and
 * hands the choice back to the caller with result code 1007 and the extra "code_selected". On
 * creation, loadCountryHeaders loads every country into one header row that holds its own nested
 * list. It then calls filterCountries(""), which appends the full list, sorted by the index bar's
 * data helper, under sticky letter titles. Typing runs a search 500 ms after the last change: a
 * keyword gives a flat result list with plain dividers, and an empty box rebuilds the indexed
 * view. The adapters, decorations and indexList live in shared fields, and each mode swaps which
 * decorations are attached to the RecyclerView.
 */
package com.lanlaren.app.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lanlaren.app.MyApplication;
import com.lanlaren.app.R;
import com.lanlaren.app.base.BaseActivity;
import com.lanlaren.app.base.RxUtil;
import com.lanlaren.app.db.data.Country;
import com.lanlaren.app.ui.language.ChangeLanguageHelper;
import com.lanlaren.app.ui.login.adapter.AreaCodeAdapter;
import com.lanlaren.app.ui.login.adapter.AreaCodeBean;
import com.lanlaren.app.ui.login.adapter.AreaCodeHeaderBean;
import com.lanlaren.app.ui.login.adapter.CommonAdapter;
import com.lanlaren.app.ui.login.adapter.DividerAreaCodeItemDecoration;
import com.lanlaren.app.ui.login.adapter.DividerAreaCodeItemDecorationNormal;
import com.lanlaren.app.ui.login.adapter.HeaderRecyclerAndFooterWrapperAdapter;
import com.lanlaren.app.ui.login.adapter.OnItemClickListener;
import com.lanlaren.app.ui.login.adapter.ViewHolder;
import com.lanlaren.app.ui.login.indexlib.indexBar.bean.BaseIndexPinyinBean;
import com.lanlaren.app.ui.login.indexlib.indexBar.widget.IndexBar;
import com.lanlaren.app.ui.login.indexlib.suspension.SuspensionDecoration;
import com.lanlaren.app.util.CollectionUtils;
import com.lanlaren.app.util.DataReportUtils;
import com.lanlaren.app.util.ThemeManager;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through ARouter by the path below as well as by an explicit Intent.
 */
@Route(path = "/app/areacode")
public class PhoneAreaCodeChooseActivity extends BaseActivity {

    /**
     * Looked up in onCreate but not read anywhere else in this class.
     */
    public View areaCodeParentView;

    public RecyclerView recyclerView;
    public TextView sideBarHintView;
    public IndexBar indexBar;
    public LinearLayoutManager layoutManager;
    public DividerAreaCodeItemDecoration dividerDecoration;
    public EditText searchEdit;
    public AreaCodeAdapter adapter;
    /**
     * Null when the adapter is built in onCreate; filterCountries replaces it with a fresh list on
     * every query result and hands it to the adapter through setDatas.
     */
    public List<AreaCodeBean> areaCodeList;
    /**
     * Holds exactly one header bean (all countries under the common title) once loadCountryHeaders
     * succeeds; stays null if the table is empty. Its size is subtracted from the wrapper's header
     * count so the index bar and sticky titles skip that header.
     */
    public List<AreaCodeHeaderBean> headerList;
    /**
     * Shared list read by suspensionDecoration and dividerDecoration: header beans first, then
     * country beans. It is cleared only in loadCountryHeaders, and filterCountries appends to it.
     */
    public List<BaseIndexPinyinBean> indexList;
    public View clearButton;
    /**
     * Replaced on every load or search: with a header row in the indexed view, and with a no-op
     * header binder for search results or empty data.
     */
    public HeaderRecyclerAndFooterWrapperAdapter wrapperAdapter;
    public View leftButton;
    public Context context;
    /**
     * Plain divider used only for search results or empty results; loadCountryHeaders detaches it
     * when returning to the indexed view.
     */
    public DividerAreaCodeItemDecorationNormal normalDecoration;
    /**
     * Built once, in the first non-null pass of loadCountryHeaders, and reused afterwards;
     * filterCountries calls setData on it, so that method expects loadCountryHeaders to have run
     * first.
     */
    public SuspensionDecoration suspensionDecoration;
    /**
     * True when the caller passes "country_type": the title switches and the nested header list
     * hides the area code column; the flag is also passed to the main adapter.
     */
    public boolean countryType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_area_code;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        if (getIntent() != null) {
            // The extra defaults to false, so callers that omit it get the area code chooser
            // title.
            countryType = getIntent().getBooleanExtra("country_type", false);
        }
        areaCodeParentView = findViewById(R.id.area_code_parent);
        ChangeLanguageHelper.INSTANCE.init(this.getApplicationContext());
        recyclerView = findViewById(R.id.rv);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        sideBarHintView = findViewById(R.id.tvSideBarHint);
        indexBar = findViewById(R.id.indexBar);
        searchEdit = findViewById(R.id.search_edit);
        TextView textView = (TextView) findViewById(R.id.activity_title);
        if (countryType) {
            textView.setText(
                    getString(R.string.open_account_text_30));
        } else {
            textView.setText(
                    getString(R.string.title_country));
        }
        leftButton = findViewById(R.id.btn_left);
        leftButton.setOnClickListener(this);
        clearButton = findViewById(R.id.edit_username_clear);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入停止500毫秒后再搜索
                if (s != null && searchHandler != null) {
                    // Dropping the pending message restarts the delay. For example, typing "c",
                    // "ch" and "chi" within 500 ms leaves one message, and only "chi" is searched.
                    searchHandler.removeMessages(1001);
                    searchHandler.sendEmptyMessageDelayed(
                            1001, 500);
                }
            }
        });
        clearButton.setOnClickListener(this);
        indexList = new ArrayList<>();
        // areaCodeList is still null here; real data arrives later through adapter.setDatas in
        // filterCountries.
        adapter = new AreaCodeAdapter(this, R.layout.area_code_item_select,
                areaCodeList, countryType);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data,
                                    int position) {
                // Only AreaCodeBean rows produce a result; any other data type is ignored and the
                // screen stays open.
                if (data != null && data instanceof AreaCodeBean) {
                    AreaCodeBean bean = (AreaCodeBean) data;
                    Intent intent = new Intent();
                    intent.putExtra("code_selected", bean);
                    // The caller receives result code 1007 with the chosen bean under
                    // "code_selected"; the nested header list uses the same code and key.
                    setResult(1007, intent);
                    finish();
                }
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view,
                                           Object data, int position) {
                return false;
            }
        });
        // The first query starts here; the list stays empty until the database Flowable emits.
        loadCountryHeaders();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Both ids were wired to this listener in onCreate; other clicks only reach the base
        // class.
        if (v.getId() == R.id.btn_left) {
            this.finish();
        } else if (v.getId() == R.id.edit_username_clear) {
            searchEdit.setText("");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears a pending delayed search so handleMessage does not run against views of a
        // destroyed activity.
        if (searchHandler != null) {
            searchHandler.removeMessages(1001);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page view on every resume, including returns from other screens, using the
        // class simple name and a fixed page label.
        DataReportUtils.getInstance().reportPage(this, getClass().getSimpleName(),
                "\u56fd\u5bb6\u533a\u53f7\u9009\u62e9\u9875");
    }

    /**
     * Created with the no-argument Handler constructor during field initialisation, so it posts to
     * the looper of the thread that builds the activity. Only what 1001 is handled.
     */
    public Handler searchHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // The text is read when the message fires rather than when it was posted, so
                    // the search always uses the latest input. Empty input reloads the indexed
                    // view and hides the clear button.
                    if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                        filterCountries(searchEdit.getText().toString());
                        clearButton.setVisibility(View.VISIBLE);
                    } else {
                        loadCountryHeaders();
                        clearButton.setVisibility(View.GONE);
                    }

                    break;
            }
        }
    };

    /**
     * Queries countries for a keyword and rebuilds the list. An empty keyword means the full
     * indexed list, used by loadCountryHeaders; any other keyword means a flat search result.
     * Chinese UI searches by name, and any other language searches by pinyin.
     */
    public final void filterCountries(final String keyword) {

        Flowable<List<Country>> flowable;
        if (TextUtils.isEmpty(keyword)) {
            flowable = MyApplication.Companion.instance().getDatabase().countryDao().findAllCountries();
        } else {
            if (ChangeLanguageHelper.INSTANCE.isChinese()) {
                flowable = MyApplication.Companion.instance().getDatabase().countryDao().findByName(keyword);
            } else {
                flowable = MyApplication.Companion.instance().getDatabase().countryDao().findByPinyin(keyword);
            }
        }

        // Each query is a Flowable from the country DAO, so accept can run again if it emits
        // again. Each emission rebuilds areaCodeList and appends to indexList.
        flowable.compose(RxUtil.Companion.rxFlowableSchedulerHelper()).subscribe(new Consumer<List<Country>>() {
            @Override
            public void accept(List<Country> countryList) throws Exception {
                // A null or empty result goes to the else branch, which shows an empty flat list.
                if (!CollectionUtils.isNullOrEmpty(countryList)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    // Each Country maps field by field into an AreaCodeBean; a new list is used so
                    // the adapter never shares the previous result.
                    areaCodeList = new ArrayList<>();
                    try{
                        for (Country country : countryList) {
                            AreaCodeBean areaCodeBean = new AreaCodeBean();
                            areaCodeBean.chineseName = country.getName();
                            areaCodeBean.regionId = country.getCountry_code();
                            areaCodeBean.englishName = country.getEn();
                            areaCodeBean.regionCode = country.getIdr();
                            areaCodeBean.areaCode = country.getCode();
                            areaCodeBean.pinyin = country.getPinyin();
                            areaCodeList.add(areaCodeBean);
                        }

                        // An empty keyword keeps the wrapper and header built by
                        // loadCountryHeaders and only fills in the country rows beneath it.
                        if (TextUtils.isEmpty(keyword)) {
                            indexBar.setVisibility(View.VISIBLE);
                            //为IndexBar设置所有数据
                            indexBar.getDataHelper().sortList(areaCodeList);
                            //为adapter设置所有数据
                            adapter.setDatas(areaCodeList);
                            // Appended after the header bean that loadCountryHeaders put in
                            // indexList, so the decorations see the header first and the countries
                            // next in the same order as the adapter.
                            indexList.addAll(areaCodeList);
                            indexBar.setSourceData(areaCodeList).requestLayout();

                            // Sets the adapter again so the RecyclerView uses the wrapper that
                            // loadCountryHeaders just built; notifyDataSetChanged then redraws it
                            // with the new rows.
                            suspensionDecoration.setData(indexList);
                            recyclerView.setAdapter(wrapperAdapter);
                            wrapperAdapter.notifyDataSetChanged();
                        } else {
                            // Search results get a wrapper whose header binder does nothing, so no
                            // header row carries data.
                            wrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                                @Override
                                public void bindHeader(ViewHolder holder, int position, int viewType,
                                                       Object baseIndexPinyinBean) {

                                }


                            };
                            if (wrapperAdapter != null) {
                                recyclerView.setAdapter(wrapperAdapter);
                                // The plain divider is created on first use and kept for later
                                // searches.
                                if (normalDecoration == null) {
                                    normalDecoration = new DividerAreaCodeItemDecorationNormal(context);
                                    normalDecoration.setDrawable(
                                            getDrawable(ThemeManager.getThemeResourceId(PhoneAreaCodeChooseActivity.this, R.attr.area_code_divider)));
                                }
                                // The sticky-title and grouped-divider decorations belong to the
                                // indexed view and are detached before the plain divider is
                                // attached.
                                if (suspensionDecoration != null) {
                                    recyclerView.removeItemDecoration(suspensionDecoration);
                                }
                                if (dividerDecoration != null) {
                                    recyclerView.removeItemDecoration(dividerDecoration);
                                }
                                // Removing first keeps repeated searches from stacking the same
                                // decoration more than once.
                                recyclerView.removeItemDecoration(normalDecoration);
                                recyclerView.addItemDecoration(normalDecoration);

                                indexBar.setVisibility(View.GONE);
                                adapter.setDatas(areaCodeList);
                                // Unlike the empty-keyword branch, nothing clears indexList here,
                                // so results append to what the list already holds.
                                indexList.addAll(areaCodeList);

                                suspensionDecoration.setData(indexList);


                                wrapperAdapter.notifyDataSetChanged();
                            }
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                } else {
                    // Reached when the query returns nothing: the same flat setup as a search, but
                    // with an empty list so the RecyclerView shows no rows.
                    indexBar.setVisibility(View.INVISIBLE);
                    areaCodeList = new ArrayList<>();
                    // A new wrapper is still installed so the empty adapter data is shown instead
                    // of the previous results.
                    wrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                        @Override
                        public void bindHeader(ViewHolder holder, int position, int viewType,
                                               Object baseIndexPinyinBean) {

                        }


                    };
                    if (wrapperAdapter != null) {
                        recyclerView.setAdapter(wrapperAdapter);
                        if (normalDecoration == null) {
                            normalDecoration = new DividerAreaCodeItemDecorationNormal(context);
                            normalDecoration.setDrawable(
                                    getDrawable(ThemeManager.getThemeResourceId(PhoneAreaCodeChooseActivity.this, R.attr.area_code_divider)));
                        }
                        if (suspensionDecoration != null) {
                            recyclerView.removeItemDecoration(suspensionDecoration);
                        }
                        if (dividerDecoration != null) {
                            recyclerView.removeItemDecoration(dividerDecoration);
                        }
                        recyclerView.removeItemDecoration(normalDecoration);
                        recyclerView.addItemDecoration(normalDecoration);

                        indexBar.setVisibility(View.GONE);
                        adapter.setDatas(areaCodeList);
                        indexList.addAll(areaCodeList);

                        suspensionDecoration.setData(indexList);


                        wrapperAdapter.notifyDataSetChanged();
                    }
                }
            }
        });


    }

    /**
     * Loads every country with findAll and builds the indexed view. A single header row embeds a
     * nested RecyclerView listing all countries under the common title. The method attaches the
     * sticky-title and grouped-divider decorations, points the index bar at the layout manager,
     * and finally calls filterCountries("") to fill the rows below the header.
     */
    public final void loadCountryHeaders() {
        MyApplication.Companion.instance().getDatabase().countryDao().findAll().compose(RxUtil.Companion.rxFlowableSchedulerHelper()).subscribe(new Consumer<List<Country>>() {
                    @Override
                    public void accept(List<Country> countryList) throws Exception {
                        // Clearing here resets indexList so the header and full list rebuild from
                        // scratch; filterCountries then appends to it.
                        indexList.clear();
                        // With no countries, the wrapper has an empty header binder and headerList
                        // keeps its previous value.
                        if (CollectionUtils.isNullOrEmpty(countryList)) {

                            wrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                                @Override
                                public void bindHeader(ViewHolder holder, int position, int viewType,
                                                       Object baseIndexPinyinBean) {

                                }


                            };
                        } else {

                            try{
                                // The same Country to AreaCodeBean mapping as in filterCountries,
                                // collected into the single header's list.
                                List<AreaCodeBean> defaultList = new ArrayList<>();

                                for (Country country : countryList) {
                                    AreaCodeBean areaCodeBean = new AreaCodeBean();
                                    areaCodeBean.chineseName = country.getName();
                                    areaCodeBean.regionId = country.getCountry_code();
                                    areaCodeBean.englishName = country.getEn();
                                    areaCodeBean.regionCode = country.getIdr();
                                    areaCodeBean.areaCode = country.getCode();
                                    areaCodeBean.pinyin = country.getPinyin();
                                    defaultList.add(areaCodeBean);
                                }


                                // A new list each time, so the header count subtracted later is
                                // exactly 1 after a successful load.
                                headerList = new ArrayList<>();
                                headerList.add(new AreaCodeHeaderBean(defaultList,
                                        getString(R.string.phone_area_code_normal_title), ""));
                                wrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                                    @Override
                                    public void bindHeader(ViewHolder holder, int position,
                                                           int headerType, Object baseIndexPinyinBean) {

                                        // Only the header layout registered through updateHeader
                                        // is bound; other header types are left untouched.
                                        if (headerType == R.layout.area_code_item_header) {
                                            final AreaCodeHeaderBean areaCodeHeaderBean = (AreaCodeHeaderBean) baseIndexPinyinBean;
                                            RecyclerView recyclerViewCity =
                                                    (RecyclerView) holder.getView(R.id.rvCity);


                                            CommonAdapter<AreaCodeBean> cityAdapterCity = new CommonAdapter<AreaCodeBean>(context,
                                                    R.layout.area_code_item_select, areaCodeHeaderBean.getAreaCodes()) {

                                                @Override
                                                public void convert(ViewHolder holder,
                                                                    AreaCodeBean areaCodeBean) {
                                                    // In country mode the area code column is hidden,
                                                    // matching the flag passed to the main adapter.
                                                    if (countryType) {
                                                        holder.getView(R.id.area_code).setVisibility(View.GONE);
                                                    }
                                                    holder.setText(R.id.tvCity, areaCodeBean.getTarget());
                                                    holder.setText(R.id.area_code, areaCodeBean.areaCode);
                                                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            Intent intent = new Intent();
                                                            // Same result contract as the main list's item
                                                            // click: code 1007 with the bean under
                                                            // "code_selected".
                                                            intent.putExtra("code_selected", areaCodeBean);
                                                            setResult(1007, intent);
                                                            finish();
                                                        }
                                                    });
                                                }
                                            };
                                            recyclerViewCity.setAdapter(cityAdapterCity);

                                            DividerAreaCodeItemDecorationNormal decoration = new DividerAreaCodeItemDecorationNormal(context);
                                            decoration.setDrawable(
                                                    getDrawable(ThemeManager.getThemeResourceId(PhoneAreaCodeChooseActivity.this, R.attr.area_code_divider)));
                                            // A new decoration is created and added on every bind
                                            // of the header, with a divider height of 1.
                                            decoration.setDividerHeight(1);
                                            recyclerViewCity.addItemDecoration(decoration);
                                            recyclerViewCity.setLayoutManager(new LinearLayoutManager(PhoneAreaCodeChooseActivity.this));
                                        }
                                    }

                                };
                                // Registers header slot 0 with the header layout and the bean that
                                // bindHeader receives as baseIndexPinyinBean.
                                wrapperAdapter.updateHeader(0, R.layout.area_code_item_header,
                                        headerList.get(0));

                                recyclerView.setVisibility(View.VISIBLE);

                                // The header bean goes first in indexList so the decorations see
                                // it before the country rows that filterCountries appends.
                                indexList.addAll(headerList);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        // wrapperAdapter is assigned in both branches above unless the mapping
                        // threw, so this block normally runs.
                        if (wrapperAdapter != null) {
                            recyclerView.setAdapter(wrapperAdapter);

                            // Going back from search mode: the plain divider is removed before the
                            // indexed decorations are attached.
                            if (normalDecoration != null) {
                                recyclerView.removeItemDecoration(normalDecoration);
                            }
                            // Built only once, so later calls keep the title height, colours and
                            // header view count of the first successful load.
                            if (suspensionDecoration == null) {
                                // The title height is 32 dp and the text size is 17 sp, both
                                // converted to pixels for the display. The header view count is
                                // headers minus header beans. For example, 1 wrapper header minus
                                // 1 bean gives 0, so sticky titles start at adapter position 0 and
                                // the header bean in indexList lines up with it.
                                suspensionDecoration = new SuspensionDecoration(PhoneAreaCodeChooseActivity.this, indexList).setTitleHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, getResources().getDisplayMetrics()))
                                        .setTitleBackgroundColor(ThemeManager.getThemeColor(PhoneAreaCodeChooseActivity.this, R.attr.color_m4_m4)).setTitleTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17f, getResources().getDisplayMetrics())).setTitleTextColor(ThemeManager.getThemeColor(PhoneAreaCodeChooseActivity.this,
                                        R.attr.color_m1_m1)).setHeaderViewCount((CollectionUtils.isNullOrEmpty(headerList) ? wrapperAdapter
                                        .getHeadersCount() : (wrapperAdapter.getHeadersCount() - headerList.size())));
                            }

                            // Attached on every call, after normalDecoration has been removed.
                            recyclerView.addItemDecoration(suspensionDecoration);
                            // Created once; it reads indexList by reference, so later appends
                            // reach it without a reset.
                            if (dividerDecoration == null) {
                                dividerDecoration = new DividerAreaCodeItemDecoration(context, indexList);
                                dividerDecoration.setDrawable(getResources().getDrawable(ThemeManager.getThemeResourceId(PhoneAreaCodeChooseActivity.this, R.attr.area_code_divider)));
                                dividerDecoration.setDividerHeight(1);
                            }
                            recyclerView.addItemDecoration(dividerDecoration);

                            // The index bar uses data positions from its source data (set in
                            // filterCountries) and scrolls layoutManager. Its header view count
                            // uses the same headers-minus-beans rule as the sticky titles.
                            indexBar.setVisibility(View.VISIBLE);
                            //为indexBar设置提示View
                            indexBar.setHintTextView(sideBarHintView)
                                    .setUseDataIndex(true)
                                    .setLayoutManager(layoutManager)
                                    .setHeaderViewCount((CollectionUtils.isNullOrEmpty(headerList) ? wrapperAdapter
                                            .getHeadersCount() : (wrapperAdapter.getHeadersCount() - headerList.size())));

                            // Refreshes only position 0, so the header row rebinds and builds its
                            // nested list.
                            wrapperAdapter.notifyItemRangeChanged(0,
                                    1);
                        }
                        // Runs even when no countries were found, and fills the rows below the
                        // header and the index bar's source data.
                        filterCountries("");
                    }
                });

    }
}
