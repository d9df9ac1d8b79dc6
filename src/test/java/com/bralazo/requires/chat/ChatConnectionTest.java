// the chat connection: the server's id is bound to the signed-in user, bound again after a reconnect, and the heartbeat leaves as a text line.
package com.bralazo.requires.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.bralazo.requires.AppHost;
import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.activity.login.LoginActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.service.SimpleChatService;
import com.bralazo.requires.socket.HeartbeatKeeper;
import com.bralazo.requires.socket.MsgDto;
import com.google.gson.Gson;

import io.netty.buffer.ByteBuf;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.CharsetUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatConnectionTest {
    @After
    public void leave() {
        if (BaseApp.mBinder != null) {
            BaseApp.mBinder.getService().disconnect();
        }
    }

    @Test
    public void theServerIdIsBoundToTheUserAndBoundAgainAfterTheConnectionDrops() throws Exception {
        Application app = AppHost.boot();
        MainActivity main = AppHost.signIn(AppHost.start(new Intent(app, LoginActivity.class)), "13800000002");
        SimpleChatService service = BaseApp.mBinder.getService();
        assertTrue(AppHost.waitFor(() -> service.connected() && BaseApp.mServerId != null, 5000));

        try (ChatPeer peer = new ChatPeer("13800000001")) {
            peer.sendText("10002", "连接后第一条");
            assertTrue(AppHost.waitFor(() -> AppHost.texts(main).contains("连接后第一条"), 5000));

            String before = BaseApp.mServerId;
            service.getConnectionWatchDog().getChannel().close();
            assertTrue("the watchdog connects again and gets a new id",
                    AppHost.waitFor(() -> !before.equals(BaseApp.mServerId) && service.connected(), 8000));

            peer.sendText("10002", "重连后第二条");
            assertTrue("the new id is bound to the user", AppHost.waitFor(() -> AppHost.texts(main).contains("重连后第二条"), 5000));
        }
    }

    @Test
    public void aWriterIdleConnectionSendsTheHeartbeatAsOneJsonLine() {
        BaseApp.MyUid = "10002";
        EmbeddedChannel channel = new EmbeddedChannel(new HeartbeatKeeper(), new StringEncoder(CharsetUtil.UTF_8));
        channel.pipeline().fireUserEventTriggered(IdleStateEvent.FIRST_WRITER_IDLE_STATE_EVENT);
        ByteBuf out = channel.readOutbound();
        String line = out.toString(CharsetUtil.UTF_8);
        assertTrue(line.endsWith("\r\n"));
        assertEquals(-1, line.trim().indexOf('\n'));
        MsgDto heartbeat = new Gson().fromJson(line.trim(), MsgDto.class);
        assertEquals("10002", heartbeat.getUid());
        assertEquals("6", heartbeat.getTargetId());
        assertNotEquals("", heartbeat.getContent());
    }
}
