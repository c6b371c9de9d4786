/*
 * Shows a list of app entries as rows, each with a blinking name and an image loaded from its URL,
 * binding straight from the caller's list. Tapping a row's image only reports the row's position
 * to the RecyclerClick callback. Any action is left to the caller, which can look up the entry in
 * the same list.
 */
package com.sysarel.namemeaning.firebase;

import android.content.Context;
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

public class Name_Recycler_Adapter1 extends RecyclerView.Adapter<Name_Recycler_Adapter1.ViewHolder> {

    Context context;
    List<Name_ImageUp_Info> imageUploadInfoList;
    Animation animBlink;

    RecyclerClick recyclerClick;

    public Name_Recycler_Adapter1(Context context, List<Name_ImageUp_Info> imageUploadInfoList, RecyclerClick recyclerClick) {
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
        // position is fixed at bind time and reused by the click handler below.
        final Name_ImageUp_Info uploadInfo = imageUploadInfoList.get(position);
        holder.imageNameTextView.setText(uploadInfo.getImageName());
        Glide.with(context)
                .load(uploadInfo.getImageURL())
                .into(holder.imageView);
        holder.imageNameTextView.setSelected(true);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only reports the position; no link is opened here, so the caller must act on the
                // tap.
                recyclerClick.onItemClick(position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_items, viewGroup, false);
        // Loaded before the ViewHolder is built because its constructor calls startAnimation with
        // this field; each new holder gets a freshly loaded animation.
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
            // Started once when the holder is created, not again when it is rebound to another
            // position.
            imageNameTextView.startAnimation(animBlink);

        }
    }
}
