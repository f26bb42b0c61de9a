/*
 * Lists the stored essays with one status, either new by default or the status given in the
 * intent. On first launch it seeds the store from a string array and re-queries every time the
 * activity resumes.
 */
package com.torlania.essay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import io.realm.Realm;

public class MainActivity extends AppCompatActivity {
    private String status;
    private EssayAdapter adapter;
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().hasExtra("status") ? getIntent().getStringExtra("status") : Status.STATUS_NEW;

        realm = Realm.getInstance(this);
        if (realm.where(Essay.class).findAll().isEmpty()) {
            String[] essays = getResources().getStringArray(R.array.essays);
            realm.beginTransaction();
            // Entries come in title, text pairs, so the array length must be even; six entries
            // give ids 0, 1 and 2.
            for (int i = 0; i < essays.length; i += 2)
                realm.copyToRealm(new Essay(i / 2, essays[i], essays[i + 1], Status.STATUS_NEW));
            realm.commitTransaction();
        }

        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.listFragmentRoot);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EssayAdapter(realm.where(Essay.class).equalTo("status", status).findAll(), this, status);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on return from another screen, so essays whose status changed there leave or
        // join this list.
        adapter.setRealmResults(realm.where(Essay.class).equalTo("status", status).findAll());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The item's intent starts another MainActivity filtered to favourites.
        menu.add(R.string.favorites).setIntent(new Intent(this, MainActivity.class).putExtra("status", Status.STATUS_FAVORITE));
        return super.onCreateOptionsMenu(menu);
    }
}
