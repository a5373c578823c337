/*
 * Exercises the work-address list and its edit, search and delete screens, plus the nearby-jobs
 * map, against the stub server. openList signs in a company user, grants location permissions and
 * seeds one address with id 900. It then opens the list with that id and waits for its single row.
 * Child screens are built from the intents the list starts, and their results are handed back by
 * hand. Assertions read the addresses list in server state, where locations are stored longitude
 * first. here sets the GPS last-known location before screens that use the current position are
 * opened.
 */
package com.zendetor.job.ui.companysetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.zendetor.job.StubServerTestBase;
import com.zendetor.job.R;
import com.zendetor.job.stubserver.State;
import com.zendetor.job.ui.StartTestViews;
import com.zendetor.job.ui.map.MapAddressInfoActivity;
import com.zendetor.job.ui.map.MapAddressSelectActivity;
import com.zendetor.job.ui.map.MapLocationSearchActivity;
import com.zendetor.job.ui.person.job.list.map.MapJobActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Work addresses (list, add by a searched place or the current location, edit, delete, a nameless one
    refused) and jobs near the user. */
@RunWith(RobolectricTestRunner.class)
public class WorkAddressTest extends StubServerTestBase {

    /**
     * Assigned only inside openList, so it is null in tests that never call it.
     */
    State.User user;

    /**
     * The lock is released on return, so the caller reads the list outside it.
     */
    List<Map<String, Object>> addresses() {
        synchronized (server.state()) {
            return server.state().addresses;
        }
    }

    MapAddressSelectActivity openList() {
        user = server.addUser("13900000002", "pw123456", State.TYPE_COMPANY, "李经理");
        signIn(user);
        // Both location permissions are granted before any map screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        synchronized (server.state()) {
            server.state().addresses.add(State.map("id", 900, "user_id", user.id, "name", "总部",
                    "address", "长安街1号", "adcode", 0, "location", Arrays.asList(116.4, 39.9)));
        }
        MapAddressSelectActivity a = Robolectric.buildActivity(MapAddressSelectActivity.class,
                new Intent().putExtra("id", 900)).setup().get();
        // The list loads asynchronously; exactly one row, the seeded address, must be shown before
        // tests tap it.
        await(() -> a.binding.rl.getChildCount() == 1);
        return a;
    }

    @Test
    public void editAnAddressAndUseIt() {
        MapAddressSelectActivity list = openList();
        list.binding.rl.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        // The same intent is used to build the edit screen and later as the request intent in
        // receiveResult.
        Intent i = shadowOf(list).getNextStartedActivity();
        MapAddressInfoActivity info = Robolectric.buildActivity(MapAddressInfoActivity.class, i).setup().get();
        info.binding.addressName.etMapInput.setText("研发中心");
        info.binding.btnMapSave.performClick();
        await(info::isFinishing);
        // The rename is saved on the server before the list is told anything.
        assertEquals("研发中心", addresses().get(0).get("name"));
        shadowOf(list).receiveResult(i, Activity.RESULT_OK, shadowOf(info).getResultIntent());
        // The first getAddressUsed call happens on opening; a second one shows that the list
        // reloaded after the result came back.
        await(() -> server.calls("getAddressUsed") == 2);
        await(() -> "研发中心".contentEquals(((TextView) list.binding.rl.getChildAt(0).findViewById(R.id.tv_address_name)).getText()));
        list.binding.rl.getChildAt(0).findViewById(R.id.btn_save).performClick();
        // Choosing a row closes the list with RESULT_OK and that row's id in "addressId", the
        // extra the company info screen reads.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(900, shadowOf(list).getResultIntent().getIntExtra("addressId", 0));
    }

    @Test
    public void deleteAnAddress() {
        MapAddressSelectActivity list = openList();
        list.binding.rl.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Deletion happens only after "确定删除" in the dialog; the row and the stored address must
        // then both be gone.
        StartTestViews.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除");
        await(() -> list.binding.rl.getChildCount() == 0);
        assertTrue(addresses().isEmpty());
    }

    @Test
    public void anAddressWithoutANameIsNotSaved() {
        MapAddressSelectActivity list = openList();
        list.binding.rl.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        MapAddressInfoActivity info = Robolectric.buildActivity(MapAddressInfoActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // A name of a single space counts as no name: a toast appears, the stored name stays "总部"
        // and the screen stays open.
        info.binding.addressName.etMapInput.setText(" ");
        info.binding.btnMapSave.performClick();
        await(() -> "请输入位置名称".equals(CompanySetupTest.toast()));
        assertEquals("总部", addresses().get(0).get("name"));
        assertTrue(!info.isFinishing());
    }

    @Test
    public void addAnAddressBySearchingAPlace() {
        MapAddressSelectActivity list = openList();
        list.binding.cslReleaseAddressAdd.performClick();
        MapAddressInfoActivity info = next(list, MapAddressInfoActivity.class);
        info.binding.flMap.performClick();
        MapLocationSearchActivity search = next(info, MapLocationSearchActivity.class);
        // The search screen first lists two places; typing "国贸" narrows the list to one.
        await(() -> search.binding.rl.getChildCount() == 2);
        search.binding.etSearch.setText("国贸");
        await(() -> search.binding.rl.getChildCount() == 1);
        search.binding.rl.getChildAt(0).performClick();
        search.binding.tvMapSave.performClick();
        // onActivityResult is called directly with REQUEST_LOC_SEARCH, the request code the info
        // screen expects back.
        info.onActivityResult(MapAddressInfoActivity.REQUEST_LOC_SEARCH, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        info.binding.btnMapSave.performClick();
        await(info::isFinishing);
        // New addresses are appended after the seeded one, at index 1.
        assertEquals("国贸大厦", addresses().get(1).get("name"));
        assertEquals(Arrays.asList(116.4597, 39.9088), addresses().get(1).get("location"));
    }

    @Test
    public void addAnAddressAtTheCurrentLocation() {
        MapAddressSelectActivity list = openList();
        // here takes latitude first, but the stored location comes out as [116.3, 39.95],
        // longitude first.
        here(39.95, 116.3);
        list.binding.cslReleaseAddressAdd.performClick();
        MapAddressInfoActivity info = next(list, MapAddressInfoActivity.class);
        info.binding.addressName.etMapInput.setText("仓库");
        info.binding.addressDetails.etMapInput.setText("海淀区中关村1号");
        info.binding.btnMapSave.performClick();
        await(info::isFinishing);
        assertEquals(Arrays.asList(116.3, 39.95), addresses().get(1).get("location"));
    }

    /**
     * Sets the GPS provider's last-known location on the shadow LocationManager; later calls
     * replace the earlier value.
     */
    public static void here(double lat, double lng) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void jobsNearTheUserAreListed() {
        synchronized (server.state()) {
            // The job is placed at lat 39.91, lng 116.41, close to where the user is put at 39.9,
            // 116.4.
            server.state().addJob(server.state().addCompany("星辰科技", 736), "Java工程师", 0).putAll(State.map("lat", 39.91, "lng", 116.41));
        }
        here(39.9, 116.4);
        MapJobActivity a = Robolectric.buildActivity(MapJobActivity.class).setup().get();
        // Exactly one nearby job must be listed; the test ends by tapping it by its title.
        await(() -> a.binding.rvJobs.getChildCount() == 1);
        StartTestViews.clickText(a.binding.rvJobs, "Java工程师");
    }
}
