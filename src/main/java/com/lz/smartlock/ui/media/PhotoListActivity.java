/*
 * Lists the photos of the lock passed as "selectedLock" in a four-column grid, grouped under date
 * headers, with pull-to-refresh and paged load-more. Every request goes through doRequestPhotoList
 * and getPhotoList. The result then goes to updatePhotoList, or to the no-network, error or
 * no-data handlers. unGroupedPhotoList holds every fetched photo, and photoSectionList, which the
 * adapter shares, is cleared and rebuilt from it by processGroupPhotoListByDate after each change.
 * The flags isRefresh, isFirstRequest and loadMoreEnable choose which path the shared handlers
 * take. Tapping a photo opens PhotoDetailActivity for a result, and a returned deletion removes
 * the photo and regroups the list.
 */
package com.lz.smartlock.ui.media;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.common.AppConfig;
import com.lz.smartlock.databinding.PhotoListBinding;
import com.lz.smartlock.domain.MediaListBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.entity.MediaInfo;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.ui.media.adapter.PhotoSectionAdapter;
import com.lz.smartlock.ui.media.entity.PhotoBean;
import com.lz.smartlock.ui.media.entity.PhotoSection;
import com.lz.smartlock.utils.DateTimeFormatUtil;
import com.lz.smartlock.utils.NetWorkUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.views.FooterLoadMoreView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc: 照片列表界面
 */
public class PhotoListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Must match the extra name PhotoDetailActivity reads, "photoBean".
     */
    public static final String KEY_PHOTO = "photoBean";

    private static final String TAG = PhotoListActivity.class.getSimpleName();

    /**
     * Sent as the "mediaType" request value.
     */
    private static final int mediaType = 1;

    private PhotoListBinding mBinding;

    private Disposable httpDisposable;

    /**
     * 当前门锁信息
     */
    private LockInfo currentLockInfo;

    /**
     * <p>当前选中门锁/未选中门锁时为unknown_device</p>
     */
    private String currentLockName;

    /**
     * 当前设备相关文本显示
     */
    private TextView currentDeviceTextView;

    /**
     * Page size sent as "count". A returned page shorter than this ends load-more, and a quarter
     * of it (40 / 4 = 10) is the minimum list size for which load-more stays enabled.
     */
    private int requestCount = 40;

    /**
     * 图片列表总条数
     */
    private int totalCount;

    private FooterLoadMoreView loadMoreView;

    /**
     * 未按日期分组的图片列表
     */
    private List<PhotoBean> unGroupedPhotoList;

    /**
     * True while a refresh is in flight. It blocks onRefresh and scroll-triggered loads, and the
     * shared handlers read it to decide between the refresh and load-more paths.
     */
    private boolean isRefresh = false;

    /**
     * 当前列表是否是第一次请求
     */
    private boolean isFirstRequest = true;

    private GridLayoutManager gridLayoutManager;

    private PhotoSectionAdapter photoSectionAdapter;

    private List<PhotoSection> photoSectionList;

    /**
     * 是否可以加载更多
     */
    private boolean loadMoreEnable = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentLockInfo = (LockInfo) getIntent().getSerializableExtra("selectedLock");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_list);
        initView();
        initData();
        registerListener();
        // The first load is made as a refresh, with startIndex "0".
        doRequestPhotoList(true);
    }

    private void initView() {
        initToolbar(getString(R.string.photo));
        mBinding.listContentView.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.cyan_lighter));
        gridLayoutManager = new GridLayoutManager(this, 4);
        mBinding.listContentView.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.listContentView.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private View getHeaderView(View.OnClickListener listener) {
        View headerView = getLayoutInflater().inflate(R.layout.view_device_lock_header, (ViewGroup) mBinding.listContentView.recyclerView.getParent(), false);
        headerView.setOnClickListener(listener);
        currentDeviceTextView = (TextView) headerView.findViewById(R.id.current_device_name);
        // Runs after initData, so currentLockName is already taken from the lock. An empty name
        // falls back to unknown_device.
        updateCurrentLockInfo();
        return headerView;
    }

    private void updateCurrentLockInfo() {
        if (TextUtils.isEmpty(currentLockName)) {
            currentLockName = getString(R.string.unknown_device);
        }
        currentDeviceTextView.setText(new SpannableStringBuilder(currentLockName));
    }

    private void initData() {
        photoSectionList = new ArrayList<>();
        unGroupedPhotoList = new ArrayList<>();
        if (currentLockInfo != null) {
            currentLockName = currentLockInfo.getDeviceName();
        }
        initAdapter();
    }

    private void initAdapter() {
        photoSectionAdapter = new PhotoSectionAdapter(this, R.layout.item_photo, R.layout.item_divider_section, photoSectionList);
        photoSectionAdapter.addHeaderView(getHeaderView(null));
        loadMoreView = new FooterLoadMoreView();
        photoSectionAdapter.setLoadMoreView(loadMoreView);
        // The adapter calls onLoadMoreRequested when its footer comes into view on this
        // RecyclerView.
        photoSectionAdapter.setOnLoadMoreListener(this, mBinding.listContentView.recyclerView);
        photoSectionAdapter.openLoadAnimation(2);
        mBinding.listContentView.recyclerView.setAdapter(photoSectionAdapter);
    }

    private void registerListener() {
        mBinding.photoMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the status view starts over as a refresh.
                doRequestPhotoList(true);
            }
        });
        mBinding.listContentView.swipeRefreshLayout.setOnRefreshListener(this);

        photoSectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes photoSectionList directly. Date header entries are ignored, so
                // only photo entries open the detail screen.
                PhotoSection item = photoSectionList.get(position);
                if (!item.isHeader) {
                    PhotoBean photoBean = item.t;
                    Intent intent = new Intent(PhotoListActivity.this, PhotoDetailActivity.class);
                    intent.putExtra(KEY_PHOTO, photoBean);
                    // REQUEST_CODE_DELETE_PHOTO is matched in onActivityResult to apply a deletion
                    // made on the detail screen.
                    startActivityForResult(intent, AppConfig.REQUEST_CODE_DELETE_PHOTO);
                }
            }
        });

        mBinding.listContentView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last adapter item, counting header and
                // footer, fully visible. Once loadMoreEnable is set, a footer that shows loading
                // has already asked for that page itself through onLoadMoreRequested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == photoSectionAdapter.getItemCount()) {
                    // A load starts only when no spinner runs, no refresh is pending and the
                    // footer is not showing a failure. Swipe refresh is then disabled so a pull
                    // cannot start mid-load. The load-more branch of updatePhotoList,
                    // showNoDataState and the error handlers turn it back on.
                    if (!mBinding.listContentView.swipeRefreshLayout.isRefreshing() && !isRefresh && loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_FAIL
                            && !(loadMoreEnable && loadMoreView.getLoadMoreStatus() == LoadMoreView.STATUS_LOADING)) {
                        mBinding.listContentView.swipeRefreshLayout.setEnabled(false);
                        doRequestPhotoList(false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll, so the idle check compares against the latest fully
                // visible position.
                lastVisibleItem = gridLayoutManager.findLastCompletelyVisibleItemPosition();
            }
        });
    }

    /**
     * 执行分页请求图片列表的操作
     *
     * @param isRefresh true代表刷新，false代表加载更多
     */
    private synchronized void doRequestPhotoList(boolean isRefresh) {
        // This only raises the flag. A load-more call never clears a refresh that is still
        // pending. It is cleared by changeRefreshState(false) or by the first fill of an empty
        // list.
        if (!this.isRefresh) {
            this.isRefresh = isRefresh;
        }
        // Without a lock or device number, no request is sent. The empty view and a toast are
        // shown instead.
        if (currentLockInfo == null || TextUtils.isEmpty(currentLockInfo.getDeviceNum())) {
            mBinding.photoMultipleStatusView.showEmpty();
            ToastUtil.showToast(this, "暂无图片信息", Toast.LENGTH_SHORT);
            return;
        }
        // A refresh starts at "0". Load-more uses the photoId of the last entry. Grouping always
        // ends the list with a photo after its header, so t is set there. For example, if the last
        // photo has id "57", the next page asks for startIndex "57" with count 40.
        String startIndex = isRefresh ? "0" : (photoSectionList.size() > 0 ? photoSectionList.get(photoSectionList.size() - 1).t.getPhotoId() : "0");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("mediaType", mediaType + "");
        requestMap.put("deviceId", currentLockInfo.getDeviceId() + "");
        requestMap.put("startIndex", startIndex + "");
        requestMap.put("count", requestCount + "");
        requestMap.put("sortType", 1 + "");
        getPhotoList(requestMap);
    }

    /**
     * 解析服务器返回的图片条目信息,并更新到列表中
     *
     * @param photoList 图片列表
     */
    private void updatePhotoList(@Nullable List<MediaInfo> photoList) {
        // A null or empty reply goes to showNoDataState, which handles both the refresh case and
        // the load-more case.
        if (photoList == null || photoList.isEmpty()) {
            showNoDataState();
        } else {
            if (isFirstRequest) {
                mBinding.photoMultipleStatusView.showContent();
            }
            List<PhotoBean> formatPhotoList = new ArrayList<>();
            for (MediaInfo mediaInfo : photoList) {
                formatPhotoList.add(new PhotoBean(mediaInfo.getMediaInfoId(), mediaInfo.getFileName(), mediaInfo.getFilePath()
                        , mediaInfo.getCreateTime(), false));
            }
            if (isRefresh) {
                loadMoreEnable = false;
                // A refresh into an existing list merges rather than replaces. Only photos not
                // already contained (by PhotoBean equality) are added. The list is then sorted in
                // PhotoBean's natural order and reversed, so the new photos fall into place among
                // the old ones.
                if (!unGroupedPhotoList.isEmpty()) {
                    for (PhotoBean newPhotoBean : formatPhotoList) {
                        if (!unGroupedPhotoList.contains(newPhotoBean)) {
                            unGroupedPhotoList.add(newPhotoBean);
                        }
                    }
                    Collections.sort(unGroupedPhotoList);
                    Collections.reverse(unGroupedPhotoList);
                } else {
                    // The first successful load, or a pull into an empty list, ends both
                    // first-request mode and the refresh.
                    isFirstRequest = false;
                    isRefresh = false;
                    unGroupedPhotoList.addAll(formatPhotoList);
                }
            } else {
                // Load-more appends the page in server order. A short page, for example 25 of 40,
                // marks the end. A full page keeps the footer active and sets loadMoreEnable so
                // the next onLoadMoreRequested is accepted.
                unGroupedPhotoList.addAll(formatPhotoList);
                mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
                if (formatPhotoList.size() < requestCount) {
                    photoSectionAdapter.loadMoreEnd();
                } else {
                    loadMoreEnable = true;
                    photoSectionAdapter.loadMoreComplete();
                }
            }
            totalCount = unGroupedPhotoList.size();
            // Sections are rebuilt from the whole ungrouped list each time, so headers never go
            // stale or repeat across pages.
            if (!photoSectionList.isEmpty()) {
                photoSectionList.clear();
            }
            processGroupPhotoListByDate(unGroupedPhotoList);
            photoSectionAdapter.notifyDataSetChanged();

            // The spinner runs only for a pull-to-refresh (isRefresh is already cleared above when
            // the pull filled an empty list), so it stops and the toast shows only then.
            if (mBinding.listContentView.swipeRefreshLayout.isRefreshing()) {
                changeRefreshState(false);
                ToastUtil.showToast(this, "图片已更新", Toast.LENGTH_SHORT);
            }
        }

        // Runs after empty replies too. With requestCount 40, a total under 10 photos switches the
        // footer off, and anything else switches it back on.
        if (unGroupedPhotoList.size() < requestCount / 4) {//当总条数小于每页条数的1/4时取消上拉加载
            loadMoreEnable = false;
            photoSectionAdapter.setEnableLoadMore(false);
        } else {
            photoSectionAdapter.setEnableLoadMore(true);
        }
    }

    private void showNoDataState() {
        if (isRefresh) {
            // On the first load an empty result shows the empty view. On later refreshes it only
            // shows a toast. Either way the refresh is over.
            if (isFirstRequest) {
                mBinding.photoMultipleStatusView.showEmpty();
            } else {
                ToastUtil.showToast(PhotoListActivity.this, "暂无新的图片信息", Toast.LENGTH_SHORT);
            }
            changeRefreshState(false);
        } else {
            // During load-more, the empty view appears only when nothing has been loaded at all.
            if (unGroupedPhotoList.isEmpty()) {
                mBinding.photoMultipleStatusView.showEmpty();
            }
            mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
            // The first empty page switches the footer to its end state. Later empty pages, with
            // the footer already ended, only show a toast.
            if (loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_END) {
                photoSectionAdapter.loadMoreEnd();
            } else {
                ToastUtil.showToast(PhotoListActivity.this, "没有更多数据了", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 根据日期对图片列表进行分组
     */
    private void processGroupPhotoListByDate(List<PhotoBean> photoList) {
        // An empty list adds nothing, so after a clear the grid holds no sections.
        if (photoList.size() == 0) {
            return;
        }
        // Adds a header before the first photo and a new one whenever a photo's formatted date
        // differs from the previous photo's. For example, two photos from day A followed by one
        // from day B give header A, photo, photo, header B, photo, with sectionNum 2. Photos from
        // the same day must be adjacent, or that date gets more than one header.
        String headerDate = DateTimeFormatUtil.millis2String(photoList.get(0).getTime(), "yyyy年M月d日");
        int sectionNum = 1;
        photoSectionList.add(new PhotoSection(true, headerDate));
        photoSectionList.add(new PhotoSection(photoList.get(0)));
        for (int i = 1; i < photoList.size(); i++//循环开始的为第二条数据
                ) {
            String preDate = DateTimeFormatUtil.millis2String(photoList.get(i - 1).getTime(), "yyyy年M月d日");
            String curDate = DateTimeFormatUtil.millis2String(photoList.get(i).getTime(), "yyyy年M月d日");
            if (!preDate.equals(curDate)) {
                sectionNum++;
                photoSectionList.add(new PhotoSection(true, curDate));
            }
            photoSectionList.add(new PhotoSection(photoList.get(i)));
        }
        System.out.println("总共section:" + sectionNum);

    }

    @Override
    public void onRefresh() {
        // A pull is ignored while a refresh is pending. Otherwise the spinner starts and load-more
        // is switched off before the request.
        if (!isRefresh) {
            changeRefreshState(true);
            doRequestPhotoList(true);
        }
    }

    /**
     * Keeps three things in step: the flag, a disabled footer while refreshing, and the spinner.
     */
    private void changeRefreshState(boolean isRefresh) {
        this.isRefresh = isRefresh;
        photoSectionAdapter.setEnableLoadMore(!isRefresh);
        mBinding.listContentView.swipeRefreshLayout.setRefreshing(this.isRefresh);
    }

    /**
     * 请求获取图片列表
     */
    private void getPhotoList(Map<String, String> requestMap) {
        // When offline, no request is made and the no-network handling runs instead.
        if (!NetWorkUtil.isNetworkAvailable(this)) {
            showNoNetworkState();
            return;
        }

        HttpMethods.getInstance().obtainMediaList(RequestMapUtils.setParam(requestMap))
                .subscribe(new MyObserver<MediaListBean>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable disposable) {
                        // Kept so onDestroy can dispose a request that is still running.
                        httpDisposable = disposable;
                    }

                    @Override
                    protected void onHttpSuccess(MediaListBean mediaListBean) {
                        // getMediaList may return null, and updatePhotoList treats that the same
                        // as an empty list.
                        updatePhotoList(mediaListBean.getMediaList());
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        showErrorState();
                        ToastUtil.showToast(PhotoListActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    private void showNoNetworkState() {
        // On the first load, the full-screen no-network view is shown and isRefresh stays set. On
        // later refreshes, only the spinner stops.
        if (isRefresh) {
            if (isFirstRequest) {
                mBinding.photoMultipleStatusView.showNoNetwork();
            } else {
                changeRefreshState(false);
            }
        } else {
            mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
            // In the load-more case, a disabled footer needs nothing more. A list under 10 photos
            // turns the footer off. Otherwise the footer is marked failed once, and loadMoreEnable
            // is set so a later onLoadMoreRequested is accepted.
            if (!photoSectionAdapter.isLoadMoreEnable()) {
                return;
            }
            if (unGroupedPhotoList.size() < requestCount / 4) {
                photoSectionAdapter.setEnableLoadMore(false);
                return;
            }
            if (loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_FAIL) {
                loadMoreEnable = true;
                photoSectionAdapter.loadMoreFail();
            }
        }
    }

    private void showErrorState() {
        // Follows the same steps as showNoNetworkState, except that the first load shows the error
        // view instead of the no-network view.
        if (isRefresh) {
            if (isFirstRequest) {
                mBinding.photoMultipleStatusView.showError();
            } else {
                changeRefreshState(false);
            }
        } else {
            mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
            if (!photoSectionAdapter.isLoadMoreEnable()) {
                return;
            }
            if (unGroupedPhotoList.size() < requestCount / 4) {
                photoSectionAdapter.setEnableLoadMore(false);
                return;
            }
            if (loadMoreView.getLoadMoreStatus() != LoadMoreView.STATUS_FAIL) {
                loadMoreEnable = true;
                photoSectionAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more requests are ignored until the first load has filled the list and a full page
        // or a failed load has set loadMoreEnable.
        if (!isFirstRequest && loadMoreEnable) {
            doRequestPhotoList(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppConfig.REQUEST_CODE_DELETE_PHOTO && resultCode == RESULT_OK) {
            // Only RESULT_OK carries data, because PhotoDetailActivity sets the "mediaFile" extra
            // whenever it returns OK.
            updateDeletedPhotoList((PhotoBean) data.getSerializableExtra("mediaFile"));
        }
    }

    private void updateDeletedPhotoList(PhotoBean deletedItemInfo) {
        // Lookup and removal both rely on PhotoBean equality with the returned copy. The sections
        // are rebuilt only after a successful removal.
        if (unGroupedPhotoList.contains(deletedItemInfo)) {
            if (unGroupedPhotoList.remove(deletedItemInfo)) {
                totalCount = unGroupedPhotoList.size();
                if (!photoSectionList.isEmpty()) {
                    photoSectionList.clear();
                }
                processGroupPhotoListByDate(unGroupedPhotoList);
                photoSectionAdapter.notifyDataSetChanged();
            } else {
                Log.d(TAG, "updateDeletedPhotoList: failure");
                ToastUtil.showToast(this, "图片列表更新失败", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the most recent request's disposable is held, so only that request is disposed
        // here.
        if (httpDisposable != null && !httpDisposable.isDisposed()) {
            httpDisposable.dispose();
        }
    }
}
