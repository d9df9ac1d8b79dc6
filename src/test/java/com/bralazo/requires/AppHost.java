package com.bralazo.requires;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.IBinder;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.bralazo.requires.activity.MainActivity;
import com.bralazo.requires.base.BaseApp;
import com.bralazo.requires.db.AppDatabase;
import com.bralazo.requires.service.SimpleChatService;
import com.bralazo.requires.util.NetworkChange;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Plays the Android host for tests and the start: servers, the chat service binding, permissions, screens. */
public final class AppHost {
    private static SimpleChatService chatService;

    private AppHost() {
    }

    /** Starts the replacement servers on this machine and binds the app's chat service as the system would. */
    public static Application boot() {
        server.StubServer.start();
        forgetPreviousTest();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions(app));
        Intent intent = new Intent(app, SimpleChatService.class);
        chatService = Robolectric.buildService(SimpleChatService.class, intent).create().startCommand(0, 1).get();
        IBinder binder = chatService.onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SimpleChatService.class), binder);
        ((BaseApp) app).getBinder();
        idle();
        return app;
    }

    /** Statics outlive a test in Robolectric's sandbox: the last test's chat connection, binder, database, EventBus and network receiver go. */
    private static void forgetPreviousTest() {
        if (chatService != null) {
            chatService.disconnect();
            chatService = null;
        }
        BaseApp.mBinder = null;
        try {
            java.lang.reflect.Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(null, null);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            java.lang.reflect.Field network = NetworkChange.class.getDeclaredField("receiver");
            network.setAccessible(true);
            network.set(NetworkChange.getInstance(), null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String[] permissions(Application app) {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper and lets background work (network, sockets) finish, for up to the given time. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            ShadowLooper.idleMainLooper();
        } while (System.currentTimeMillis() < end);
    }

    public static void idle() {
        idle(300);
    }

    /** Waits until the condition holds, running the main looper meanwhile. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /** The launcher intent of the app, as the home screen sends it. */
    public static Intent launcherIntent(Application app) {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        intent.setComponent(new ComponentName(app, info.activityInfo.name));
        return intent;
    }

    /** Starts the activity an intent names, through its whole life up to resumed. */
    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the given activity (or the application) started, or null. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return intent == null ? null : start(intent);
    }

    /** Types the phone and the seed password into the login screen and taps 登录; the next screen must be the main shell. */
    public static MainActivity signIn(Activity login, String phone) {
        ((EditText) login.findViewById(R.id.et_user)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pasword)).setText("123456");
        click(login, R.id.btnLogin);
        Activity[] main = new Activity[1];
        org.junit.Assert.assertTrue("login opens the main shell", waitFor(() -> (main[0] = next(login)) != null, 10000));
        return (MainActivity) main[0];
    }

    /** Advances the clock so delayed work (splash, timers) runs. */
    public static void advance(Duration duration) {
        ShadowLooper.idleMainLooper(duration.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The texts a user sees on a screen. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    public static String describe(Activity activity) {
        return activity.getClass().getSimpleName() + ": " + String.join(" | ", texts(activity));
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    public static Looper mainLooper() {
        return Looper.getMainLooper();
    }
}
