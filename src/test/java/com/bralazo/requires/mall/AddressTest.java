/*
 * Drives the address screens of a newly signed-up account. Saving is refused until a region is
 * picked, and the region picker fills province, city and district in turn. The saved address is
 * then checked on the list screen and in the server's list. A second address, added straight
 * through the server, shows that the default mark is told apart by text colour.
 */
package com.bralazo.requires.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.TextView;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** an address is added with the region picker (province, city, district) and listed as the default; only the default row reads 默认. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Test
    public void addsAnAddressWithTheRegionPicker() {
        MainActivity main = MallScreens.mallTab(MallScreens.newAccount());
        AppHost.click(main, R.id.tabMyRoot);
        Activity settings = MallScreens.open(main, R.id.layout_set);
        Activity addresses = MallScreens.open(settings, "收货地址");
        Activity add = MallScreens.open(addresses, R.id.but_take);
        ((EditText) add.findViewById(R.id.et_name)).setText("李小花");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13911112222");
        ((EditText) add.findViewById(R.id.tv_detailed_address)).setText("文三路8号");
        AppHost.click(add, R.id.but_address);
        // Saving before a region is chosen must be refused with this toast, even though the name,
        // phone and street are already filled.
        assertTrue(MallScreens.waitToast("请选择收货地址省市区"));

        // openDialog keeps tapping the region field until the selectAddress fragment exists; the
        // next wait covers the province list loading into it.
        Dialog regions = MallScreens.openDialog(add, R.id.tv_select_province, "selectAddress");
        assertTrue(AppHost.waitFor(() -> !MallScreens.find(regions.getWindow().getDecorView(), "浙江省").isEmpty(), 5000));
        MallScreens.tap(regions, "浙江省");
        MallScreens.tap(regions, "杭州市");
        MallScreens.tap(regions, "西湖区");
        assertEquals("浙江省杭州市西湖区", MallScreens.text(add, R.id.tv_select_province));
        AppHost.click(add, R.id.but_address);
        assertTrue(MallScreens.waitToast("收货地址添加成功"));
        assertTrue(add.isFinishing());

        // The add screen closed itself, so the list is reopened from settings to load the saved
        // address.
        Activity again = MallScreens.open(settings, "收货地址");
        MallScreens.sees(again, "李小花");
        MallScreens.sees(again, "浙江省杭州市文三路8号");
        assertEquals("0571", MallScreens.ask("/mall-server/receiver/list", "{}").getAsJsonArray("addDatas")
                .get(0).getAsJsonObject().get("zipCode").getAsString());

        // a second address made the default: only its row reads 默认
        MallScreens.addAddress("王大力");
        Activity both = MallScreens.open(settings, "收货地址");
        TextView mark = MallScreens.row(both, "王大力").findViewById(R.id.tv_default);
        TextView unmarked = MallScreens.row(both, "李小花").findViewById(R.id.tv_default);
        // Every row has a tv_default view, but only the default row draws its text opaque; the
        // others use alpha 0.
        assertEquals(255, Color.alpha(mark.getCurrentTextColor()));
        assertEquals(0, Color.alpha(unmarked.getCurrentTextColor()));
    }
}
