/*
 * Edits a fresh account's profile through its sub-screens and checks the result on the server with
 * MyScreens.me. Each editor's intent is taken with MyScreens.started and run with AppHost.start.
 * Its result is passed back with giveBack, since Robolectric leaves a finished screen's result
 * undelivered. Gender comes from the latest dialog, and the avatar from a picker result built by
 * hand. btn_ok on the profile screen saves the edits before the server is read, and then the tab
 * is refreshed and the signature edited again from it.
 */
package com.bralazo.requires.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.activity.MainActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/** nickname, signature, gender and avatar edited on the profile screen reach the server and the "我的" tab. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {
    @Test
    public void editsReachTheServerAndTheProfile() throws Exception {
        // A new account keeps these edits away from the seeded users that other tests read.
        MainActivity main = MyScreens.myTab(MyScreens.newAccount());
        FragmentActivity head = (FragmentActivity) MyScreens.open(main, R.id.img_head);
        // A new account's nickname begins with 用户, and the name editor below is opened with that
        // name.
        assertTrue(MyScreens.waitShows(head, "用户"));

        // nickname: HeagNameActivity gets the shown name and answers with result code 1
        Intent askName = MyScreens.started(head, R.id.relarive_name);
        Activity name = AppHost.start(askName);
        assertTrue(((EditText) name.findViewById(R.id.et_nickName)).getText().toString().startsWith("用户"));
        ((EditText) name.findViewById(R.id.et_nickName)).setText("小明");
        AppHost.click(name, R.id.btn_ok);
        MyScreens.giveBack(head, askName, name);
        assertEquals("小明", ((TextView) head.findViewById(R.id.tv_nickName)).getText().toString());

        // signature: CompileActivity answers with result code 6
        Intent askTag = MyScreens.started(head, R.id.relarive_signature);
        Activity compile = AppHost.start(askTag);
        ((EditText) compile.findViewById(R.id.et_tagg)).setText("天天向上");
        AppHost.click(compile, R.id.img_ok);
        MyScreens.giveBack(head, askTag, compile);

        // gender from the bottom dialog
        AppHost.click(head, R.id.relarive_gender);
        MyScreens.tap(MyScreens.latestDialog(), R.id.layout_woman);
        assertEquals("女", ((TextView) head.findViewById(R.id.tv_tagset)).getText().toString());

        // avatar: the picked picture is uploaded and becomes the avatar
        Intent pick = MyScreens.started(head, R.id.img_head);
        // The picture is a temp file holding just the four PNG signature bytes. Its name is later
        // matched against the stored avatar URL.
        File picture = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        LocalMedia media = new LocalMedia();
        media.setPath("content://media/external/images/media/7");
        media.setCompressed(true);
        // The final avatar check ends with the temp file's name, which shows the upload took the
        // compress path and not the content path.
        media.setCompressPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picker result uses RESULT_OK, with the selection list under
        // PictureConfig.EXTRA_RESULT_SELECTION. The upload runs from it and toasts 修改头像成功.
        shadowOf(head).receiveResult(pick, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        assertTrue(MyScreens.waitToast("修改头像成功"));

        // The nickname, signature and gender are read from the server only after this save's
        // toast. 女 is stored as sex 1.
        AppHost.click(head, R.id.btn_ok);
        assertTrue(MyScreens.waitToast("修改成功"));
        JsonObject me = MyScreens.me();
        assertEquals("小明", me.get("nickName").getAsString());
        assertEquals("天天向上", me.get("tag").getAsString());
        assertEquals("1", me.get("sex").getAsString());
        assertTrue(me.get("avatar").getAsString().endsWith(picture.getName()));

        // back on the tab, a pull to refresh shows the new name
        MyScreens.pull(main.findViewById(R.id.smartrefresh));
        assertTrue(MyScreens.waitShows(main, "小明"));

        // the signature can also be edited from the tab (its pencil), and that edit is saved too
        Intent askTag2 = MyScreens.started(main, R.id.img_compile);
        Activity compile2 = AppHost.start(askTag2);
        assertEquals("天天向上", ((EditText) compile2.findViewById(R.id.et_tagg)).getText().toString());
        ((EditText) compile2.findViewById(R.id.et_tagg)).setText("好好学习");
        AppHost.click(compile2, R.id.img_ok);
        MyScreens.giveBack(main, askTag2, compile2);
        // No save is clicked here, so the server is polled for up to 10000 ms until the tag reads
        // the new text.
        assertTrue(AppHost.waitFor(() -> "好好学习".equals(MyScreens.me().get("tag").getAsString()), 10000));
    }
}
