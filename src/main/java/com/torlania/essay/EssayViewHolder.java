/*
 * Holds one list row's title and button views and binds an essay to them. The title shows the
 * essay's title, and the button's background is the essay's favourite icon. Tapping the title
 * starts ReadActivity with the essay's id as an extra keyed by the Essay class name.
 */
package com.torlania.essay;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class EssayViewHolder extends RecyclerView.ViewHolder {
    public TextView mTitle;
    public ImageButton mImageButton;

    private Context mContext;

    public EssayViewHolder(View itemView, Context context) {
        super(itemView);

        mTitle = itemView.findViewById(R.id.proverb_title);
        mImageButton = itemView.findViewById(R.id.imageButton);
        mContext = context;
    }

    public void bindEssay(final Essay essay) {
        mTitle.setText(essay.getTitle());
        mImageButton.setBackgroundResource(essay.getFavouriteIconResId());

        // Set on every bind so that a recycled row opens the essay it currently shows.
        mTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ReadActivity.class);
                intent.putExtra(Essay.class.getName(), essay.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
