// the owner changes the group's avatar from its settings: a picture from the album is uploaded and handed back.
package com.bralazo.requires.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.R;
import com.bralazo.requires.fragment.message.group.FlockActivity;
import com.bralazo.requires.fragment.message.group.HeadActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupAvatarTest {
    @After
    public void leave() {
        Screens.signOut();
    }

    @Test
    public void uploadsANewGroupAvatar() throws Exception {
        Peer me = Peer.register();
        // The group is created over the API, so me is its owner.
        String groupId = Groups.create(me, "读诗会");
        FlockActivity settings = Groups.settings(Screens.signIn(me.phone), "读诗会");

        AppHost.click(settings, R.id.rl_group_avatar);
        // The avatar row starts HeadActivity for a result, so the intent is taken from the
        // settings shadow and started by hand; toHead.intent is kept to return the result at the
        // end.
        ShadowActivity.IntentForResult toHead = shadowOf(settings).getNextStartedActivityForResult();
        assertNotNull(toHead);
        Activity head = AppHost.start(toHead.intent);
        assertTrue(head instanceof HeadActivity);

        // iv_selectd opens a dialog, and its reayout_photo entry must start the album for a result
        // with request code 188.
        AppHost.click(head, R.id.iv_selectd);
        Screens.tapInDialog(R.id.reayout_photo);
        ShadowActivity.IntentForResult album = shadowOf(head).getNextStartedActivityForResult();
        assertEquals(188, album.requestCode);
        // The upload reads its bytes from this file, whose path is handed over through LocalMedia.
        File picture = new File(head.getCacheDir(), "group.jpg");
        Files.write(picture.toPath(), "a picture".getBytes(StandardCharsets.UTF_8));
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // PictureSelector.putIntentResult wraps the picked list as the album's result intent,
        // which is delivered as RESULT_OK to the pending request.
        shadowOf(head).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        assertTrue(Screens.toast("修改群头像成功", 8000));
        assertEquals("the result is set on upload, so Back hands it on too", 1145, shadowOf(head).getResultCode());

        // The group is the user's only one, so resultlist[0] is it, and the groupId check confirms
        // that.
        JsonObject group = me.post("/im/getGroupList", "{}").get(0).getAsJsonObject();
        assertEquals(groupId, group.get("groupId").getAsString());
        String url = group.get("groupPortrait").getAsString();
        assertTrue("the server keeps the new avatar", !url.isEmpty());

        // On img_return the activity keeps result code 1145, and its imgUrl extra must equal the
        // groupPortrait the server now stores.
        AppHost.click(head, R.id.img_return);
        assertEquals(1145, shadowOf(head).getResultCode());
        Intent back = shadowOf(head).getResultIntent();
        assertEquals(url, back.getStringExtra("imgUrl"));
        // Any exception thrown while FlockActivity handles this result fails the test; nothing
        // else is asserted about it.
        shadowOf(settings).receiveResult(toHead.intent, 1145, back);
    }
}
