/*
 * Backs the add-address screen. addAddress logs the field map as JSON, then sends it with the
 * district, zip code and default flag through the base model's request helper. On success it tells
 * the view; on failure it shows the error text as a toast. getJson reads a text asset into one
 * string.
 */
package com.bralazo.requires.fragment.my.set.take.addtake;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.bralazo.requires.base.BaseModel;
import com.bralazo.requires.network.OnSuccessAndFaultListener;
import com.bralazo.requires.network.OnSuccessAndFaultSub;
import com.bralazo.requires.util.LogUtil;
import com.bralazo.requires.util.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class AddTakeModel extends BaseModel<AddTakeView> {


    /**
     * Lines are joined without newlines. On an IOException the stack trace is printed and whatever
     * was read so far is returned, so a missing asset gives an empty string instead of an
     * exception.
     */
    public String getJson(Context context, String fileName) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    public void addAddress(HashMap<String, Object> map, String district, String zipCode, int defau1t) {


        LogUtil.infoMsg("addAddress:::s2:::" + new Gson().toJson(map));


        // Only the map passes through encryptMap. District, zip code and the default flag go to
        // the request as given.
        requestData(observable().addAddress(encryptMap(map), district, zipCode, defau1t),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener<String>() {
                    @Override
                    public void onSuccess(String result) {

                        // mView is the attached AddTakeView. The activity responds by showing a
                        // toast and finishing.
                        mView.successaddAddress();
                    }

                    @Override
                    public void onFault(String errorMsg) {
                        // On failure the view is not notified, so the screen stays open for
                        // another attempt.
                        ToastUtil.show(errorMsg);

                    }
                }, context));
    }
}
