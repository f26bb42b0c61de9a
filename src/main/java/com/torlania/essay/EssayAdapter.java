/*
 * Lists the essays that share one status in a RecyclerView and lets each row's button move an
 * essay between the new and favourite statuses. Binding passes the essay to the view holder and
 * attaches the button listener. A click writes the change inside a Realm transaction, queries
 * again for essays with the adapter's status, and redraws the list. On the new-status list, a
 * snackbar then offers to set the essay back to new.
 */
package com.torlania.essay;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import io.realm.Realm;
import io.realm.RealmResults;

public class EssayAdapter extends RecyclerView.Adapter<EssayViewHolder> {
    private RealmResults<Essay> realmResults;
    private final Context mContext;

    private String status;

    public EssayAdapter(RealmResults<Essay> realmResults, Context context, String status) {
        this.realmResults = realmResults;
        mContext = context;
        this.status = status;
    }

    @Override
    public EssayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.proverb_list_row, parent, false);
        return new EssayViewHolder(view, mContext);
    }

    @Override
    public void onBindViewHolder(final EssayViewHolder holder, final int position) {
        holder.bindEssay(realmResults.get(position));
        // The listener is attached again on every bind because a recycled holder would otherwise
        // keep the handler for an earlier position.
        handleClicks(holder, position);
    }

    private void handleClicks(final EssayViewHolder viewHolder, final int position) {
        ImageButton imageButton = viewHolder.mImageButton;
        imageButton.setOnClickListener(new View.OnClickListener() {
            // Captured when the listener is created, so a click acts on the essay that was at this
            // position at bind time.
            final Essay essay = realmResults.get(position);
            @Override
            public void onClick(View v) {
                Realm realm = Realm.getInstance(mContext);
                realm.beginTransaction();
                toggleStatus(essay);
                realm.commitTransaction();

                // A fresh query drops any essay whose status no longer matches. For example, on
                // the NEW list a toggled essay becomes FAVORITE and leaves the list.
                realmResults = realm.where(Essay.class).equalTo("status", status).findAll();
                realm.close();
                notifyDataSetChanged();
                // The snackbar is shown only here, since on this list the toggled essay has just
                // disappeared.
                if (status.equalsIgnoreCase(Status.STATUS_NEW))
                    showRestoreSnackBar(viewHolder, essay);
            }
        });
    }

    private void toggleStatus(Essay essay) {
        // Any status other than NEW, including FAVORITE, becomes NEW. Callers run this inside an
        // open transaction.
        if (essay.getStatus().equalsIgnoreCase(Status.STATUS_NEW))
            essay.setStatus(Status.STATUS_FAVORITE);
        else
            essay.setStatus(Status.STATUS_NEW);
    }

    private void showRestoreSnackBar(EssayViewHolder viewHolder, final Essay essay) {
        Snackbar.make(viewHolder.mTitle.getRootView().findViewById(R.id.listFragmentRoot), R.string.proverb_restore_message, Snackbar.LENGTH_LONG)
                .setAction(R.string.restore, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Realm realm = Realm.getInstance(mContext);
                        realm.beginTransaction();
                        essay.setStatus(Status.STATUS_NEW);
                        realm.commitTransaction();

                        realmResults = realm.where(Essay.class).equalTo("status", status).findAll();
                        realm.close();
                        notifyDataSetChanged();
                    }
                }).show();
    }

    @Override
    public int getItemCount() {
        return realmResults.size();
    }

    /**
     * Does not notify the RecyclerView, so the caller must request a redraw.
     */
    public void setRealmResults (RealmResults<Essay> realmResults) {
        this.realmResults = realmResults;
    }

}
