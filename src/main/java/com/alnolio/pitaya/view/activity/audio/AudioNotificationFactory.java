/*
 * Builds the ongoing notification shown while audio plays, then updates its custom play-bar view.
 * getNotification makes a new builder and RemoteViews and keeps both in static fields.
 * doNotification attaches broadcast PendingIntents to the bar's buttons, shows either play or
 * pause depending on the incoming action, and posts the rebuilt notification under
 * mNotificationId. Because the state is static, it is shared by every caller in the process, and
 * each getNotification call replaces the view that earlier doNotification calls had set up.
 */
package com.alnolio.pitaya.view.activity.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.alnolio.pitaya.R;
import com.alnolio.pitaya.receiver.NotificationReceiver;
import com.alnolio.pitaya.view.activity.live.HomeActivity;

public class AudioNotificationFactory {

    /**
     * The service passes this same id to startForeground, so the notify in doNotification replaces
     * the foreground notification instead of adding a second one.
     */
    public static final int mNotificationId = 250;
    private static NotificationCompat.Builder mBuilder;
    private static RemoteViews mNotifyPlayBarRemoteViews;

    public static NotificationManager getNotificationManager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns a built notification that has a title and icons but no custom view yet; the play bar
     * is only attached once doNotification runs.
     */
    public static Notification getNotification(Context context) {

        Intent pushIntent = new Intent(context, HomeActivity.class);
        PendingIntent pushPendingIntent = PendingIntent.getActivity(context, 0, pushIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The builder and the custom view are kept in static fields so that doNotification can later
        // attach the view to the builder. doNotification needs this method to have run first.
        mBuilder = new NotificationCompat.Builder(context);
        mNotifyPlayBarRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_play_bar);
        mBuilder.setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setContentTitle("示例课堂音频播放中...");
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        return mBuilder.build();
    }

    public static void doNotification(Context context, Intent intent){

        // All broadcast PendingIntents share request code 0 and flags 0, but each Intent has a
        // different action, so Android treats them as distinct and does not collapse them into
        // one.
        Intent buttonplayIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_PLAYMUSIC);
        PendingIntent pendplayButtonIntent = PendingIntent.getBroadcast(context, 0, buttonplayIntent, 0);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play, pendplayButtonIntent);

        Intent buttonpauseIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_PAUSEMUSIC);
        PendingIntent pendpauseButtonIntent = PendingIntent.getBroadcast(context, 0, buttonpauseIntent, 0);

        Intent buttonnextIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_NEXTMUSIC);
        PendingIntent pendnextButtonIntent = PendingIntent.getBroadcast(context, 0, buttonnextIntent, 0);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.next, pendnextButtonIntent);

        Intent buttonprewtIntent = new Intent(NotificationReceiver.NOTIFIATION_APP_PREMUSIC);
        PendingIntent pendprewButtonIntent = PendingIntent.getBroadcast(context, 0, buttonprewtIntent, 0);
        mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.prew, pendprewButtonIntent);

        // With a null intent the buttons get their click targets, but play/pause visibility stays
        // as the RemoteViews already had it.
        if (intent != null){
            String action = intent.getAction();
            // Play and resume broadcasts swap the bar to show pause, and a pause broadcast swaps
            // it back to play. Any other action leaves visibility unchanged.
            if (action.equals("com.alnolio.pitaya.play.music") || action.equals("com.alnolio.pitaya.resume.music")){
                //修改播放按钮
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play,View.INVISIBLE);
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.pause,View.VISIBLE);
                mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.pause, pendpauseButtonIntent);
            }else if (action.equals("com.alnolio.pitaya.pause.music")){
                //修改播放按钮
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.play,View.VISIBLE);
                mNotifyPlayBarRemoteViews.setViewVisibility(R.id.pause,View.INVISIBLE);
                mNotifyPlayBarRemoteViews.setOnClickPendingIntent(R.id.play, pendplayButtonIntent);
            }
        }

        // The new view appears once a notification is built from the builder and posted again,
        // which is done here.
        mBuilder.setCustomContentView(mNotifyPlayBarRemoteViews);
        getNotificationManager(context).notify(mNotificationId, mBuilder.build());
    }
}
