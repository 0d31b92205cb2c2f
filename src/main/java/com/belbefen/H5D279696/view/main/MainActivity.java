/*
 * Hosts five bottom-tab fragments in one container, all added at first creation; only the shown
 * tab may reach RESUMED, while the rest are hidden and capped at STARTED. Tab switches go through
 * the navigation listener into showTab, which swaps visibility and lifecycle caps and then settles
 * any pending location work. Location is gathered only while the campus or circle tab is visible;
 * otherwise the request waits in locationWaiting. After each result, which is saved to SPUtils,
 * the other of those two tabs stays in unlocatedFragments until it is shown.
 */
package com.belbefen.H5D279696.view.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.belbefen.H5D279696.R;
import com.belbefen.H5D279696.base.BaseActivity;
import com.belbefen.H5D279696.utils.LocationUtil;
import com.belbefen.H5D279696.utils.SPUtils;
import com.belbefen.H5D279696.utils.UnifyUtils;
import com.belbefen.H5D279696.view.ablinddate.ABlindDateFragment;
import com.belbefen.H5D279696.view.ablinddatenewpage.ABlindDateNewPageFragment;
import com.belbefen.H5D279696.view.ablinddatewechat.ABlindDateWechatFragment;
import com.belbefen.H5D279696.view.boardwall.circle.CircleManageFragment;
import com.belbefen.H5D279696.view.message.MessageFragment;
import com.belbefen.H5D279696.view.mine.MineFragment;
import com.belbefen.H5D279696.view.schoolnetwork.SchoolNetworkFragment;
import com.belbefen.H5D279696.view.schoolnetwork.student.StudentFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * @title 首页：相亲、圈子、校园、消息、我的五个页面；不发请求，所以没有业务类
 */
public class MainActivity extends BaseActivity implements ABlindDateFragment.CallDongTaiInstance, ABlindDateFragment.ScrollScopeListener,
        ABlindDateWechatFragment.CallDongTaiInstance, ABlindDateWechatFragment.ScrollScopeListener,
        CircleManageFragment.CallPermissionInstance, CircleManageFragment.CallBackDongTaiInfoValue,
        SchoolNetworkFragment.CallPermissionInstance, StudentFragment.CallSchoolNetWorkInstance, MineFragment.CallBackFriendInfoValue {

    @BindView(R.id.main_bottom_navigation)
    BottomNavigationView main_bottom_navigation;

    private ABlindDateNewPageFragment aBlindDateNewPageFragment;
    private CircleManageFragment circleManageFragment;
    private SchoolNetworkFragment schoolNetworkFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * Always one of the five tab fragments; showTab and the location code compare against it by
     * identity.
     */
    private Fragment currentFragment;
    /**
     * The campus and circle tabs that have not yet received the result of the last lookup.
     */
    private final Set<Fragment> unlocatedFragments = new HashSet<>();
    /**
     * True when a tab asked for location while neither location tab was visible.
     */
    private boolean locationWaiting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        //图标保留各自的颜色
        main_bottom_navigation.setItemIconTintList(null);
        // Resource ids of the five menu items, boxed into a list of Object for the helper.
        List<Object> itemIds = new ArrayList<>();
        itemIds.add(R.id.main_menu_ablinddate);
        itemIds.add(R.id.main_menu_circle);
        itemIds.add(R.id.main_menu_schoolnetwork);
        itemIds.add(R.id.main_menu_message);
        itemIds.add(R.id.main_menu_mine);
        //长按不弹出提示
        UnifyUtils.clearBottomNavToast(main_bottom_navigation, itemIds);
        main_bottom_navigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                showTab(item.getItemId());
                // Returning true marks the item as selected in the bar.
                return true;
            }
        });
    }

    @Override
    protected void onBindData() {
        //五个页面随首页一起创建,各自的加载此时进行;只有显示的页面处于resumed
        //重建时沿用系统恢复的页面,不再重复添加
        aBlindDateNewPageFragment = (ABlindDateNewPageFragment) getSupportFragmentManager().findFragmentByTag(ABlindDateNewPageFragment.class.getName());
        // The first tab serves as the marker of a recreation: if it was restored, the others are
        // fetched by their class-name tags instead of being added again.
        if (aBlindDateNewPageFragment != null) {
            circleManageFragment = (CircleManageFragment) getSupportFragmentManager().findFragmentByTag(CircleManageFragment.class.getName());
            schoolNetworkFragment = (SchoolNetworkFragment) getSupportFragmentManager().findFragmentByTag(SchoolNetworkFragment.class.getName());
            messageFragment = (MessageFragment) getSupportFragmentManager().findFragmentByTag(MessageFragment.class.getName());
            mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
            currentFragment = aBlindDateNewPageFragment;
            // The last visible fragment in tab order becomes current; if all are hidden, the first
            // tab is used.
            for (Fragment fragment : new Fragment[]{aBlindDateNewPageFragment, circleManageFragment, schoolNetworkFragment, messageFragment, mineFragment}) {
                if (fragment != null && !fragment.isHidden()) {
                    currentFragment = fragment;
                }
            }
            return;
        }
        aBlindDateNewPageFragment = ABlindDateNewPageFragment.newInstance();
        circleManageFragment = CircleManageFragment.newInstance();
        schoolNetworkFragment = SchoolNetworkFragment.newInstance();
        messageFragment = MessageFragment.newInstance();
        mineFragment = MineFragment.newInstance();
        currentFragment = aBlindDateNewPageFragment;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : new Fragment[]{aBlindDateNewPageFragment, circleManageFragment, schoolNetworkFragment, messageFragment, mineFragment}) {
            // The class-name tag is what the recreation branch later looks up.
            transaction.add(R.id.main_framelayout, fragment, fragment.getClass().getName());
            if (fragment != currentFragment) {
                // Capping hidden tabs at STARTED keeps their onResume from running until they are
                // shown.
                transaction.hide(fragment).setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            }
        }
        // Committed synchronously, so the fragments exist before onBindData returns.
        transaction.commitNow();
    }

    //切换底部页面
    private void showTab(int itemId) {
        Fragment fragment;
        if (itemId == R.id.main_menu_circle) {
            fragment = circleManageFragment;
        } else if (itemId == R.id.main_menu_schoolnetwork) {
            fragment = schoolNetworkFragment;
        } else if (itemId == R.id.main_menu_message) {
            fragment = messageFragment;
        } else if (itemId == R.id.main_menu_mine) {
            fragment = mineFragment;
        } else {
            // Any id not listed above, including the first tab's own id, selects the first tab.
            fragment = aBlindDateNewPageFragment;
        }
        // Reselecting the visible tab does nothing, so lifecycle and location work are not
        // repeated.
        if (fragment == currentFragment) {
            return;
        }
        //显示的页面每次都走onResume
        getSupportFragmentManager().beginTransaction()
                .hide(currentFragment).setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                .show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNow();
        currentFragment = fragment;
        //隐藏时申请的定位,或隐藏时收到的定位结果,显示时再处理
        if (locationWaiting && (fragment == schoolNetworkFragment || fragment == circleManageFragment)) {
            locationWaiting = false;
            showPermissionInstance(1);
        } else if (unlocatedFragments.remove(fragment)) {
            inputSchoolNetwork();
        }
    }

    //去广场看看
    @Override
    public void showDongTaiPage() {
        // setSelectedItemId fires the selection listener, so showTab performs the switch.
        main_bottom_navigation.setSelectedItemId(R.id.main_menu_circle);
    }

    //查看同城动态
    @Override
    public void showDongTaiSameCityInfo() {
        main_bottom_navigation.setSelectedItemId(R.id.main_menu_circle);
    }

    //展示微信池
    @Override
    public void showWeChatInfo() {
        aBlindDateNewPageFragment.showWechatInfo();
    }

    //随列表滚动,相亲页标题栏由透明渐变为不透明
    @Override
    public void showScrollScope(int scrollScope) {
        View toolbar = findViewById(R.id.a_blind_date_new_page_relativelayout_toolbar);
        if (toolbar != null && toolbar.getBackground() != null) {
            // The scroll offset maps to alpha over a range of 168: 0 gives 0, 84 gives 21420 / 168
            // = 127, and 168 gives 255. Multiplying first keeps small offsets from truncating to
            // zero, and mutate keeps the change from reaching other views that share the same
            // drawable state.
            toolbar.getBackground().mutate().setAlpha(scrollScope * 255 / 168);
        }
    }

    //申请定位权限
    @Override
    public void showPermissionInstance(int typeCode) {
        // Location work is deferred until the campus or circle tab is shown; showTab replays it
        // with request code 1.
        if (currentFragment != schoolNetworkFragment && currentFragment != circleManageFragment) {
            locationWaiting = true;
            return;
        }
        // Either the fine or the coarse permission is enough to locate.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            // typeCode becomes the request code, which the result handler does not inspect.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, typeCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Neither the request code nor the grant results are read; showLocation rechecks the
        // permissions itself, so a denial ends with code 3.
        showLocation();
    }

    //定位:2定位成功,3没有定位权限,4定位服务未开启
    private void showLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            SPUtils.put(getApplicationContext(), "locationCode", "3");
            inputSchoolNetwork();
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If the location service is missing, or both the GPS and network providers are off, code
        // 4 is stored without trying to locate.
        if (locationManager == null || (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
            SPUtils.put(getApplicationContext(), "locationCode", "4");
            inputSchoolNetwork();
            return;
        }
        LocationUtil.getCurrentLocation(getApplicationContext(), new LocationUtil.LocationCallBack() {
            @Override
            public void onSuccess(Location location) {
                // Coordinates are saved as decimal strings via String.valueOf.
                SPUtils.put(getApplicationContext(), "longitude", String.valueOf(location.getLongitude()));
                SPUtils.put(getApplicationContext(), "latitude", String.valueOf(location.getLatitude()));
                SPUtils.put(getApplicationContext(), "locationCode", "2");
                //解析出省、市,与资料页的定位相同
                try {
                    // Asks for at most one address for the coordinates; a null or empty result
                    // leaves any earlier province and city names in place.
                    List<Address> addresses = new Geocoder(getApplicationContext(), Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && addresses.size() > 0) {
                        SPUtils.put(getApplicationContext(), "locationProvinceName", addresses.get(0).getAdminArea());
                        // The stored city name comes from the address's sub-locality field.
                        SPUtils.put(getApplicationContext(), "locationCityName", addresses.get(0).getSubLocality());
                    }
                } catch (Exception e) {
                    // A geocoder exception stores fixed province and district names in place of a
                    // lookup result.
                    SPUtils.put(getApplicationContext(), "locationProvinceName", "北京市");
                    SPUtils.put(getApplicationContext(), "locationCityName", "昌平区");
                }
                inputSchoolNetwork();
            }

            @Override
            public void onFail(String msg) {
                // A failed lookup is recorded with the same code as a missing permission.
                SPUtils.put(getApplicationContext(), "locationCode", "3");
                inputSchoolNetwork();
            }
        });
    }

    //把定位结果交给当前页面,另一个要定位的页面等显示时再给
    private void inputSchoolNetwork() {
        // Both location tabs are marked first and then the current one is unmarked, so if neither
        // is visible, both receive the result when next shown.
        unlocatedFragments.add(schoolNetworkFragment);
        unlocatedFragments.add(circleManageFragment);
        unlocatedFragments.remove(currentFragment);
        if (currentFragment == schoolNetworkFragment) {
            // Only the visible tab is told to reload now.
            schoolNetworkFragment.inputSchoolNetwork();
        } else if (currentFragment == circleManageFragment) {
            circleManageFragment.inputSchoolNetwork();
        }
    }

    //同学列表请求重新定位
    @Override
    public void showSchoolNetWorkInstance() {
        // Uses request code 1, the same code as the replay in showTab.
        showPermissionInstance(1);
    }

    /**
     * 底部角标:1圈子未读消息数,3好友申请数
     */
    @Override
    public void SendMessageValue(int questionCode, String number) {
        int itemId;
        // Codes other than 1 and 3 are ignored.
        if (questionCode == 1) {
            itemId = R.id.main_menu_circle;
        } else if (questionCode == 3) {
            itemId = R.id.main_menu_mine;
        } else {
            return;
        }
        // An empty string or "0" removes the badge; otherwise the text must parse as an int, e.g.
        // "5" shows a badge of 5.
        if (TextUtils.isEmpty(number) || number.equals("0")) {
            main_bottom_navigation.removeBadge(itemId);
        } else {
            main_bottom_navigation.getOrCreateBadge(itemId).setNumber(Integer.parseInt(number));
        }
    }
}
