/*
 * Shows a list of app entries as rows, each with a blinking name and an image loaded from its URL.
 * The constructor keeps the caller's list, and getItemCount and onBindViewHolder read that list
 * directly, so changes to it appear only after the adapter is notified. Tapping a row's image
 * first reports the position to the RecyclerClick callback, then opens the entry's app URL in a
 * viewer.
 */
package com.sysarel.namemeaning.firebase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysarel.namemeaning.R;

import java.util.List;

import com.bumptech.glide.Glide;

public class Name_Recycler_Adapter extends RecyclerView.Adapter<Name_Recycler_Adapter.ViewHolder> {

    Context context;
    List<Name_ImageUp_Info> imageUploadInfoList;
    /**
     * Reassigned in onCreateViewHolder just before each ViewHolder is built, and that holder's
     * constructor starts it.
     */
    Animation animBlink;

    RecyclerClick recyclerClick;

    public Name_Recycler_Adapter(Context context, List<Name_ImageUp_Info> imageUploadInfoList, RecyclerClick recyclerClick) {
        this.imageUploadInfoList = imageUploadInfoList;
        this.context = context;
        this.recyclerClick= recyclerClick;
    }


    public interface RecyclerClick{
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return imageUploadInfoList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position is captured at bind time, so the click handler reports and opens whichever
        // entry was at that index when the row was bound.
        final Name_ImageUp_Info uploadInfo = imageUploadInfoList.get(position);

        holder.imageNameTextView.setText(uploadInfo.getImageName());
        Glide.with(context)
                .load(uploadInfo.getImageURL())
                .into(holder.imageView);
        holder.imageNameTextView.setSelected(true);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                recyclerClick.onItemClick(position);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uploadInfo.getAppURL()));
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity,
                // such as an application context.
                intent .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_items, viewGroup, false);
        // This must run before the ViewHolder is constructed, because the constructor starts
        // animBlink; reversing the order would hand the new holder the previous animation, or
        // none.
        animBlink = AnimationUtils.loadAnimation(viewGroup.getContext(),
                R.anim.blink);

        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView imageNameTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.imageView);
            imageNameTextView = itemView.findViewById(R.id.ImageNameTextView);
            // Runs once for each created holder, not on each bind.
            imageNameTextView.startAnimation(animBlink);

        }
    }
}
