// Stands in for androidx.core NotificationCompat's internals under the names the app's MediaStyle copy (MediaNotificationStyle) uses.
package androidx;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;

import java.util.AbstractList;
import java.util.List;

public final class Notifications {
    private Notifications() {
    }

    /** NotificationCompat.Style with its builder seen as a BuilderView and its hooks under other names. */
    public abstract static class NotificationStyle extends NotificationCompat.Style {
        public BuilderView builder;

        @Override
        public void setBuilder(NotificationCompat.Builder builder) {
            super.setBuilder(builder);
            this.builder = builder == null ? null : new BuilderView(builder);
        }

        public abstract void applyStyle(NotificationBuilderImpl builder);

        public abstract RemoteViews buildContentView(NotificationBuilderImpl builder);

        public abstract RemoteViews buildBigContentView(NotificationBuilderImpl builder);

        @Override
        public void apply(NotificationBuilderWithBuilderAccessor builder) {
            applyStyle(new NotificationBuilderImpl(builder.getBuilder()));
        }

        @Override
        public RemoteViews makeContentView(NotificationBuilderWithBuilderAccessor builder) {
            return buildContentView(new NotificationBuilderImpl(builder.getBuilder()));
        }

        @Override
        public RemoteViews makeBigContentView(NotificationBuilderWithBuilderAccessor builder) {
            return buildBigContentView(new NotificationBuilderImpl(builder.getBuilder()));
        }

        public RemoteViews createTemplate(boolean showSmallIcon, int resId, boolean fitIn1U) {
            return applyStandardTemplate(showSmallIcon, resId, fitIn1U);
        }
    }

    /** The builder's context and actions. */
    public static final class BuilderView {
        public final Context context;
        public final List<NotificationAction> actions;

        public BuilderView(final NotificationCompat.Builder builder) {
            context = builder.mContext;
            actions = new AbstractList<NotificationAction>() {
                @Override
                public NotificationAction get(int index) {
                    return new NotificationAction(builder.mActions.get(index));
                }

                @Override
                public int size() {
                    return builder.mActions.size();
                }
            };
        }
    }

    public static final class NotificationAction {
        public final int icon;
        public final CharSequence title;
        public final PendingIntent intent;

        public NotificationAction(NotificationCompat.Action action) {
            icon = action.icon;
            title = action.title;
            intent = action.actionIntent;
        }
    }
}
