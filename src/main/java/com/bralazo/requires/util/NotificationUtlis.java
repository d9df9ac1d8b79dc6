/*
 * Posts high-priority message notifications on one channel; tapping one starts a given activity
 * with given extras. On Android O and later, setNotificationChannel must run before show, because
 * a notification posted to a channel that doesn't exist is not displayed. A newer message under
 * the same title replaces the older notification and its pending intent.
 */
package com.bralazo.requires.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

/**
 * New-message notifications on their own channel; tapping one opens the given screen with the
 * given extras.
 */
public class NotificationUtlis {
    /**
     * The same id is used when creating the channel and when building every notification; the two
     * must match.
     */
    private static final String CHANNEL_ID = "message";

    public static void setNotificationChannel(Context context) {
        // Before O there are no channels, and the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH);
            context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        }
    }

    public static void show(Context context, String title, String content, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        intent.putExtras(extras);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With an equal request code, a later show overwrites the extras of the earlier pending
        // intent instead of keeping the old ones.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android 12 and later require every pending intent to state whether it is mutable.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // One notification per conversation: the request code and the id follow the title.
        int id = title.hashCode();
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.sym_action_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        // A second message with this title replaces the one on screen, and auto-cancel removes it
        // once tapped.
        NotificationManagerCompat.from(context).notify(id, builder.build());
    }
}
