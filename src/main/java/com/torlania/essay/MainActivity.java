package com.torlania.essay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import io.realm.Realm;
import io.realm.RealmResults;

public class MainActivity extends AppCompatActivity {
    private String status;
    private EssayAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getIntent().getStringExtra("status");
        if (status == null)
            status = Status.STATUS_NEW;

        Realm realm = Realm.getInstance(this);
        if (realm.where(Essay.class).findAll().size() == 0) {
            String[] titles = getResources().getStringArray(R.array.essay_titles);
            String[] texts = getResources().getStringArray(R.array.essay_texts);
            realm.beginTransaction();
            for (int i = 0; i < titles.length; i++) {
                Essay essay = realm.createObject(Essay.class);
                essay.setId(i);
                essay.setTitle(titles[i]);
                essay.setText(texts[i]);
                essay.setStatus(Status.STATUS_NEW);
            }
            realm.commitTransaction();
        }

        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.listFragmentRoot);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new EssayAdapter(query(), this, status);
        list.setAdapter(adapter);
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.setRealmResults(query());
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (status.equals(Status.STATUS_NEW))
            menu.add(R.string.favorites).setIntent(new Intent(this, MainActivity.class).putExtra("status", Status.STATUS_FAVORITE));
        return super.onCreateOptionsMenu(menu);
    }

    private RealmResults<Essay> query() {
        return Realm.getInstance(this).where(Essay.class).equalTo("status", status).findAll();
    }
}
