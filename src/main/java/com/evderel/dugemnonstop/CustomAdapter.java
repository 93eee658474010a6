/*
 * Binds a list of Custom_Items to grid cells. Each cell is inflated from custom_item, and its
 * ImageView gets a bitmap decoded from the app's assets. On every bind, the item's URI is turned
 * into an asset path by cutting off the asset prefix, and the path is then opened through the
 * AssetManager.
 */
package com.evderel.dugemnonstop;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows each wallpaper of the list in a grid cell, decoded from the app's assets.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    private static final String TAG = CustomAdapter.class.getSimpleName();
    /**
     * Only the length of this prefix is used; onBindViewHolder does not check that a URI really
     * starts with it.
     */
    private static final String ASSET_PREFIX = "file:///android_asset/";
    private List<Custom_Items> list;
    private Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the cell itself; parent only
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String asset = list.get(position).getImage().substring(ASSET_PREFIX.length());
        // try-with-resources closes the asset stream after each decode, whether decoding succeeds
        // or fails.
        try (InputStream in = context.getAssets().open(asset)) {
            holder.image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            Log.e(TAG, "Cannot read asset " + asset, e);
            // Clearing the drawable stops a recycled cell from still showing the previous item's
            // picture when this asset cannot be read.
            holder.image.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
