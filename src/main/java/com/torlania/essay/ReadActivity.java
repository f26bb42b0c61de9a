/*
 * Shows one essay: its title as the activity title and its text in a scrolling view.
 */
package com.torlania.essay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ScrollView;
import android.widget.TextView;

import io.realm.Realm;

public class ReadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The id comes from an int extra keyed by Essay's class name; when no essay matches,
        // including the default -1, get(0) throws.
        Essay essay = Realm.getInstance(this).where(Essay.class).equalTo("id", getIntent().getIntExtra(Essay.class.getName(), -1)).findAll().get(0);
        setTitle(essay.getTitle());
        TextView text = new TextView(this);
        text.setText(essay.getText());
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
