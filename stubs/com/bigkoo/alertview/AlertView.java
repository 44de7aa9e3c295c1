package com.bigkoo.alertview;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AlertView (not served here): an AlertDialog list of the destructive items, then
 * the others, with the cancel text as its button. A tap reports the item's position, cancel -1.
 */
public class AlertView {

    public enum Style {
        ActionSheet
    }

    private final AlertDialog dialog;

    AlertView(Builder builder) {
        List<String> items = new ArrayList<>();
        if (builder.destructive != null) items.addAll(Arrays.asList(builder.destructive));
        if (builder.others != null) items.addAll(Arrays.asList(builder.others));
        OnItemClickListener listener = builder.listener;
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.context)
                .setTitle(builder.title)
                .setItems(items.toArray(new String[0]), (d, which) -> {
                    if (listener != null) listener.onItemClick(this, which);
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onItemClick(this, -1);
                });
        // A message would take the list's place in an AlertDialog, so it shows only without items.
        if (items.isEmpty()) dialogBuilder.setMessage(builder.message);
        if (builder.cancel != null) dialogBuilder.setNegativeButton(builder.cancel, (d, which) -> d.cancel());
        dialog = dialogBuilder.create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String cancel;
        private String[] destructive;
        private String[] others;
        private OnItemClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /** Only the action sheet exists here, shown as a list dialog. */
        public Builder setStyle(Style style) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelText(String cancel) {
            this.cancel = cancel;
            return this;
        }

        public Builder setDestructive(String... destructive) {
            this.destructive = destructive;
            return this;
        }

        public Builder setOthers(String[] others) {
            this.others = others;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public AlertView build() {
            return new AlertView(this);
        }
    }
}
