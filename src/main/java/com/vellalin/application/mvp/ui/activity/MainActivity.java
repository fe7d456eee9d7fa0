/*
 * Main screen activity that keeps a chosen area, asks the presenter whether that area is open and
 * what its top items are, and shows those items in a three-column grid. The area comes from the
 * "region" entry of the "user" preferences or, when that entry is empty, from a fixed list of 46
 * cities handed to the citypicker library with a callback. A value delivered to that callback is
 * saved, shown in the area label and sent to both presenter requests with 市 appended. Presenter
 * results come back through the MainContract.View methods, which switch the content views against
 * the not-open panel and refill the list the grid adapter shares. A location client is created in
 * initData, restarted with a fresh option by startOnceLocation, stopped after its first callback
 * and released in onDestroy.
 */
package com.vellalin.application.mvp.ui.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.vellalin.application.R;
import com.vellalin.application.di.DaggerMainComponent;
import com.vellalin.application.mvp.contract.MainContract;
import com.vellalin.application.mvp.model.entity.CityIsOpen;
import com.vellalin.application.mvp.model.entity.TopNineBean;
import com.vellalin.application.mvp.presenter.MainPresenter;
import com.vellalin.application.mvp.ui.adapter.AdapterMainshowHot;
import com.jess.arms.base.BaseActivity;
import com.zaaach.citypicker.a.d;
import com.zaaach.citypicker.c.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Typed with MainPresenter, so the inherited mPresenter used below is that presenter; the
 * MainContract.View methods are where its results arrive.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.View {


    @BindView(R.id.module_activ_main_area)
    TextView moduleActivMainArea;
    @BindView(R.id.module_activ_main_img_back)
    ImageView moduleActivMainImgBack;
    @BindView(R.id.module_activ_main_search)
    LinearLayout moduleActivMainSearch;
    @BindView(R.id.module_activ_choice_recy_hot)
    RecyclerView moduleActivChoiceRecyHot;
    @BindView(R.id.module_activ_main_tv_hot_garbage)
    TextView moduleActivMainTvHotGarbage;
    /**
     * Rebuilt from scratch on every showCityPicker call, so reopening never adds duplicate
     * entries.
     */
    private List<com.zaaach.citypicker.c.b_2> cityList = null;
    private int animStyle;
    /**
     * Non-null from initLocationClient in initData until releaseLocationClient runs in onDestroy.
     */
    private AMapLocationClient locationClient = null;

    /**
     * Holds the option last applied to the client; startOnceLocation replaces it with a new
     * object.
     */
    private AMapLocationClientOption locationOption = null;
    /**
     * The adapter is built over hotItems itself, so changes to that list plus notifyDataSetChanged
     * are how the grid refreshes.
     */
    private AdapterMainshowHot hotAdapter;
    private List<String> hotItems;
    /**
     * Assigned in initData before any callback can write "region" to it.
     */
    private SharedPreferences preferences;

    /**
     * Its visibility is always the opposite of the four content views in showCityOpen.
     */
    @BindView(R.id.module_activ_main_lin_not_open)
    LinearLayout moduleActivMainLinNotOpen;
    @BindView(R.id.module_activ_main_location)
    ImageView moduleActivMainLocation;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.a.a.a_2 appComponent) {
        // Builds the component from the app-wide component and this view, then injects into this
        // activity, which supplies mPresenter.
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .mainModule(this)
                .build()
                .inject(this);
    }

    public void showCityPicker() {

        cityList = new ArrayList<>();
        // Each entry passes the same name twice and an empty third argument.
        cityList.add(new com.zaaach.citypicker.c.b_2("北京", "北京", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("天津", "天津", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("上海", "上海", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("重庆", "重庆", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("石家庄", "石家庄", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("邯郸", "邯郸", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("太原", "太原", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("呼和浩特", "呼和浩特", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("沈阳", "沈阳", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("大连", "大连", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("长春", "长春", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("哈尔滨", "哈尔滨", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("南京", "南京", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("苏州", "苏州", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("杭州", "杭州", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("宁波", "宁波", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("合肥", "合肥", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("铜陵", "铜陵", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("福州", "福州", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("厦门", "厦门", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("南昌", "南昌", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("宜春", "宜春", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("郑州", "郑州", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("济南", "济南", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("泰安", "泰安", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("青岛", "青岛", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("武汉", "武汉", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("宜昌", "宜昌", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("长沙", "长沙", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("广州", "广州", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("深圳", "深圳", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("南宁", "南宁", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("海口", "海口", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("成都", "成都", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("广元", "广元", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("德阳", "德阳", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("贵阳", "贵阳", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("昆明", "昆明", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("拉萨", "拉萨", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("日喀则", "日喀则", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("西安", "西安", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("咸阳", "咸阳", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("兰州", "兰州", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("西宁", "西宁", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("银川", "银川", ""));
        cityList.add(new com.zaaach.citypicker.c.b_2("乌鲁木齐", "乌鲁木齐", ""));
        animStyle = R.style.DefaultCityPickerAnimation;
        com.zaaach.citypicker.a_2.a(this)
                .a(false)
                .a(animStyle)
                .a((c) null)
                .a(cityList)
                .a(new d() {
                    @Override
                    public void a(int position, com.zaaach.citypicker.c.a_2 city) {
                        // commit writes synchronously, so the next initData finds the value; both
                        // requests use it with 市 appended, e.g. 杭州 becomes "杭州市".
                        preferences.edit().putString("region", city.b()).commit();
                        moduleActivMainArea.setText(city.b());
                        mPresenter.requestCityOpen(city.b() + "市");
                        mPresenter.requestTopNine(city.b() + "市");
                    }

                    @Override
                    public void a() {
                        // The result reaches this screen only through locationListener, which
                        // passes the located city back into the citypicker library.
                        startOnceLocation();
                    }

                    @Override
                    public void b() {
                        // With no area in the label (first run, nothing saved) the activity closes
                        // instead of staying on a screen without an area; an area already shown
                        // keeps it open.
                        if (TextUtils.isEmpty(moduleActivMainArea.getText().toString())) {
                            finish();
                        }
                    }
                }).a();
    }

    @Override
    public void showCityOpen(CityIsOpen cityIsOpen) {
        // Every returned entry is logged, but only the first one decides the layout below.
        for (int i = 0; i < cityIsOpen.getData().size(); i++) {
            Log.e(TAG, "showRequestCityIsOpenData: " + cityIsOpen.getData().get(i).getCity());
        }
        // An empty result is handled like a closed area: content hidden, not-open panel shown.
        if (cityIsOpen.getData().size() == 0) {
            moduleActivMainSearch.setVisibility(View.GONE);
            moduleActivChoiceRecyHot.setVisibility(View.GONE);
            moduleActivMainTvHotGarbage.setVisibility(View.GONE);
            moduleActivMainImgBack.setVisibility(View.GONE);
            moduleActivMainLinNotOpen.setVisibility(View.VISIBLE);
        } else {

            // Only the value 1 counts as open; any other value of the first entry gives the
            // not-open layout.
            if (cityIsOpen.getData().get(0).getOpend() == 1) {
                moduleActivMainSearch.setVisibility(View.VISIBLE);
                moduleActivChoiceRecyHot.setVisibility(View.VISIBLE);
                moduleActivMainTvHotGarbage.setVisibility(View.VISIBLE);
                moduleActivMainImgBack.setVisibility(View.VISIBLE);
                moduleActivMainLinNotOpen.setVisibility(View.GONE);
            } else {
                moduleActivMainSearch.setVisibility(View.GONE);
                moduleActivChoiceRecyHot.setVisibility(View.GONE);
                moduleActivMainTvHotGarbage.setVisibility(View.GONE);
                moduleActivMainImgBack.setVisibility(View.GONE);
                moduleActivMainLinNotOpen.setVisibility(View.VISIBLE);
            }

        }


    }

    @Override
    public void showCityOpenError(String errorStr) {

        // Errors are only logged; view visibility stays as the last successful response left it.
        Log.e(TAG, "MainActivity.showRequestCityIsOpenErrorData: " + errorStr);

    }

    @Override
    public void showTopNine(TopNineBean topNineBean) {
        // Clearing and refilling keeps the same list instance the adapter holds; assigning a new
        // list would leave the adapter showing the old one.
        hotItems.clear();
        hotItems.addAll(topNineBean.getData());
        // Keeps at most nine items: with 12 returned, subList(9, 12).clear() removes indices 9 to
        // 11; nine or fewer are left untouched.
        if (hotItems.size() > 9)
            hotItems.subList(9, hotItems.size()).clear();

        hotAdapter.notifyDataSetChanged();


    }

    @Override
    public void showTopNineError(String errorStr) {
        // Like the open-state error, only logged; the grid keeps its previous contents.
        Log.e(TAG, "MainActivity.showRequestCitiTopErrorData: " + errorStr);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Runtime permission requests exist only from Android M on; older versions grant them at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestRequiredPermissions();
        }

        // The client must exist before any callback can call startOnceLocation.
        initLocationClient();

        preferences = getSharedPreferences("user", MODE_PRIVATE);
        // When the "area" extra equals this fixed value, neither the requests nor the city list
        // run and the label keeps its layout text.
        if (!getIntent().getStringExtra("area").equals("跳过")) {
            String area = preferences.getString("region", "");
            // The empty default means no saved region, which opens the city list.
            if (!area.equals("")) {
                mPresenter.requestTopNine(area + "市");
                mPresenter.requestCityOpen(area + "市");
                moduleActivMainArea.setText(area);
            } else {
                showCityPicker();
            }
        }


        hotItems = new ArrayList<>();
        hotAdapter = new AdapterMainshowHot(R.layout.item_hot, hotItems);
        // Three columns, so the at most nine items fill at most three rows.
        moduleActivChoiceRecyHot.setLayoutManager(new GridLayoutManager(this, 3));
        moduleActivChoiceRecyHot.setAdapter(hotAdapter);
        hotAdapter.setHotClickListener(new AdapterMainshowHot.OnHotItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                // position indexes hotItems, the same list the adapter draws from, so the clicked
                // text is what is searched.
                intent.putExtra("search", hotItems.get(position));
                startActivity(intent);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler to this activity's views after the base
        // onCreate.
        ButterKnife.bind(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        // Runs after the base teardown; the null check inside makes a repeat call harmless.
        releaseLocationClient();
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void requestRequiredPermissions() {
        // Both storage write and fine location are checked together under one request code.
        String[] allNeededPermissions = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,

        };

        List<String> deniedPermissions = new ArrayList();
        for (String neededPermission : allNeededPermissions) {
            // Only the permissions still denied are collected, so when everything is already
            // granted no dialog appears.
            if (checkSelfPermission(neededPermission) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(neededPermission);
            }
        }

        if (deniedPermissions.size() != 0) {
            requestPermissions(deniedPermissions.toArray(new String[0]), locationPermissionRequestCode);
        }
    }

    /**
     * An instance field is initialised at construction, so it already holds 100 when
     * requestRequiredPermissions runs even though it is declared later.
     */
    private final int locationPermissionRequestCode = 100;

    @Override

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == locationPermissionRequestCode) {

            //用户选择拒绝或者取消选择，把应用缺失的权限展示给用户，带用户跳转到应用设置界面，开启权限
            boolean allPermissionGranted = true;
            // An empty grantResults array leaves the flag true and the method returns quietly.
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED) {//有权限没有通过
                    allPermissionGranted = false;
                    break;
                }
            }
            if (allPermissionGranted) {
                return;
            }

            // A single denial shows the toast, opens this package's app details settings page and
            // closes the activity.
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }

    private void initLocationClient() {
        // Built on the application context rather than this activity.
        locationClient = new AMapLocationClient(getApplicationContext());

        locationOption = createLocationOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    private AMapLocationClientOption createLocationOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();

        // Continuous mode: a fix every 2000 ms with address lookup, network first rather than GPS
        // first, and cached results allowed.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        option.setInterval(2000);
        option.setNeedAddress(true);
        option.setOnceLocation(false);
        option.setOnceLocationLatest(false);
        // A static setter, so the HTTP protocol applies to the class as a whole, not only to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    /**
     * 设置单次定位相关参数
     */
    private void prepareOnceLocationOption() {
        // A new object replaces the field, so the option made by createLocationOption is no longer
        // referenced here.
        locationOption = new AMapLocationClientOption();

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置逆地址语言
        locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        //设置返回地址信息
        locationOption.setNeedAddress(true);
        //设置是否优先返回GPS定位结果
        locationOption.setGpsFirst(false);
        //设置是否开启定位缓存机制
        locationOption.setLocationCacheEnable(true);

        //设置是否单次定位
        locationOption.setOnceLocation(false);
        // Still not single-shot mode; one result per start comes from locationListener calling
        // stopLocating after its first callback.
        locationOption.setOnceLocationLatest(true);
        //设置是否使用设备传感器
        locationOption.setSensorEnable(false);

        // Any Throwable from either setter is printed and the option keeps its default for that
        // value.
        try {
            locationOption.setInterval(1000l);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            locationOption.setHttpTimeOut(30000l);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 启动一次定位
     */
    private void startOnceLocation() {
        // Order matters: the option is prepared, applied, and only then is the client started.
        prepareOnceLocationOption();
        locationClient.setLocationOption(locationOption);

        locationClient.startLocation();

    }

    /**
     * 停止定位
     */
    private void stopLocating() {
        locationClient.stopLocation();

    }


    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            // A null location is only logged; the client is still stopped below.
            if (null != location) {
                StringBuffer sb = new StringBuffer();
                // An error code of 0 is the success path; anything else logs code, info and
                // detail.
                if (location.getErrorCode() == 0) {
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");
                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                    //定位完成的时间
                    sb.append("定位时间: " + DateFormatUtils.formatTimestamp(location.getTime(), "yyyy-MM-dd HH:mm:ss") + "\n");
                    // Drops the last character of the city name, e.g. "北京市" gives "北京", and passes
                    // it with province and city code plus 132 to the citypicker library.
                    c newCity = new c(location.getCity().substring(0, location.getCity().length() - 1), location.getProvince(), location.getCityCode());
                    com.zaaach.citypicker.a_2.a(MainActivity.this).a(newCity, 132);
                } else {
                    //定位失败
                    sb.append("定位失败" + "\n");
                    sb.append("错误码:" + location.getErrorCode() + "\n");
                    sb.append("错误信息:" + location.getErrorInfo() + "\n");
                    sb.append("错误描述:" + location.getLocationDetail() + "\n");
                }
                sb.append("***定位质量报告***").append("\n");
                // The quality report is appended for both success and failure.
                sb.append("* WIFI开关：").append(location.getLocationQualityReport().isWifiAble() ? "开启" : "关闭").append("\n");
                sb.append("* GPS状态：").append(gpsStatusText(location.getLocationQualityReport().getGPSStatus())).append("\n");
                sb.append("* GPS星数：").append(location.getLocationQualityReport().getGPSSatellites()).append("\n");
                sb.append("* 网络类型：" + location.getLocationQualityReport().getNetworkType()).append("\n");
                sb.append("* 网络耗时：" + location.getLocationQualityReport().getNetUseTime()).append("\n");
                sb.append("****************").append("\n");
                //定位之后的回调时间
                sb.append("回调时间: " + DateFormatUtils.formatTimestamp(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss") + "\n");
                String result = sb.toString();
                // The whole report is only logged, never shown to the user.
                Log.e(TAG, "onLocationChanged: " + result);
            } else {
                Log.e(TAG, "onLocationChanged: 定位失败，loc is null");
            }

            // Stopping after every callback, null or not, turns the 1000 ms interval into a single
            // result per startOnceLocation.
            stopLocating();

        }
    };
    /**
     * 获取GPS状态的字符串
     *
     * @param statusCode GPS状态码
     */
    private String  gpsStatusText(int statusCode) {
        // Codes 0 to 4 each get a message; any other code returns the empty string.
        String str = "";
        switch (statusCode) {
            case 0:
                str = "GPS状态正常";
                break;
            case 1:
                str = "手机中没有GPS Provider，无法进行GPS定位";
                break;
            case 2:
                str = "GPS关闭，建议开启GPS，提高定位质量";
                break;
            case 3:
                str = "选择的定位模式中不包含GPS定位，建议选择包含GPS定位的模式，提高定位质量";
                break;
            case 4:
                str = "没有GPS定位权限，建议开启gps定位权限";
                break;
        }
        return str;
    }

    private void releaseLocationClient() {
        // Clearing both fields after onDestroy makes a second call a no-op.
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }


    @OnClick({R.id.module_activ_main_area, R.id.module_activ_main_search}) //设置地点//搜索
    public void onViewClicked(View view) {
        // Tapping the area label reopens the city list; tapping the search box opens search.
        switch (view.getId()) {
            case R.id.module_activ_main_area:
                showCityPicker();
                break;

            case R.id.module_activ_main_search:
                // Starts search without a "search" extra, unlike a click on a hot item.
                startActivity(new Intent(MainActivity.this, SearchActivity.class));
                break;
        }
    }


}
