/*
 * A media notification style that defers to the platform media style from API 21 and otherwise
 * builds its own RemoteViews. applyStyle passes the compact action indices and the session token
 * to the platform builder. On older versions, the two build methods inflate a media template, fill
 * media_actions with one button per action and hide the cancel button. Each button comes from
 * buildMediaActionView.
 */
package androidx;

import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.RemoteViews;

import appradio.pro.espanha.R;

public class MediaNotificationStyle extends Notifications.NotificationStyle {
    public MediaSessionCompat.Token sessionToken;
    /**
     * Positions in builder.actions to show in the collapsed view; null means none are shown.
     */
    public int[] compactActionIndices = null;

    @Override
    public void applyStyle(NotificationBuilderImpl builder) {
        if (Build.VERSION.SDK_INT >= 21) {
            MediaStyleHelper.applyTo(builder.platformBuilder, MediaStyleHelper.configure(MediaStyleHelper.createStyle(), this.compactActionIndices, sessionToken));
        }
    }

    @Override
    public RemoteViews buildBigContentView(NotificationBuilderImpl builder) {
        // From API 21, returning null leaves the expanded view to the platform media style.
        boolean hasThreeLines = Build.VERSION.SDK_INT >= 21;
        if (hasThreeLines) {
            return null;
        } else {
            boolean isNarrow;
            // At most five actions are shown, and three or fewer pick the narrow layout. For
            // example, four actions use the wide template.
            int actionCount = Math.min(super.builder.actions.size(), 5);

            if (actionCount <= 3) {
                isNarrow = true;
            } else {
                isNarrow = false;
            }

            RemoteViews views = createTemplate(false, isNarrow ? R.layout.notification_template_big_media_narrow : R.layout.notification_template_big_media, false);
            views.removeAllViews(R.id.media_actions);

            if (actionCount > 0) {
                for (int i = 0; i < actionCount; ++i) {
                    views.addView(R.id.media_actions, buildMediaActionView(super.builder.actions.get(i)));
                }
            }
            views.setViewVisibility(R.id.cancel_action, View.GONE);
            return views;
        }
    }

    @Override
    public RemoteViews buildContentView(NotificationBuilderImpl builder) {
        boolean platformStyle = Build.VERSION.SDK_INT >= 21;
        if (platformStyle) {
            return null;
        }
        RemoteViews views = createTemplate(false, R.layout.notification_template_media, true);
        int actionCount = super.builder.actions.size();
        int[] indices = this.compactActionIndices;
        // Only the first three indices are used. If there are fewer actions than entries, the
        // first position past the end throws; for example, three indices with two actions fail at
        // i = 2.
        int compactCount = indices == null ? 0 : Math.min(indices.length, 3);
        views.removeAllViews(R.id.media_actions);
        if (compactCount > 0) {
            for (int i = 0; i < compactCount; ++i) {
                if (i < actionCount) {
                    views.addView(R.id.media_actions, buildMediaActionView(super.builder.actions.get(this.compactActionIndices[i])));
                    continue;
                }
                throw new IllegalArgumentException(String.format("setShowActionsInCompactView: action %d out of bounds (max %d)", i, actionCount - 1));
            }
        }
        views.setViewVisibility(R.id.end_padder, View.VISIBLE);
        views.setViewVisibility(R.id.cancel_action, View.GONE);
        return views;
    }

    public final RemoteViews buildMediaActionView(Notifications.NotificationAction action) {
        boolean isDeada;
        if (action.intent == null) {
            isDeada = true;
        } else {
            isDeada = false;
        }
        RemoteViews view = new RemoteViews(super.builder.context.getPackageName(), R.layout.notification_media_action);
        view.setImageViewResource(R.id.action0, action.icon);
        // An action without a PendingIntent still shows its icon but gets no click handler.
        if (!isDeada) {
            view.setOnClickPendingIntent(R.id.action0, action.intent);
        }
        // The action title becomes the button's content description, so the icon-only button has
        // spoken text.
        RemoteViewsHelper.setContentDescription(view, R.id.action0, action.title);
        return view;
    }
}
